/*
 * Keeps one tab's org list and syncs it with the contacts API. loadPage fetches 10 orgs per page
 * into orgList, while follow and contact requests update entries in place and redraw the view. The
 * tab's type decides the endpoint and whether VIP status is queried, so setOrgType must run before
 * loadPage or checkVip. Callbacks check view before drawing, so responses after detachView are not
 * shown.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import com.gallerio.industry_service.contacts.data.ApplyContactDto;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.FollowDto;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.OrgTypeEntity;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class YellowPagePresenter implements YellowPageContract.Presenter {
    YellowPageContract.View2 view;
    YellowPageRepository repository;
    ContactsApi api;
    List<OrgInfoEntity> orgList = new ArrayList<>();
    int totalCount;
    OrgTypeEntity orgType;
    /**
     * Marks the prepended recommended tab: it is used as that tab's type_code and tested to pick
     * the recommended endpoint.
     */
    public final int recommendCode = -1;

    public YellowPagePresenter(ContactsApi api, YellowPageRepository repository) {
        this.repository = repository;
        this.api = api;
    }

    @Override
    public void attachView(YellowPageContract.View2 view) {
        this.view = view;
    }

    @Override
    public void followOrg(OrgInfoEntity data) {
        FollowDto dto = new FollowDto();
        // User type 1 sends follow_type 2, and any other user type sends 4.
        if (OAuth2Manager.getInstance().getUserType() == 1) {
            dto.follow_type = 2;
        } else {
            dto.follow_type = 4;
        }
        dto.user_type = 2;
        dto.recipient = data.create_user_code;
        HttpHelper.ResponseREST(api.updateYellowPageFollow(dto), (result) -> {
            for (int i = 0; i < orgList.size(); i++) {
                // The response is matched by recipient user code rather than by id; only the first
                // matching org has is_follow set to the opposite of is_delete.
                if (orgList.get(i).create_user_code.equals(result.recipient)) {
                    orgList.get(i).is_follow = !result.is_delete;
                    if (view != null) view.showOrgList(orgList, totalCount);
                    break;
                }
            }
        }, null);
    }

    @Override
    public void applyContact(OrgInfoEntity data) {
        ApplyContactDto dto = new ApplyContactDto();
        if (OAuth2Manager.getInstance().getUserType() == 1) {
            dto.apply_type = 2;
        } else {
            dto.apply_type = 4;
        }
        dto.recipient = data.create_user_code;
        HttpHelper.ResponseRESTEmptyItem(api.applyAddContact(dto), (response) -> {
            // Only Status 1 counts as sent; any other status changes nothing and shows no message.
            if (response.Status == 1) {
                data.is_apply = true;
                showToast("请求已发送");
                // Redraws the list if an entry with the same id is present.
                updateOrgInfo(data);
            }
        }, null);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void setOrgType(OrgTypeEntity orgType) {
        this.orgType = orgType;
    }

    @Override
    public OrgTypeEntity[] getOrgTypes() {
        // For example, with 3 stored types the result has 4 entries: the recommended one at index
        // 0 and the stored ones shifted to indexes 1 to 3.
        OrgTypeEntity[] supers = new OrgTypeEntity[repository.getOrgTypes().length + 1];
        OrgTypeEntity recommend = new OrgTypeEntity();
        recommend.type_name = "推荐";
        recommend.type_code = recommendCode;
        supers[0] = recommend;
        for (int i = 0; i < repository.getOrgTypes().length; i++) {
            supers[i + 1] = repository.getOrgTypes()[i];
        }
        return supers;
    }

    @Override
    public void checkVip() {
        // VIP status is queried only on the recommended tab for user type 2, and the button is
        // shown when the response says the user is not VIP. Every other case hides it.
        if (orgType.type_code == recommendCode && OAuth2Manager.getInstance().getUserType() == 2) {
            HttpHelper.ResponseREST(api.checkYellowPageVip(), (vip) -> {
                if (view != null) view.setVipButtonVisible(!vip);
            }, null);
        } else {
            view.setVipButtonVisible(false);
        }
    }

    @Override
    public void loadPage(int pageIndex) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageindex", pageIndex);
        // For example, pageIndex 2 with size 10 asks for the second block of 10; only the
        // recommended tab leaves out copage_type.
        map.put("pagesize", 10);
        Observable<RESTResponse<OrgInfoEntity[]>> observable;
        if (orgType.type_code == recommendCode) {
            observable = api.getRecommend(map);
        } else {
            map.put("copage_type", orgType.type_code);
            observable = api.getOrgList_YellowPage(map);
        }
        HttpHelper.ResponseRESTResult(observable, (response) -> {
            if (view == null) return;

            if (pageIndex == 1) {
                orgList.clear(); //如果是第一页，则清空列表
            }

            // Pages other than 1 are appended without checking for orgs already present, and Total
            // replaces the stored count on every response.
            orgList.addAll(new ArrayList<>(Arrays.asList((OrgInfoEntity[]) response.Item)));
            totalCount = response.Total;
            view.showOrgList(orgList, totalCount);
        }, null);
    }

    @Override
    public void updateOrgInfo(OrgInfoEntity org) {
        // Replaces only the first entry with an equal id; if none matches, the list stays
        // unchanged and nothing is redrawn.
        for (int i = 0; i < orgList.size(); i++) {
            if (orgList.get(i).id.equals(org.id)) {
                orgList.set(i, org);
                if (view != null) view.showOrgList(orgList, totalCount);
                break;
            }
        }
    }

    void showToast(String content) {
        if (view != null) view.showToast(content);
    }
}
