/*
 * Shows a list of contacts that carry a given occupation tag and contact type, as one page of a
 * pager. The type and tag id arrive through the arguments bundle and are read back in onCreate. In
 * initViews they are handed to the injected presenter before the first page is requested, and the
 * presenter answers through showContacts. Rows can open a detail page for a result, and a contact
 * returned from it is passed back to the presenter.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.adapter.FindContactAdapter;
import com.gallerio.industry_service.di.ContactsComponentImpl;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;

import app.di.OAuth2Manager;

import java.util.List;

import javax.inject.Inject;

/**
 * 根据职业标签搜索联系人
 */
public class FindContactByTagListFragment extends BaseFragment implements FindContactByTagListContract.View2 {
    /**
     * Bundle keys: newInstance writes the values and onCreate reads them with these same strings.
     */
    static String typeKey = "uType";
    static String tagIdKey = "TagId";

    @Inject
    FindContactByTagListContract.Presenter presenter;

    FindContactAdapter adapter;

    @BindView(R.id.contact_list_find_by_contact)
    RecyclerView contactList;

    int type;
    String tagId;

    /**
     * Contact actions require login; when logged out, the login flow starts and nothing is sent to
     * the presenter.
     */
    Callback<ContactEntity> itemClickListener = (entity) -> {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        presenter.applyContact(entity);
    };

    /**
     * Builds the detail URL from the base address: type 2 goes to the org page and anything else
     * to the person page. For example, id 42 of type 1 gives base + person_page/42. Request code
     * 1010 matches onActivityResult.
     */
    Callback<ContactEntity> detailClickListener = (entity) -> {
        ContactDetailActionDto dto = new ContactDetailActionDto();
        dto.url = getString(R.string.h5_service_addr);
        dto.user_code = entity.create_user_code;

        if (entity.type == 2) {
            dto.url += "yellow_page/" + entity.id;
            navigateWithObjectForResult("/gallerio/org_info", 1010, dto);
        } else {
            dto.url += "person_page/" + entity.id;
            navigateWithObjectForResult("/gallerio/page_detail", 1010, dto);
        }
    };

    public FindContactByTagListFragment(int type, String tagId){
        this.type = type;
        this.tagId = tagId;
    }

    public FindContactByTagListFragment(){
    }

    /**
     * Stores type and tag in the arguments as well as the fields, so a fragment recreated by the
     * system through the empty constructor still gets them in onCreate.
     */
    public static FindContactByTagListFragment newInstance(int type, String tagId) {
        Bundle args = new Bundle();
        FindContactByTagListFragment fragment = new FindContactByTagListFragment(type, tagId);
        args.putInt(typeKey, type);
        args.putString(tagIdKey, tagId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Result code 319 on request 1010 carries the updated contact under the ContactEntity extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010 && resultCode == 319) {
            ContactEntity entity = (ContactEntity) data.getSerializableExtra("ContactEntity");
            presenter.refreshContact(entity);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(typeKey)) {
            type = getArguments().getInt(typeKey);
        }
        if (getArguments() != null && getArguments().containsKey(tagIdKey)) {
            tagId = getArguments().getString(tagIdKey);
        }
        setLayoutId(R.layout.fragment_find_contact_by_tag);

        GallerioApp app = (GallerioApp) getActivity().getApplication();
        ContactsComponentImpl.builder().setAppComponent(app.getAppComponent()).build().injectFindContactByTagList(this);

        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    /**
     * Tag and type must reach the presenter before loadPage(1). The adapter's load-more callback
     * forwards later page numbers to the same presenter.
     */
    @Override
    protected void initViews() {
        adapter = new FindContactAdapter(getActivity());
        adapter.setLoadMoreCallback((page) -> presenter.loadPage(page));
        adapter.setClickCallback(detailClickListener);
        adapter.setActionCallback(itemClickListener);

        contactList.setAdapter(adapter);
        presenter.setTag(tagId);
        presenter.setContactType(type);

        presenter.loadPage(1);
    }

    @Override
    public void showContacts(List<ContactEntity> contacts, int total) {
        adapter.setContacts(contacts);
        adapter.setTotalCount(total);
        adapter.notifyDataSetChanged();
    }
}
