/*
 * Edit screen for an organisation's card and home page. onCreate injects the presenter tagged
 * "Org", attaches itself as its view and, for a logged-in user, asks it to load the page info. The
 * page info comes back through showContactInfo and is held in orgInfo. Confirm copies the edited
 * email, address and phone into orgInfo, has the presenter save it and sets result 0x144 for the
 * caller. The switch sets show_certificate, and another button opens the public page. All three
 * handlers read orgInfo, which only showContactInfo sets.
 */
package com.gallerio.industry_service.user.page_info;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.di.Named;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import app.di.OAuth2Manager;

import javax.inject.Inject;

@Route(path = "/gallerio/aboutorgedit")
public class OrgPageEditActivity extends IBaseActivity implements PageEditContract.View2 {

    @Inject
    @Named("Org")
    PageEditContract.Presenter presenter;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.txt_qua)
    TextView txt_qua;

    @BindView(R.id.txt_tel)
    EditText txt_tel;

    @BindView(R.id.txt_email)
    TextView txt_email;

    @BindView(R.id.txt_scope)
    TextView txt_scope;

    @BindView(R.id.txt_addr)
    TextView txt_addr;

    @BindView(R.id.btn_user_edit)
    Button btn_user_edit;

    @BindView(R.id.swf_show_strength)
    Switch swf_show_strength;

    /**
     * The handlers edit this same object and pass it to the presenter, so every change collects
     * here until it is saved.
     */
    protected OrgInfoEntity orgInfo;

    @Override
    public void showContactInfo(ContactEntity contactEntity) {
        // The cast relies on the Org presenter always delivering an OrgInfoEntity.
        orgInfo = (OrgInfoEntity)contactEntity;
        txt_name.setText(orgInfo.name);
        txt_tel.setText(orgInfo.phone_num);
        txt_email.setText(orgInfo.email);
        txt_addr.setText(orgInfo.address);
        // A run of full-width spaces is put before the scope text as an indent.
        txt_scope.setText("　　　　　" + orgInfo.scope);
        txt_qua.setText(orgInfo.credit);
        // Only 1 turns the switch on, and any other value turns it off. When the state changes,
        // setChecked fires onCheckedChanged, which writes 1 or 2 back into orgInfo. That write
        // needs orgInfo to be assigned above.
        if(orgInfo.show_certificate == 1){
            swf_show_strength.setChecked(true);
        }
        else{
            swf_show_strength.setChecked(false);
        }
    }

    @OnClick(R.id.btn_user_edit)
    public void clickConfirm(View view){
        // Name, credit and scope are displayed but not copied back, so only these three fields and
        // the switch value change on save.
        orgInfo.email = txt_email.getText().toString();
        orgInfo.address = txt_addr.getText().toString();
        orgInfo.phone_num = txt_tel.getText().toString();
        presenter.savePageInfo(orgInfo);
        // 0x144 is 324, the result MyCardDetailActivity checks before reloading. It is set as soon
        // as the save request is started, before any response arrives.
        OrgPageEditActivity.this.setResult(0x144);
    }

    @OnCheckedChanged(R.id.swf_show_strength)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // 1 shows the certificates, 2 hides them
        orgInfo.show_certificate = isChecked?1:2;
    }

    @OnClick(R.id.btn_show_org_page_detail)
    public void onClickShowPageDetail(){
        ContactDetailActionDto contactDetailActionDto = new ContactDetailActionDto();
        contactDetailActionDto.user_code = orgInfo.create_user_code;
        // The page address is the h5_service_addr resource plus yellow_page/ and the organisation
        // id, for example yellow_page/42.
        contactDetailActionDto.url = getString(R.string.h5_service_addr) + "yellow_page/" + orgInfo.id;
        navigateWithObjectForResult("/gallerio/org_info", contactDetailActionDto,1010);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_about_org_edit);
        initToolbar("名片及主页设置",true);
        setStatusBarWhite();
        // Injection must finish before attachView, because presenter is null until then.
        ActivityComponentImpl.builder()
                .appComponent(((GallerioApp) getApplication()).getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);
        // When the user is not logged in, nothing is loaded and orgInfo stays null.
        if(OAuth2Manager.getInstance().isLoggedIn()){
            presenter.loadPageInfo();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching first means a late save response cannot call showToast on this destroyed
        // screen.
        presenter.detachView();
        presenter = null;
    }
}
