/*
 * Popup for setting the user's avatar, with cancel, take-photo and pick-from-gallery buttons. Each
 * photo button needs its matching permission. Without it, the handler requests the permission and
 * closes, so the user must tap again after granting. With permission, it builds the intent and
 * passes it to the callback if one is set, or else starts it on the activity for a result.
 */
package com.gallerio.industry_service.user.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import butterknife.OnClick;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.ui.BasePopupWindow;

import app.crypto.DeviceUtils;

/**
 * 设置个人头像对话框
 */
public class UserHeadDialog extends BasePopupWindow {

    public UserHeadDialog(Activity activity, View containerView) {
        super(activity, containerView);
        this.activity = activity;
    }

    /**
     * Kept for permission checks and for launching intents.
     */
    Activity activity;

    Callback<Intent> cameraCallback;
    public void setCameraCallback(Callback<Intent> callback){
        cameraCallback = callback;
    }
    Callback<Intent> galleryCallback;
    public void setGalleryCallback(Callback<Intent> callback){
        galleryCallback= callback;
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel(View view){
        dismiss();
    }
    @OnClick(R.id.btn_photo)
    public void onClickPhoto(View view){
        // 检查权限
        if (!DeviceUtils.hasCameraPermission(activity)){
            // The result of this request, code 1003, goes to the activity's
            // onRequestPermissionsResult, not to this popup.
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.CAMERA},1003);
            dismiss();
            return;
        }
        Intent camera_intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if(cameraCallback == null)activity.startActivityForResult(camera_intent,1007);
        else cameraCallback.invoke(camera_intent);

        dismiss();
    }
    @OnClick(R.id.btn_select_photo)
    public void onClickSelectPhoto(View view){
        // 检查权限
        if (!DeviceUtils.hasReadStoragePermission(activity)){
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1004);
            dismiss();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");//相片类型
        // The permission request and this launch both use code 1004, but they return through
        // different activity callbacks.
        if(galleryCallback == null )activity.startActivityForResult(intent,1004);
        else galleryCallback.invoke(intent);
        dismiss();
    }
}
