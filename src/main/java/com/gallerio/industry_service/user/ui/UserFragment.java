/*
 * Drives the user profile tab: it shows the avatar, user name, counters, points, message badge and
 * sign-in state, and turns taps on its entries into route navigations. Most entries first check
 * the login through OAuth2Manager, and some also check real-name verification, before opening
 * anything. The injected presenter is attached in onCreate and answers through the
 * UserContract.View2 callbacks here, such as showScore, showFansCount and showSignStatus. A
 * broadcast sent by showPageDetail comes back through pageDetailReceiver, which asks the presenter
 * to refresh the page info. The receiver is registered in initViews and unregistered in onDestroy,
 * so those two calls must stay paired.
 */
package com.gallerio.industry_service.user.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.gallerio.Base.BaseFragment;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.PageActions;
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.home.ui.MainActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.ConfirmDialogFragment;

import app.di.OAuth2Manager;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import javax.inject.Inject;

/**
 * Registers the fragment under this router path so other pages can open it by path instead of by
 * class.
 */
@Route(path = "/gallerio/userfragment")
public class UserFragment extends BaseFragment implements UserContract.View2, PageActions {

    @BindView(R.id.head_portrait_user)
    ImageButton head_portrait_user;
    @BindView(R.id.username_user)
    TextView username_user;
    @BindView(R.id.user_qrcode)
    View user_qrcode;
    @BindView(R.id.img_user_qrcode)
    View img_user_qrcode;
    @BindView(R.id.myfansnum)
    TextView myfansnum;
    @BindView(R.id.myfollownum)
    TextView myfollownum;
    @BindView(R.id.myhrnum)
    TextView myhrnum;
    @BindView(R.id.integral_num)
    TextView integral_num;
    /* 扫一扫 */
    @BindView(R.id.scanning_home)
    ImageButton scanning_home;
    /* 邀请 */
    @BindView(R.id.btn_invate)
    View btn_invate;
    /* 我的服务 */
    @BindView(R.id.btn_my_servers)
    View btn_my_servers;
    /* 服务中心 */
    @BindView(R.id.btn_service_center)
    View btn_service_center;
    /* 签到 */
    @BindView(R.id.btn_sign_in)
    View btn_sign_in;
    @BindView(R.id.btn_sign_record)
    View btn_sign_record;
    /**
     * 我要投递
     */
    @BindView(R.id.btn_my_apply_job)
    RelativeLayout btnMyApplyJob;
    /**
     * 我要招聘
     */
    @BindView(R.id.btn_my_recruit)
    View btn_my_recruit;
    /**
     * 我要考试
     */
    @BindView(R.id.btn_my_exam)
    View btn_my_exam;
    @BindView(R.id.btn_my_people)
    View btn_my_people;

    /**
     * 我的收藏
     */
    @BindView(R.id.btn_my_collect)
    View btn_my_collect;
    /**
     * 我的关注
     */
    @BindView(R.id.btn_my_follow)
    View btn_my_follow;
    /**
     * 工序交底
     */
    @BindView(R.id.btn_my_work)
    View btn_my_work;
    /**
     * 我的动态
     */
    @BindView(R.id.btn_my_event)
    View btn_my_event;
    /**
     * 我的消息
     */
    @BindView(R.id.btn_my_message)
    View btn_my_message;
    /**
     * 我的实力
     */
    @BindView(R.id.btn_my_strength)
    View btn_my_strength;
    /**
     * 我的设置
     */
    @BindView(R.id.btn_my_setup)
    View btn_my_setup;
    /**
     * Null until onCreate runs the injector, so no handler may use it before then.
     */
    @Inject
    UserContract.Presenter presenter;
    @BindView(R.id.link_my_people)
    View link_my_people;
    @BindView(R.id.btn_video_surveillance)
    View btnVideoSurveillance;

    /**
     * 我的关注
     */
    @BindView(R.id.link_my_follow)
    View link_my_follow;
    /**
     * Unread-message badge, whose text and visibility are set only by showError.
     */
    @BindView(R.id.msg_num_user_fragment)
    TextView msgNumView;

    /**
     * Bound to two views. If the user is logged out it starts the login and returns, and nothing
     * here opens the contacts page once the login ends, so the user has to tap again; the same
     * guard repeats in most handlers below.
     */
    @OnClick({2131296495, 2131297044})
    public void onClickMyPeople(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/contacts_overview");
    }

    @OnClick({2131296493, 2131297043})
    public void onClickMyFollow(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/follow_overview");
    }

    @OnClick(2131296490)
    public void onClickedMyFans() {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/my_fans");
    }

    @OnClick(2131296494)
    public void onClickMyMessage(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/mymessagetype");
    }

    @OnClick(2131296498)
    public void onClickMySettingUser(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/mysetting");
    }

    @OnClick(2131296497)
    public void onClickMyServers(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/myservers");
    }

    @OnClick(2131296552)
    public void onClickVideoSurveillance(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/video_monitor_class_list");
    }

    @OnClick(2131296539)
    public void onClickSignRecord(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        // Reached from the sign-record button, which showSignStatus makes visible only while the
        // user is not signed in.
        presenter.signIn();
    }

    @OnClick(2131296501)
    public void onClickMyWork(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        WebViewActionDto action = new WebViewActionDto();
        // The page name is appended straight to the h5_service_addr resource with no separator, so
        // that resource must already end where a page name can follow.
        action.url = getString(R.string.h5_service_addr) + "my_working_procedure";
        navigateWithObject("/gallerio/web_content", action);
    }

    @OnClick(2131296487)
    public void onClickMyCollect(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/my_favorite_type");
    }

    @OnClick(2131296496)
    public void onClickRecruit(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        WebViewActionDto action = new WebViewActionDto();
        action.url = getString(R.string.h5_service_addr) + "recruit";
        navigateWithObject("/gallerio/web_content", action);
    }

    @OnClick(2131296486)
    public void onClickApplyJob() {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        WebViewActionDto action = new WebViewActionDto();
        action.url = getString(R.string.h5_service_addr) + "job_wanted";
        // Of the web actions built in this class, only the apply-job one sets backHistory.
        action.backHistory = true;
        navigateWithObject("/gallerio/web_content", action);
    }

    @OnClick(2131296489)
    public void onClickMyExam(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/my_exam_plan");
    }

    @OnClick(2131296488)
    public void onClickMyEvent(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/my_event");
    }

    @OnClick(2131296500)
    public void onClickMyStrength(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        // An unverified user gets no page; the presenter is asked for the real-name info instead,
        // and showRealName is the callback here that offers verification.
        if (!OAuth2Manager.getInstance().isRealNameVerified()) {
            presenter.loadRealNameInfo();
            return;
        }
        WebViewActionDto action = new WebViewActionDto();
        // User type 2 opens the company self-detail page, and any other type opens the personal
        // one.
        if (OAuth2Manager.getInstance().getUserType() == 2) {
            action.url = getString(R.string.h5_service_addr) + "company_msg_detail_for_self";
        } else {
            action.url = getString(R.string.h5_service_addr) + "people_msg_detail_for_self";
        }
        navigateWithObject("/gallerio/web_content", action);
    }

    @Override
    public void showRealName(String message) {
        // The first listener opens the verification page; the second, empty one does nothing when
        // the other dialog button is pressed.
        new ConfirmDialogFragment(view -> {
            WebViewActionDto action = new WebViewActionDto();
            action.url = getString(R.string.oauth_addr) + "qrcode/complete?usertype=%d&usercode=%s";
            // Fills the %d and %s placeholders with the user type and code; for example, type 2
            // and code "u7" end the URL with "usertype=2&usercode=u7".
            action.url = String.format(action.url, OAuth2Manager.getInstance().getUserType(), OAuth2Manager.getInstance().getUserCode());
            // Started for a result with request code 1018, but onActivityResult in this class acts
            // only on request 1002.
            navigateWithObjectForResult("/gallerio/VerifiedInfoActivity", 1018, action);
        }, view -> {

        }, "实名认证", message).show(getFragmentManager(), "verify_info");
    }

    @OnClick(2131297728)
    public void onClickMyCardLink(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        if (!OAuth2Manager.getInstance().isRealNameVerified()) {
            presenter.loadRealNameInfo();
            return;
        }
        // Like the strength entry, the card page needs both a login and real-name verification.
        navigate("/gallerio/my_card_detail");
    }

    @OnClick(2131297024)
    public void onClickAboutApp(View v) {
        // Opens without any login check, as do the cooperation and scan entries.
        navigate("/gallerio/aboutapp");
    }

    @OnClick(2131296532)
    public void onClickServersCenter(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/suggestion");
    }

    @OnClick(2131296428)
    public void onClickSettingUser(View v) {

        navigate("/gallerio/cooperation");
    }

    @OnClick(2131296474)
    public void onClickSettingInvate(View v) {
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/myinvate");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫码页返回的结果
        if (requestCode == 1002 && resultCode == 313) {
            QrCodeScanUtil.handleScanResult((MainActivity) getActivity(), data.getStringExtra("result"));
        }
    }
    @OnClick(2131297305)
    public void onClickScan(View v) {
        // Starts the scan with no login check. The result comes back through onActivityResult, and
        // after a camera permission grant this method is called again from
        // onRequestPermissionsResult.
        QrCodeScanUtil.startCaptureScan(getActivity());
    }

    @Override
    public void showError(int count) {
        // A positive count shows the badge with the number, so 5 becomes "5". Zero or a negative
        // count hides the badge and takes up no layout space.
        if(count > 0) {
            msgNumView.setVisibility(View.VISIBLE);
            msgNumView.setText(""+count);
        } else {
            msgNumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showScore(String usable) {
        integral_num.setText(usable);
    }

    @Override
    public void showMonitoringAuthority(boolean isMonitoringAuthority) {
        // Shows the video surveillance entry only when the flag is true and removes it from the
        // layout otherwise.
        if (isMonitoringAuthority){
            btnVideoSurveillance.setVisibility(View.VISIBLE);
        }else{
            btnVideoSurveillance.setVisibility(View.GONE);
        }

    }

    public static UserFragment newInstance() {
        // The arguments bundle is empty; the fragment reads nothing from it here.
        Bundle args = new Bundle();
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showPageInfo(ContactEntity page) {
        // Of the page entity, only its image is used, for the avatar.
        loadHeadPortrait(page.image);

    }

    @Override
    public void showPageDetail() {
        Intent intent = new Intent();
        // Any registered receiver for this action gets it, including this fragment's own
        // pageDetailReceiver, which then calls presenter.refreshPageInfo.
        intent.setAction("com.gallerio.industry_service.page_detail_change");
        getActivity().sendBroadcast(intent);
    }

    public void loadHeadPortrait(String url) {
        // A null or empty URL clears the avatar instead of starting a load.
        if (url == null || url.isEmpty()) {
            head_portrait_user.setImageBitmap(null);
        } else {
            MultiTransformation<Bitmap> transformation = new MultiTransformation<>(
                    new CropCircleWithBorderTransformation(4, -1)
            );
            // Glide loads the image asynchronously, tied to this fragment's lifecycle, and crops
            // it to a circle with a border before it is set on the button.
            Glide.with(this)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .into(head_portrait_user);
        }
    }

    /**
     * Called each time the user tab is selected: loads the tab's figures and sign status while
     * logged in, and puts the tab back in its logged-out state otherwise.
     */
    @Override
    public void showLoading() {
        // While logged out nothing is requested from the presenter; hideLoading puts every field
        // back to its default.
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            hideLoading();
            return;
        }
        // The six requests start one after another without waiting, and this method sets no order
        // for their answers.
        presenter.getIsSign();
        presenter.loadScoreTotal();
        presenter.loadMyFollowNum();
        presenter.loadMyFansNum();
        presenter.loadMyHrNum();
        presenter.loadMonitoringAuthority();
    }

    @Override
    public void hideLoading() {
        // Resets the name, avatar, counters and points to the logged-out texts, shows the
        // sign-record button and clears the presenter's page info.
        username_user.setText(getString(R.string.login_click_tips));
        head_portrait_user.setImageBitmap(null);
        myfansnum.setText(getString(R.string.num_default));
        myfollownum.setText(getString(R.string.num_default));
        myhrnum.setText(getString(R.string.num_default));
        integral_num.setText(getString(R.string.num_default));
        showSignStatus(false);
        presenter.clearPageInfo();
    }

    @Override
    public void showFansCount(String counts) {

        myfansnum.setText(counts);
    }

    @Override
    public void showMyFollowNum(String counts) {
        myfollownum.setText(counts);
    }

    @Override
    public void showMyHrNum(String counts) {
        myhrnum.setText(counts);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is set in onCreate, which runs before the fragment's view is created.
        super.setLayoutId(R.layout.fragment_user);
        GallerioApp app = (GallerioApp) getActivity().getApplication();
        // Builds the component from the application's app component, which needs the application
        // to be GallerioApp. It must run before attachView, because the presenter is only set by
        // this injection.
        ActivityComponentImpl.builder().appComponent(app.getAppComponent()).build().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void initViews() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallerio.industry_service.page_detail_change");
        // onDestroy unregisters this receiver, which assumes initViews has run first.
        getContext().registerReceiver(pageDetailReceiver, intentFilter);
    }
    @Override
    public void onDestroy() {
        getContext().unregisterReceiver(pageDetailReceiver);
        super.onDestroy();
    }

    BroadcastReceiver pageDetailReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so the check repeats the filter.
            if (intent.getAction().equals("com.gallerio.industry_service.page_detail_change")) {
                    presenter.refreshPageInfo();
            }
        }
    };

    @Override
    public void dismissDialog() {
        // refreshUserInfo then overwrites the name, so the text left on screen is the userinfo
        // name, not the logininfo name.
        username_user.setText(OAuth2Manager.getInstance().getUserInfo().profile.logininfo.username);
        refreshUserInfo();
    }

    void refreshUserInfo() {
        username_user.setText(OAuth2Manager.getInstance().getUserInfo().profile.userinfo.username);
        // User type 2 shows the recruit entry and hides apply-job. Every other type shows
        // apply-job and hides recruit, and the exam entry is hidden in both cases.
        if(OAuth2Manager.getInstance().getUserType() == 2){
            //招聘人员
            btnMyApplyJob.setVisibility(View.GONE);
            btn_my_recruit.setVisibility(View.VISIBLE);
            btn_my_exam.setVisibility(View.GONE);
        }else {
            //应聘人员
            btnMyApplyJob.setVisibility(View.VISIBLE);
            btn_my_recruit.setVisibility(View.GONE);
            btn_my_exam.setVisibility(View.GONE);
        }
    }

    @OnClick({2131296763})
    public void onClickheadPortrait(View v) {
        // A logged-in user's tap does nothing. Otherwise the token route opens for a result with
        // request code 10000.
        if (OAuth2Manager.getInstance().isLoggedIn()) {
            return;
        }
        navigateForResult("/oauth/getAccessToken", 10000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Scans only when the first permission in the answer is CAMERA and it was granted; any
        // other answer to request 1001, including an empty one, shows the toast.
        if (requestCode == 1001) {
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Passes the scan button as the view, so it behaves like a tap on it.
                onClickScan(scanning_home);
            } else {
                showToast("必须授予摄像头权限才能启动扫一扫功能！");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the name and role entries only while logged in; a logged-out state is not
        // reset here but in hideLoading.
        if (OAuth2Manager.getInstance().isLoggedIn()) {
            refreshUserInfo();
        }
    }

    @Override
    public void showSignStatus(Boolean isSignIn) {
        // Because the flag is a Boolean, a null value would throw when it is unboxed. Signed-in
        // state shows the sign-in view, and the other state shows the sign-record button.
        if (isSignIn) {
            btn_sign_record.setVisibility(View.GONE);
            btn_sign_in.setVisibility(View.VISIBLE);
        } else {
            btn_sign_record.setVisibility(View.VISIBLE);
            btn_sign_in.setVisibility(View.GONE);
        }
    }
}
