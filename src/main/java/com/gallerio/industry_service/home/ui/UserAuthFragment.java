/*
 * Fragment that shows the logged-in user's identity details and avatar, and drives login, logout,
 * QR scanning and avatar replacement. Dagger injects the presenter in onCreate, and the fragment
 * then registers itself as the presenter's view. The avatar flow chains activity results: the
 * popup starts the camera (1007) or the gallery (1004), both lead to a crop (1006), and the
 * cropped file is uploaded before the portrait reloads. The uploading flag limits loadHeadPortrait
 * to one run until hideLoading or an upload callback clears it. Request code 10000 is the
 * access-token page, whose failure closes the host activity.
 */
package com.gallerio.industry_service.home.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.gallerio.Base.BaseFragment;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.app.PageActions;
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.di2.DaggerActivityComponent;
import com.gallerio.industry_service.user.setting.UserHeadDialog;
import com.gallerio.ui.BasePopupWindow;
import com.gallerio.ui.ConfirmDialogFragment;

import app.di.OAuth2Manager;
import app.crypto.DeviceUtils;
import common.core.util.ImageCropUtils;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import java.io.File;

import javax.inject.Inject;

/**
 * 用户详情信息
 */
public class UserAuthFragment extends BaseFragment implements PageActions, UserAuthContract.View2 {
    /**
     * Appended to the app's external files directory for the camera photo, and also passed to the
     * crop helper as the output name.
     */
    static final String AVATAR_PATH = "/avatar.png";

    @BindView(R.id.username_auth_user)
    TextView userNameView;

    @BindView(R.id.user_type_auth_user)
    TextView userTypeView;

    @BindView(R.id.account_user_auth)
    TextView accountView;

    @BindView(R.id.idcard_num_user_auth)
    TextView idCardNumView;

    @BindView(R.id.idcard_type_user_auth)
    TextView idCardTypeView;

    @BindView(R.id.phone_user_auth)
    TextView phoneView;

    @BindView(R.id.scanning_auth_user)
    ImageButton btnScan;

    @BindView(R.id.mask_tips)
    ImageView maskView;
    @BindView(R.id.btn_finish_tips)
    Button btnFinishTips;
    @BindView(R.id.tips_auth_user)
    TextView tipsView;
    @BindView(R.id.auth_user_root)
    View RootView;
    @BindView(R.id.head_portrait_auth_user)
    ImageView headPortraitView;
    /**
     * Injected in onCreate; stays null until then.
     */
    @Inject
    UserAuthContract.Presenter presenter;
    public Uri avatarUri = null;
    public static UserAuthFragment newInstance() {
        final Bundle args = new Bundle();

        final UserAuthFragment fragment = new UserAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Draws the circular cut-out around the scan button only on the first call for this instance,
     * and only while the scan tip has not been marked shown.
     */
    @Override
    public void showLoading() {
        if(!initialized && !presenter.isScanTipShown()) {
            DeviceUtils.cutCircle(getActivity(), btnScan, maskView, 20);
        }
        initialized = true;
    }
    /**
     * Hides the mask, the tip text and the button, then records through the presenter that the tip
     * was seen. onResume also calls this.
     */
    @OnClick(R.id.btn_finish_tips)
    public void onClickFinishTips(View v) {
        btnFinishTips.setVisibility(View.GONE);
        tipsView.setVisibility(View.GONE);
        maskView.setVisibility(View.GONE);
        presenter.markScanTipShown();
    }
    /**
     * Without a login, this starts the login flow and returns instead of opening settings.
     */
    @OnClick(R.id.btn_my_setup_auth_user)
    public void onClickMySettingUser(View v) {
        if(!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
            return;
        }
        navigate("/gallerio/aboutapp");
    }
    @OnClick(R.id.scanning_auth_user)
    public void onClickedScan() {
        QrCodeScanUtil.startCaptureScan(getActivity());
    }

    @Override
    public void setIdNumber(String val) {
        accountView.setText(val);
    }

    @Override
    public void setIdType(String idType) {
        idCardTypeView.setText(idType);
    }

    @Override
    public void setPhone(String phone) {
        phoneView.setText(phone);
    }

    @Override
    public void setMaskedIdNumber(String idNumber) {
        idCardNumView.setText(idNumber);
    }

    @Override
    protected void initViews() {
        super.initViews();

        if(OAuth2Manager.getInstance().isTokenRefreshing()) {
            showLoading("加载中...", false);
        } else if(OAuth2Manager.getInstance().isLoggedIn()) {
            presenter.loadUserInfo();
        }
    }

    @Override
    public void dismissDialog() {
        if(presenter != null) {
            presenter.loadUserInfo();
            loadHeadPortrait();
        }
        dismissLoading();
    }

    public void requestAccessToken() {
        // Its result comes back through onActivityResult under code 10000.
        this.navigateForResult("/oauth/getAccessToken", 10000);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutId(R.layout.fragment_user_auth);
        GallerioApp app = (GallerioApp) getActivity().getApplication();
        // Injection must come before attachView and loadHeadPortrait, because both use presenter.
        DaggerActivityComponent.builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);

        presenter.attachView(this);
        // 渲染选择背景头像图片
        loadHeadPortrait();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the tip views again on resume once the tip has been recorded as shown.
        if(this.presenter.isScanTipShown()) {
            onClickFinishTips(btnFinishTips);
        }
    }

    @Override
    public void showScanTips() {
        this.userNameView.setVisibility(View.GONE);
        this.userTypeView.setVisibility(View.GONE);
        headPortraitView.setImageBitmap(null);
    }
    /**
     * Besides resetting the default image, this clears uploading so that the next loadHeadPortrait
     * call runs.
     */
    @Override
    public void hideLoading() {
        uploading = false;
        headPortraitView.setImageDrawable(getResources().getDrawable(R.drawable.user));
    }
    @Override
    public void showError(int status) {}

    @Override
    public void setUserName(String userName) {
        userNameView.setVisibility(View.VISIBLE);
        userNameView.setText(userName);
    }

    @Override
    public void setUserType(String typeName) {
        userTypeView.setVisibility(View.VISIBLE);
        userTypeView.setText(typeName);
    }

    @OnClick(R.id.btn_logout_auth_user)
    public void onClickedLogout() {
        // Confirming logs out and reopens the token page under code 10000. The negative callback
        // does nothing.
        new ConfirmDialogFragment(result -> {
            OAuth2Manager.getInstance().logout();
            navigateForResult("/oauth/getAccessToken", 10000);
        }, result -> {}, "提示", "退出登录？")
                .show(getFragmentManager(), "logout confirm");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result lacking a true "success" extra, including a null Intent, finishes the host
        // activity.
        if(requestCode == 10000) {
            if(!(data != null && data.getBooleanExtra("success", false))) {
                this.getActivity().finish();
            }
        }
        // Gallery pick: builds a crop Intent for the chosen Uri and remembers the crop output Uri
        // for the 1006 step.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            avatarUri = ImageCropUtils.buildCropUri(getActivity(), data.getData(), AVATAR_PATH, intent);
            startActivityForResult(intent, 1006);
        } else if(requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            Bitmap bitmap = (Bitmap) bundle.get("data");
            // 拍摄的照片先保存到应用外部存储目录，再进行裁剪
            File file = new File(getActivity().getExternalFilesDir(null).getAbsolutePath()+AVATAR_PATH);
            Uri inputUri;
            // On API 24 and later the file is exposed as a content Uri, and the authority string
            // must match the app's FileProvider declaration.
            if (Build.VERSION.SDK_INT >= 24) {
                inputUri = FileProvider.getUriForFile(getContext(), "com.gallerio.industry_service.fileProvider", file);
            } else {
                inputUri = Uri.fromFile(file);
            }
            // Saved before the crop Intent starts, so the crop step reads a file that already
            // exists.
            DeviceUtils.saveBitmap(bitmap, getActivity().getExternalFilesDir(null).getAbsolutePath() + AVATAR_PATH);

            Intent intent = new Intent();
            avatarUri = ImageCropUtils.buildCropUri(getActivity(), inputUri, AVATAR_PATH, intent);
            startActivityForResult(intent, 1006);
        } else if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            if(avatarUri != null) {
                File file = new File(avatarUri.getPath());
                if(file.exists()) {
                    presenter.uploadFile(file, (url)->{
                        this.uploading = false;
                        loadHeadPortrait();
                    });
                }
            }
        }
    }
    /**
     * Guard for loadHeadPortrait. The fetch callback does not reset it, so after one fetch later
     * calls return at once until hideLoading or an upload callback clears it. For example, the
     * call in dismissDialog after the one in onCreate does nothing unless hideLoading ran in
     * between.
     */
    boolean uploading = false;
    public void loadHeadPortrait() {
        if(uploading) return;
        uploading = true;
        presenter.fetchAuthResult(bytes->{
            // Crops to a circle with a 4-pixel opaque white border. Null or empty bytes leave the
            // current image in place.
            MultiTransformation<Bitmap> transform = new MultiTransformation<Bitmap>(new CropCircleWithBorderTransformation(4, 0xFFFFFFFF));
            if(bytes != null && bytes.length > 0) {
                Glide.with(this)
                        .load(bytes)
                        .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transform))
                        .into(headPortraitView);
            }
        });
    }
    @OnClick(R.id.head_portrait_auth_user)
    public void onClickUserInfo() {
        // The popup's camera and gallery Intents start under 1007 and 1004, which feed the
        // onActivityResult chain.
        UserHeadDialog popup = (UserHeadDialog) BasePopupWindow.createPopup(getActivity(), R.layout.dialog_select_user_head, UserHeadDialog.class);
        // 拍照与相册选择回调
        popup.setCameraCallback(cameraIntent->{
            startActivityForResult(cameraIntent, 1007);
        });
        popup.setGalleryCallback(galleryIntent->{
            startActivityForResult(galleryIntent, 1004);
        });
        popup.showWithoutTitle(RootView);
    }
    /**
     * Set by the first showLoading call so the cut-out is drawn at most once.
     */
    boolean initialized = false;
}
