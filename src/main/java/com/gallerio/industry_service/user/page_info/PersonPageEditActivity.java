/*
 * Edit screen for a person's card and home page, with a 140-character limit on the description.
 * onCreate injects the presenter tagged "Person", attaches itself, asks for the page info when the
 * user is logged in, and then adds a watcher that keeps the character counter current.
 * showContactInfo stores the loaded entity in personInfo and fills the fields. Confirm checks the
 * length, copies the position, email and description back and saves. The switch and page-detail
 * handlers also work on personInfo, and each handler returns early while personInfo is null.
 */
package com.gallerio.industry_service.user.page_info;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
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
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.industry_service.di.Named;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import app.di.OAuth2Manager;

import javax.inject.Inject;

@Route(path = "/gallerio/aboutperedit")
public class PersonPageEditActivity extends IBaseActivity implements PageEditContract.View2{

    @Inject
    @Named("Person")
    PageEditContract.Presenter presenter;

    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.txt_unit)
    TextView txt_unit;

    @BindView(R.id.txt_post)
    TextView txt_post;

    @BindView(R.id.txt_tel)
    TextView txt_tel;

    @BindView(R.id.txt_email)
    TextView txt_email;

    @BindView(R.id.txt_scope)
    TextView txt_scope;

    @BindView(R.id.btn_user_edit)
    Button btn_user_edit;

    @BindView(R.id.txt_max_num)
    TextView txt_max_num;

    @BindView(R.id.swf_show_strength)
    Switch swf_show_strength;

    protected PersonInfoEntity personInfo;

    /**
     * The description limit, used both by the counter text and by the check in clickConfirm.
     */
    int maxLength = 140;

    @Override
    public void showContactInfo(ContactEntity contactEntity) {
        // The cast relies on the Person presenter always delivering a PersonInfoEntity.
        personInfo = (PersonInfoEntity) contactEntity;
        txt_name.setText(personInfo.name);
        txt_unit.setText(personInfo.job_orgname);
        txt_post.setText(personInfo.postion);
        txt_tel.setText(personInfo.phone_num);
        txt_email.setText(personInfo.email);
        txt_scope.setText(personInfo.description);
        // The counter reads the text just set, so a 25-character description shows 25/140. A
        // cached entity can arrive before the watcher exists, so this line keeps the counter right
        // on the first fill.
        txt_max_num.setText(txt_scope.getText().length()+"/"+maxLength);
        // When the state changes, setChecked fires onCheckedChanged. personInfo is assigned above,
        // so that handler's null guard passes and it writes 1 or 2 back.
        if(personInfo.show_certificate == 1){
            swf_show_strength.setChecked(true);
        }
        else{
            swf_show_strength.setChecked(false);
        }
    }

    @OnClick(R.id.btn_user_edit)
    public void clickConfirm(View view){
        // A description of exactly 140 characters passes, while 141 shows the toast and nothing is
        // saved. This check runs even before any entity is loaded.
        if(txt_scope.getText().toString().length()>maxLength){
            showToast("个人简介字数超过上限!");
            return;
        }
        // personInfo is still null when the user is not logged in or the fetch has not returned,
        // so there is nothing to save.
        if(personInfo == null){
            return;
        }
        // Name, unit and phone are displayed but not copied back on save.
        personInfo.postion = txt_post.getText().toString();
        personInfo.email = txt_email.getText().toString();
        personInfo.description = txt_scope.getText().toString();
        presenter.savePageInfo(personInfo);
        // 0x144 is 324, the result MyCardDetailActivity checks before reloading. It is set once
        // the save is started, without waiting for a response.
        PersonPageEditActivity.this.setResult(0x144);
    }

    @OnCheckedChanged(R.id.swf_show_strength)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // 1 shows the certificates, 2 hides them
        if(personInfo == null){
            // Before a load, the toggle has no entity to update.
            return;
        }
        personInfo.show_certificate = isChecked?1:2;
    }

    @OnClick(R.id.btn_show_person_page_detail)
    public void onClickShowPageDetail(){
        if(personInfo == null){
            return;
        }
        ContactDetailActionDto contactDetailActionDto = new ContactDetailActionDto();
        contactDetailActionDto.user_code = personInfo.create_user_code;
        // The page address is the h5_service_addr resource plus person_page/ and the person's id,
        // for example person_page/42.
        contactDetailActionDto.url = getString(R.string.h5_service_addr) + "person_page/" + personInfo.id;
        // This uses the /gallerio/page_detail route, while the organisation editor uses
        // /gallerio/org_info.
        navigateWithObjectForResult("/gallerio/page_detail", contactDetailActionDto,1010);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_about_per_edit);
        initToolbar("名片及主页设置",true);
        setStatusBarWhite();
        ActivityComponentImpl.builder()
                .appComponent(((GallerioApp) getApplication()).getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);
        // When the user is not logged in, nothing is loaded and personInfo stays null.
        if(OAuth2Manager.getInstance().isLoggedIn()){
            presenter.loadPageInfo();
        }
        // The watcher is added after loadPageInfo, so a fill straight from the cache does not pass
        // through it. That is why showContactInfo also sets the counter.
        txt_scope.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count updates on every edit, including edits past the limit, which is
                // enforced only in clickConfirm.
                txt_max_num.setText(txt_scope.getText().length()+"/"+maxLength);
            }
        });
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
