/*
 * Lists contacts in a RecyclerView, with a refresh button, a web search entry, a route to the
 * by-tag search and a QR scan menu item. onCreate builds the adapter, attaches this view to the
 * injected presenter and loads contacts. The presenter replies through showContacts, or opens an
 * org or person detail page. Detail pages are launched for a result with request code 1010, so an
 * edited contact comes back to the presenter. Scan results under 1002 go to QrCodeScanUtil.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.contacts.adapter.FindContactAdapter;
import com.gallerio.industry_service.di.ContactsComponentImpl;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

import app.di.OAuth2Manager;

import java.util.List;

import javax.inject.Inject;

/**
 * 寻找联系人
 */
@Route(path = "/gallerio/find_contacts")
public class FindContactsActivity extends IBaseActivity implements FindContactContract.View2 {
    //region 视图绑定

    @Inject
    FindContactContract.Presenter presenter;

    @BindView(R.id.list_find_contacts)
    RecyclerView contactsList;

    FindContactAdapter adapter;

    @BindView(R.id.btn_refresh_find_contact)
    TextView btnRefreshFindContact;

    @BindView(R.id.icon_refresh_find_contact)
    ImageView iconRefreshFindContact;

    /**
     * Kept from onCreateOptionsMenu so the permission callback can find the scan item.
     */
    Menu menu;

    /**
     * True from a refresh click until the next showContacts. It blocks a second refresh and
     * decides whether the success toast appears, so the initial load in onCreate shows none.
     */
    boolean refreshing = false;

    // 点击联系人详情
    Callback<ContactEntity> itemClickListener = (contactEntity) -> {
        presenter.onContactClicked(contactEntity);
    };

    View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            return;
        }
    };

    // 联系人相关操作的点击函数
    Callback<ContactEntity> itemActionListener = contactEntity -> {
        // Logged-out users are sent to login and the action is dropped.
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(this);
            return;
        }
        presenter.applyContact(contactEntity);
    };


    /**
     * Replaces the list with the new contacts; total is not used on this screen.
     */
    @Override
    public void showContacts(List<ContactEntity> contacts, int total) {
        adapter.setContacts(contacts);
        adapter.notifyDataSetChanged();

        if (refreshing) {
            showToast("刷新成功");
        }
        refreshing = false;
    }

    /**
     * Org detail page: base address + yellow_page/ + id, launched for a result with request code
     * 1010.
     */
    @Override
    public void openOrgDetail(ContactEntity entity) {
        ContactDetailActionDto dto = new ContactDetailActionDto();
        dto.url = getString(R.string.h5_service_addr) + "yellow_page/" + entity.id;
        dto.user_code = entity.create_user_code;
        navigateWithObjectForResult("/gallerio/org_info", dto, 1010);
    }

    /**
     * Same as the org page, but with the person_page/ path.
     */
    @Override
    public void openPersonDetail(ContactEntity entity) {
        ContactDetailActionDto dto = new ContactDetailActionDto();
        dto.url = getString(R.string.h5_service_addr) + "person_page/" + entity.id;
        dto.user_code = entity.create_user_code;

        navigateWithObjectForResult("/gallerio/page_detail", dto, 1010);
    }

    /**
     * Only redraws the list; no dialog is shown here.
     */
    @Override
    public void showOperateDialog(ContactEntity entity) {
        adapter.notifyDataSetChanged();
    }

    /**
     * 1010/319 returns an edited contact, and 1002/313 returns the scanned text under the result
     * extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1010 && resultCode == 319) {
            ContactEntity entity = (ContactEntity) data.getSerializableExtra("ContactEntity");
            presenter.updateContact(entity);
        } else if (requestCode == 1014 && resultCode == 323) {

        } else if (requestCode == 1002 && resultCode == 313) {
            String scanResult = data.getStringExtra("result");
            QrCodeScanUtil.handleScanResult(this, scanResult);
        }
    }

    @OnClick(R.id.btn_find_by_tag)
    public void onClickBtnFindByTag() {
        navigate("/gallerio/find_contact_by_tag");
    }

    /**
     * While refreshing is true, a click only shows a wait toast, so repeated clicks start no new
     * load until showContacts clears the flag.
     */
    @OnClick(R.id.btn_refresh_find_contact)
    public void onClickRefresh() {
        if (refreshing) {
            showToast("正在刷新...请稍等！");
        } else {
            refreshing = true;
            presenter.loadContacts();
        }
    }

    /**
     * Opens the web search page at base address + user_query, with backHistory set on the dto for
     * the web view.
     */
    @OnClick(R.id.search_view_find_contact)
    public void clickSearch() {
        WebViewActionDto dto = new WebViewActionDto();
        dto.url = getString(R.string.h5_service_addr) + "user_query";
        dto.backHistory = true;
        navigateWithObject("/gallerio/search_activity", dto);
    }


    // endregion


    //region 生命周期
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The adapter is attached before the presenter gets this view and loads, so showContacts
        // always has an adapter to fill.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_contacts);
        ButterKnife.bind(this);

        initToolbar(getString(R.string.find_contacts), true);
        setHomeIndicator(R.drawable.ic_back);
        GallerioApp app = (GallerioApp) getApplication();
        ContactsComponentImpl.builder().setAppComponent(app.getAppComponent()).build().injectFindContacts(this);

        adapter = new FindContactAdapter(this);
        adapter.setClickCallback(itemClickListener);
        adapter.setActionCallback(itemActionListener);
        contactsList.setLayoutManager(new LinearLayoutManager(this));
        contactsList.setAdapter(adapter);

        presenter.attachContactView(this);
        presenter.loadContacts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.find_contact_menu, menu);
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    /**
     * Starting the scan does not consume the event; it still goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_scan_find_contact) {
            QrCodeScanUtil.startCaptureScan(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On request 1001, a granted camera permission re-selects the scan menu item, so the
        // capture starts without a second tap.
        if (requestCode == 1001) {
            // 请求被取消时结果数组为空
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onOptionsItemSelected(menu.findItem(R.id.menu_scan_find_contact));
            } else {
                // 没有摄像头权限
                showToast("必须授予摄像头权限才能启动扫一扫功能！");
            }
        }
    }
    //endregion
}
