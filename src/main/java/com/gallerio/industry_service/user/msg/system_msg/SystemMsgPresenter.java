/*
 * Presenter for system messages. loadPage asks the user API for 10 messages at a time. It merges
 * new ones into a list deduplicated by id, sorts that list newest first and hands it to the view.
 * markRead records unread message ids by list position. detachView sends those ids in one read
 * request and then drops the view.
 */
package com.gallerio.industry_service.user.msg.system_msg;

import com.gallerio.industry_service.user.data.SystemMsgEntity;
import com.gallerio.industry_service.user.data.SystemMsgReadDto;
import com.gallerio.industry_service.user.data.SystemMsgReadEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SystemMsgPresenter implements MySettingMsgContract.Presenter {

    MySettingMsgContract.View2 view;
    UserApi userApi;

    /**
     * Ids waiting to be marked read; each id is stored once. They are sent only in detachView.
     */
    List<String> readMsgIds = new ArrayList<>();
    /**
     * The merged and sorted list. The positions passed to markRead index into it.
     */
    List<SystemMsgEntity> messages = new ArrayList<>();
    public SystemMsgPresenter(UserApi api) {
        userApi = api;
    }

    @Override
    public void attachView(MySettingMsgContract.View2 v) {
        view = v;
    }

    @Override
    public void loadPage(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageindex", page);
        // The page size is fixed at 10. The page index comes from the caller, starting at 1.
        params.put("pagesize", 10);
        HttpHelper.ResponseRESTResult(userApi.getSystemMsgList(params),
                response -> {

                    // Page 1 starts over, so a reload does not keep stale entries.
                    if (page == 1) {
                        messages.clear();
                    }
                    // Adds only messages whose id is not already in the list. If a repeated page
                    // returns ids already held, nothing is added.
                    for (int i = 0; i < response.Item.length; i++) {
                        boolean exist = false;
                        for (int j = 0; j < messages.size(); j++) {
                            if (response.Item[i].id.equals(messages.get(j).id)) {
                                exist = true;
                                break;
                            }
                        }
                        if (!exist) {
                            messages.add(response.Item[i]);
                        }
                    }
                    // Without a view, the merge still happens but the sort and display are
                    // skipped. The comparator also needs the view for its date format.
                    if (view != null) {
                        Collections.sort(messages, new MsgTimeComparator(this));
                        view.showSystemMsgs(messages, response.Total);
                    }
                },
                null);
    }

    @Override
    public void detachView() {
        // 这里有一个已读消息就调接口
        if(readMsgIds.size() > 0) {
            // Copies each pending id into its own entry of the request's message list, keeping
            // their order.
            SystemMsgReadDto readDto = new SystemMsgReadDto();
            readDto.msg_list = new SystemMsgReadEntity[readMsgIds.size()];
            for (int i = 0; i < readMsgIds.size(); i++) {
                SystemMsgReadEntity entity = new SystemMsgReadEntity();
                entity.msg_id = readMsgIds.get(i);
                readDto.msg_list[i] = entity;
            }
            // The read request is sent without waiting for a response. The view is cleared right
            // after.
            HttpHelper.ResponseREST(userApi.readMsg(readDto), null, null);
        }
        view = null;
    }

    @Override
    public void markRead(int position) {
        // position must be a valid index into messages, or this call throws.
        SystemMsgEntity item = messages.get(position);
        // 保存需要标记已读的
        if (item.is_read != 1) {
            if (!readMsgIds.contains(item.id)) {
                readMsgIds.add(item.id);
            }
        }
    }
}
