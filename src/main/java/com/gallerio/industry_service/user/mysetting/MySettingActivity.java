/*
 * Runs the settings screen: it shows the user's avatar and real-name status, opens the account,
 * people and card pages, logs out, and takes an avatar change from a permission result through
 * camera or gallery, crop and upload. The presenter is injected only once the user is signed in,
 * either at creation or when a login broadcast arrives, so some paths check it for null. Three
 * broadcast receivers, registered in onCreate and unregistered in onDestroy, refresh the screen on
 * login, user-info and profile-change events. This activity also sends the profile-change event
 * itself after an upload, which reloads the avatar.
 */
package com.gallerio.industry_service.user.mysetting;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.setting.UserHeadDialog;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.BasePopupWindow;
import com.gallerio.ui.ConfirmDialogFragment;

import app.di.OAuth2Manager;
import app.crypto.DeviceUtils;
import common.core.util.ImageCropUtils;

import image.glide.transform.corner.CornerTransform;

import java.io.File;

import javax.inject.Inject;

@Route(path = "/gallerio/mysetting")
public class MySettingActivity extends IBaseActivity implements MySettingContract.View2{
    /**
     * This file name is appended to the app's external files directory for the camera photo and is
     * also handed to the crop helper for both picked and taken photos.
     */
    static final String avatarPath = "/avatar.png";

    @BindView(R.id.head_portrait_user)
    ImageView head_portrait_user;

    @BindView(R.id.layout_about_user)
    View layout_about_user;

    @BindView(R.id.layout_about_org)
    View layout_about_org;

    @BindView(R.id.btn_logout)
    View btnLogout;

    @BindView(R.id.layout_user_head)
    View layout_user_head;

    @BindView(R.id.setting_root)
    View settingRoot;

    @BindView(R.id.layout_about_account)
    View layout_about_account;

    @BindView(R.id.layout_about_people)
    View layout_about_people;

    @BindView(R.id.verified_result)
    TextView verified_result;

    // 拍摄照片或裁剪后的头像将保存到这里，以方便上传
    public Uri avatarUri = null;

    @Inject
    MySettingContract.Presenter presenter;

    /**
     * Only ever sets the verified text; when the user is not verified, whatever the layout or an
     * earlier call set stays in place.
     */
    void showVerifiedStatus() {
        if(OAuth2Manager.getInstance().isRealNameVerified()) {
            verified_result.setText("已实名");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery pick (started with 1004 in the permission callback) and a camera capture
        // (1007) both lead to a crop started with 1006, and the 1006 result triggers the upload.
        if(requestCode == 1004
                && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            Intent intent = new Intent();
            // buildCropUri fills the empty intent and returns the uri kept in avatarUri; the field
            // outlives this call so the 1006 branch can find the crop target later.
            avatarUri = ImageCropUtils.buildCropUri(this, uri, avatarPath, intent);
            startActivityForResult(intent, 1006);
        }
        else if(requestCode == 1007
                && resultCode == RESULT_OK) {
            // The capture intent was started without an output uri, so the photo comes back as the
            // bitmap in the "data" extra and is written to the avatar path before cropping.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");
            File cameraPath = new File(getExternalFilesDir(null).getAbsolutePath() + avatarPath);
            Uri cameraUri = null;
            // From Android N on, a file uri may not be handed to another app, so a content uri
            // from the FileProvider authority is used; older versions take the plain file uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(this, "com.gallerio.industry_service.fileProvider", cameraPath);
            } else {
                cameraUri = Uri.fromFile(cameraPath);
            }

            // The bitmap is saved before the crop starts, so the uri built above points at an
            // existing file by the time the crop reads it.
            DeviceUtils.saveBitmap(bitmap, getExternalFilesDir(null).getAbsolutePath() + avatarPath);

            // 将拍摄的照片也进入裁剪逻辑
            Intent intent = new Intent();
            // target当前是拍摄的照片，然后经过裁剪逻辑创建裁剪的照片，用于上传
            avatarUri = ImageCropUtils.buildCropUri(this, cameraUri, avatarPath, intent);
            startActivityForResult(intent, 1006);
        }
        else if(requestCode == 1006
                && resultCode == RESULT_OK) {
            // Uploads only if a crop target was recorded, the file exists and the presenter was
            // injected. Otherwise the result is silently ignored.
            if(avatarUri != null) {

                File image = new File(avatarUri.getPath());
                if(image.exists() && presenter != null)
                    presenter.uploadAvatar(image);
            }
        }
        else if(requestCode == 1018
                && resultCode == 328) {
            showVerifiedStatus();
        }
    }

    @OnClick(R.id.layout_user_head)
    public void onClickUserHead(View v) {
        ((UserHeadDialog) BasePopupWindow.createPopup(this, R.layout.dialog_select_user_head, UserHeadDialog.class)).showWithoutTitle(settingRoot);
    }

    /**
     * The user and org card rows open the same detail route, and showSignedIn makes only one of
     * them visible, depending on the user type.
     */
    @OnClick(R.id.layout_about_user)
    public void onClickAboutUser(View v) {
        navigate("/gallerio/my_card_detail");
    }
    @OnClick(R.id.layout_about_org)
    public void onClickAboutOrg(View v) {
        navigate("/gallerio/my_card_detail");
    }
    @OnClick(R.id.btn_logout)
    public void onClickLogout(View v) {
        // The first lambda runs on confirm: it hides the button, logs out and closes this screen.
        // The second does nothing on cancel.
        new ConfirmDialogFragment(dialog -> {
            btnLogout.setVisibility(View.GONE);
            OAuth2Manager.getInstance().logout();

            finish();
        }, dialog -> {
        },"提示","是否确认退出?").show(getSupportFragmentManager(),"logout confirm");

    }

    @OnClick(R.id.layout_about_account)
    public void onClickAboutAccount(View v) {
        navigate("/gallerio/mysettingaccount");
    }

    @OnClick(R.id.layout_about_people)
    public void onClickAboutPeople(View v) {
        navigate("/gallerio/mysettingmankeep");
    }

    @OnClick(R.id.user_info_verified)
    public void onClickVerified() {
        // For an already verified user the row does nothing.
        if(OAuth2Manager.getInstance().isRealNameVerified())
            return;

        WebViewActionDto dto = new WebViewActionDto();
        // The %d takes the user type and the %s the user code, both filled by String.format on the
        // next line. The resulting page is started with 1018, and its result is checked in
        // onActivityResult.
        dto.url = getString(R.string.oauth_addr) + "qrcode/complete?usertype=%d&usercode=%s";
        dto.url = String.format(dto.url, OAuth2Manager.getInstance().getUserType(), OAuth2Manager.getInstance().getUserCode());

        navigateWithObjectForResult("/gallerio/VerifiedInfoActivity",dto, 1018);
    }

    BroadcastReceiver loginReceiver = null;
    BroadcastReceiver userInfoReceiver = null;
    /**
     * Created along with the field rather than in onCreate; on the profile-change action it asks
     * the presenter to reload the avatar.
     */
    BroadcastReceiver pageChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.gallerio.industry_service.page_detail_change")) {
                presenter.loadAvatar();
            }
        }
    };

    @Override
    public void notifyPageDetailChanged() {
        // Sends the same action pageChangeReceiver listens for, so after an upload this activity's
        // own receiver reloads the avatar, and any other receiver of that action hears it too.
        Intent intent = new Intent();
        intent.setAction("com.gallerio.industry_service.page_detail_change");
        sendBroadcast(intent);
    }

    /**
     * Injects and attaches the presenter the first time, loading the avatar, then shows the logout
     * button and the card entry of the user's type.
     */
    void showSignedIn() {
        // The null check makes injection, attaching and the avatar load happen once, even when
        // both onCreate and the login broadcast call this method.
        if (presenter == null) {
            GallerioApp app = (GallerioApp) getApplication();
            ActivityComponentImpl.builder()
                    .appComponent(app.getAppComponent())
                    .build()
                    .inject(this);

            presenter.attachView(this);

            presenter.loadAvatar();
        }
        btnLogout.setVisibility(View.VISIBLE);

        // 根据当前的用户类型进行显示
        if (OAuth2Manager.getInstance().getUserType() == 2) {
            layout_about_org.setVisibility(View.VISIBLE);
            layout_about_user.setVisibility(View.GONE);
        } else {
            layout_about_org.setVisibility(View.GONE);
            layout_about_user.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);

        initToolbar("设置", true);
        setStatusBarWhite();

        // A signed-out user gets no presenter here, only a hidden logout button; a later login
        // broadcast runs showSignedIn to fill it in.
        if(OAuth2Manager.getInstance().isLoggedIn()) {
            showSignedIn();
        }
        else {
            btnLogout.setVisibility(View.GONE);
        }

        // 登录事件监听
        if (loginReceiver == null) {
            loginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST")) {
                        showSignedIn();
                    }
                }
            };
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST");   //只有持有相同的action的接受者才能接收此广播
        // The receiver stays registered for the whole life of the activity, not just while it is
        // visible, so a login that happens on another screen still updates this one.
        registerReceiver(loginReceiver, intentFilter);

        // 资料改变监听
        IntentFilter pageChangeFilter = new IntentFilter();
        pageChangeFilter.addAction("com.gallerio.industry_service.page_detail_change");
        registerReceiver(pageChangeReceiver, pageChangeFilter);

        // 用户信息接收监听
        if (userInfoReceiver == null) {
            userInfoReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("com.gallerio.oauth2_login.OAUTH2_USER_INFO_BROADCAST")) {
                        showVerifiedStatus();
                    }
                }
            };
        }

        IntentFilter uiFilter = new IntentFilter();
        uiFilter.addAction("com.gallerio.oauth2_login.OAUTH2_USER_INFO_BROADCAST");
        registerReceiver(userInfoReceiver, uiFilter);

        // This runs after the user-info receiver is registered, so the screen shows the current
        // state and also picks up later updates.
        showVerifiedStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // All three receivers were registered unconditionally in onCreate, so each unregister call
        // matches an earlier registration.
        unregisterReceiver(loginReceiver);
        unregisterReceiver(pageChangeReceiver);
        unregisterReceiver(userInfoReceiver);

        // 未登录时不会注入presenter
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first entry of the result arrays is checked, and it must be the expected
        // permission; a denial or an empty result shows a toast instead.
        if (requestCode == 1003) {
            if (grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //调用摄像头进行拍照
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(captureIntent, 1007);

            } else
                showToast("必须授予摄像头权限才能启动相机功能！");
        } else if (requestCode == 1004) {
            if (grantResults.length > 0 && permissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Intent photo = new Intent(Intent.ACTION_PICK, null);
                photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The pick result reuses 1004, the same code as this permission request, and the
                // 1004 branch of onActivityResult starts the crop from it.
                startActivityForResult(photo, 1004);
            } else
                showToast("必须授予相册的访问权限！");
        }
    }

    @Override
    public void showAvatar(String url) {
        // The url comes from the presenter; Glide loads it asynchronously and applies the corner
        // transformation before setting the image on the avatar view.
        MultiTransformation transformation = new MultiTransformation<>(new CornerTransform(12,
                0xFFFFFFFF));
        Glide.with(this).load(url).apply(RequestOptions.bitmapTransform(transformation))
                .into(head_portrait_user);
    }

}
