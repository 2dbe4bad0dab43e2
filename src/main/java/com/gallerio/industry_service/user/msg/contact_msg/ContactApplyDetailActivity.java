/*
 * Shows one contact application in detail and lets the user accept it or open the applicant's
 * page. onCreate reads the ContactApplySimpleEntity passed under "param", injects and attaches the
 * presenter, and asks it to load the details. The presenter answers through showContactDetail,
 * which fills the header and then either the organisation or the person block, chosen by
 * page_type. Accepting goes through presenter.approve; onApproveSuccess sets result 314 with the
 * page id for the caller once the user closes the confirmation dialog. The applySimple field feeds
 * every handler, so it is set before the presenter is asked to load.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.ui.ConfirmDialogFragment;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import javax.inject.Inject;

@Route(path = "/gallerio/mymsgpeoplehub")
public class ContactApplyDetailActivity extends IBaseActivity implements ContactApplyDetailContract.View2  {

    @BindView(R.id.icon_people_add) ImageView iconPeopleAdd;
    @BindView(R.id.txt_people_hub_msg_people_add) TextView txtPeopleHubMsgPeopleAdd;
    @BindView(R.id.txt_people_hub_msg_num_people_add) TextView txtPeopleHubMsgNumPeopleAdd;
    @BindView(R.id.rl_people_hub_msg_people_add) View rlPeopleHubMsgPeopleAdd;
    @BindView(R.id.txt_add_msg) TextView txtAddMsg;
    @BindView(R.id.txt_org_name_people_add) TextView txtOrgNamePeopleAdd;
    @BindView(R.id.txt_post_people_add) TextView txtPostPeopleAdd;
    @BindView(R.id.txt_tel_people_add) TextView txtTelPeopleAdd;
    @BindView(R.id.img_arrow_cert_people_add) ImageView imgArrowCertPeopleAdd;
    @BindView(R.id.btn_add_people_hub) TextView btnAddPeopleHub;
    @BindView(R.id.name_icon_people_add) TextView txtIcon;
    @BindView(R.id.person_detail_apply_detail) RelativeLayout personDetailApplyDetail;
    @BindView(R.id.tel_org_apply_detail) TextView telOrgApplyDetail;
    @BindView(R.id.email_org_apply_detail) TextView emailOrgApplyDetail;
    @BindView(R.id.addr_org_apply_detail) TextView addrOrgApplyDetail;
    @BindView(R.id.org_detail_apply_detail) RelativeLayout orgDetailApplyDetail;
    @BindView(R.id.btn_visit_home) View btn_visit_home;

    /**
     * Filled by the injection in onCreate and set to null in onDestroy, so it is usable only
     * between those two points.
     */
    @Inject ContactApplyDetailContract.Presenter presenter;

    /**
     * Application summary taken from the intent; its img, name, page_type, id and create_user_code
     * drive the header, the layout choice, the page link and the approval result.
     */
    ContactApplySimpleEntity applySimple;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_msg_people_add);
        initToolbar("人脉通知", true);
        // Precondition: the caller passes a ContactApplySimpleEntity under "param"; every later
        // handler reads fields from it.
        applySimple = (ContactApplySimpleEntity) getIntent().getSerializableExtra("param");

        // Injection must come before attachView, and attachView before loadApplyDetail, so the
        // presenter exists and has a view to answer to.
        GallerioApp application = (GallerioApp)getApplication();
        ActivityComponentImpl.builder()
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);

        presenter.loadApplyDetail(applySimple);
    }

    @Override
    public void showContactDetail(ContactEntity contact) {
        if(applySimple.img != null && !applySimple.img.isEmpty()){
            txtIcon.setVisibility(View.INVISIBLE);
            iconPeopleAdd.setVisibility(View.VISIBLE);
            // A border width of 4, and -1 as an ARGB colour int is opaque white; the circle crop
            // gives a round avatar.
            MultiTransformation<Bitmap> cornerTransform = new MultiTransformation<>(new CropCircleWithBorderTransformation(4, -1));
            Glide.with(this)
                    .load(applySimple.img)
                    .apply(RequestOptions.bitmapTransform(cornerTransform))
                    .into(iconPeopleAdd);
        }else {
            // no avatar: show the upper-cased first letter of the name instead
            txtIcon.setVisibility(View.VISIBLE);
            iconPeopleAdd.setVisibility(View.INVISIBLE);
            // Needs a non-empty name, e.g. "alice" shows "A".
            char icon = applySimple.name.charAt(0);
            txtIcon.setText(("" + icon).toUpperCase());
        }

        txtPeopleHubMsgPeopleAdd.setText(applySimple.name);
        // Type 2 selects the organisation block; any other value is treated as a person.
        if(applySimple.page_type == 2){
            showOrgInfo(contact);
        }else {
            showPersonInfo(contact);
        }
    }

    /**
     * Hides the person block and casts the contact to OrgInfoEntity, so the presenter must deliver
     * that subtype whenever page_type is 2.
     */
    void showOrgInfo(ContactEntity contact){
        personDetailApplyDetail.setVisibility(View.GONE);

        OrgInfoEntity org = (OrgInfoEntity)contact;
        telOrgApplyDetail.setText(org.phone_num);
        emailOrgApplyDetail.setText(org.email);
        addrOrgApplyDetail.setText(org.address);
    }

    /**
     * Mirror of showOrgInfo: hides the organisation block and expects a PersonInfoEntity.
     */
    void showPersonInfo(ContactEntity contact){
        orgDetailApplyDetail.setVisibility(View.GONE);

        PersonInfoEntity person = (PersonInfoEntity)contact;
        txtPeopleHubMsgNumPeopleAdd.setText(person.city);
        txtOrgNamePeopleAdd.setText(person.job_orgname);
        txtPostPeopleAdd.setText(person.postion);
        txtTelPeopleAdd.setText(person.phone_num);
    }

    /**
     * Only forwards to the presenter; success comes back through onApproveSuccess.
     */
    @OnClick(R.id.btn_add_people_hub)
    public void onClickAccept(){
        presenter.approve();
    }

    /**
     * Builds the applicant's web page address from the h5_service_addr base plus a type-specific
     * path and the application id, e.g. page_type 2 with id "42" gives base + "yellow_page/42"
     * opened through "/gallerio/org_info".
     */
    @OnClick(R.id.btn_visit_home)
    public void onClickVisitHome(View view){
        String url = getString(R.string.h5_service_addr);
        String router;

        ContactDetailActionDto action = new ContactDetailActionDto();
        action.user_code = applySimple.create_user_code;
        if(applySimple.page_type == 2){
            action.url = url + "yellow_page/" + applySimple.id;
            router = "/gallerio/org_info";
        }else {
            action.url = url + "person_page/" + applySimple.id;
            router = "/gallerio/page_detail";
        }
        // The DTO carries both the page address and the creator's user code; the result arrives
        // under request code 1010.
        navigateWithObjectForResult(router, action, 1010);
    }

    @Override
    public void onApproveSuccess() {
        // The result is set only inside the dialog callback, so the caller receives 314 with
        // "page_id" after the user closes the dialog; ContactApplyMsgActivity matches exactly this
        // code for its request 1005.
        new ConfirmDialogFragment(dialog -> {
            Intent intent = new Intent();
            intent.putExtra("page_id", applySimple.id);
            setResult(314, intent);
            finish();
        }, "验证通过", getString(R.string.tips_accept_contact_success))
        .show(getSupportFragmentManager(), "accept_success");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach before dropping the reference so the presenter stops calling back into a
        // destroyed activity.
        presenter.detachView();
        presenter = null;
    }
}
