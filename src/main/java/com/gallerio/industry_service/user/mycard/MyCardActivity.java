/*
 * Shows the signed-in user's business card: a QR code, an avatar and a name supplied by the
 * presenter, plus buttons to scan a code and to save the card as an image. onCreate injects the
 * presenter, attaches this view and asks it to load the card, and the presenter then calls back
 * into showQrCode and showContact. Saving draws the card view into a bitmap and writes it through
 * MediaStore as a pending entry that is published once the write succeeds. Scan results and camera
 * permission results come back through onActivityResult and onRequestPermissionsResult.
 */
package com.gallerio.industry_service.user.mycard;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.gallerio.industry_service.app.QrCodeScanUtil;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.zxing.QrCodeEncoder;

import app.crypto.DeviceUtils;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import java.io.IOException;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * 我的名片
 * */
@Route(path = "/gallerio/usercard")
public class MyCardActivity extends IBaseActivity implements MyCardContract.View2{

    /**
     * Filled in by the injector built in onCreate; it must be set before attachView is called.
     */
    @Inject MyCardContract.Presenter presenter;
    @BindView(R.id.user_username)  TextView user_username;
    @BindView(R.id.user_QRCode)  ImageView user_QRCode;
    @BindView(R.id.user_my_card_head)  ImageView user_my_card_head;
    @BindView(R.id.scanning_user_my_card)  ImageButton scanningUserMyCard;
    @BindView(R.id.user_my_card_save_page)  View user_my_card_save_page;
    @BindView(R.id.user_my_card_info_page)
    View cardView;

    /**
     * Holds the last QR bitmap generated so it stays referenced alongside the ImageView showing
     * it.
     */
    Bitmap qrBitmap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mycard);
        initToolbar("二维码名片",true);
        setStatusBarWhite();
        // Injection must happen before presenter is used, otherwise the next line would hit a null
        // field.
        ActivityComponentImpl.builder()
                .appComponent(((GallerioApp)getApplication()).getAppComponent())
                .build()
                .inject(this);
        // The view is attached first so that loadCard can deliver its results through showQrCode
        // and showContact.
        presenter.attachView(this);
        presenter.loadCard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        presenter.detachView();
        presenter=null;
    }

    @Override
    public void showQrCode(String code) {
        // Encodes the text into a 220 by 220 QR image and overlays a logo that is first rendered
        // from a drawable at 512 by 512.
        this.qrBitmap = QrCodeEncoder.createQrCodeWithLogo(code, 220, 220,
                DeviceUtils.drawableToBitmap(getDrawable(R.drawable.qrbitmap),512,512), 0.33f);
        this.user_QRCode.setImageBitmap(this.qrBitmap);
    }

    @Override
    public void showContact(ContactEntity item) {
        // A null contact leaves the avatar and name untouched.
        if(item==null)return;
        {
            // The avatar is cropped to a circle with a border before Glide shows it.
            MultiTransformation imageTransform=new MultiTransformation(new CropCircleWithBorderTransformation(12,-1));
            Glide
                    .with(this).load(item.image)
                    .apply(RequestOptions.bitmapTransform(imageTransform))
                    .into(user_my_card_head);
        }

        user_username.setText(item.name);
    }


    @OnClick(R.id.scanning_user_my_card)
    public void onClickScan(){
        QrCodeScanUtil.startCaptureScan(this);
    }

    @OnClick(R.id.user_my_card_save_page)
    public void onClickSave(){
        Uri cUri= MediaStore.Images.Media.getContentUri( Environment.DIRECTORY_PICTURES);

        // The bitmap takes the card view's last measured size, so the saved image matches what is
        // on screen.
        Bitmap bitmap= Bitmap.createBitmap(cardView.getMeasuredWidth(),cardView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        // Drawing the view onto this canvas renders the whole card, including the QR code and
        // avatar, into the bitmap.
        cardView.draw(canvas);

        ContentResolver resolver = getContentResolver();

        // CONTENT_URI代表外部存储器，该值不变
        OutputStream out = null;
        ContentValues contentValues = new ContentValues();
        //写入完成前标记为待处理
        contentValues.put(MediaStore.Images.Media.IS_PENDING,1);
        // Each save uses the same display name, mycard.png, in DCIM/business_card.
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME,FILE_NAME);
        contentValues.put(MediaStore.Images.Media.MIME_TYPE,"image/*");
        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH,"DCIM/business_card");    //文件夹格式DIRECTORY_DCIM+"/business_card"
        // The returned uri names the new entry and is used for writing, for the delete on error,
        // and for the final update.
        Uri  uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,contentValues);//插入媒体记录，返回新图片的uri

        // The descriptor is opened in write mode and closed automatically when the block ends.
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "w", null)) {
            {
                out= getContentResolver().openOutputStream(uri);
                if(out!=null){
                    // The quality value of 90 is ignored for PNG, which is lossless.
                    bitmap.compress(Bitmap. CompressFormat.PNG, 90, out); // 把位图输出到out指定的文件中  第二个参数代表图片质量
                    out.flush(); // 在使用完输出流或输入流时，需要关闭它
                    out.close();
                }
            }
        } catch (IOException e) {
            showToast("名片保存出错");
            // Removes the half-written entry so no pending record is left behind.
            resolver.delete(uri, null, null);
            return;
        }

        // Clearing the pending flag publishes the entry. This step is skipped after a write error,
        // because the catch removes the entry and returns.
        contentValues.clear();
        contentValues.put(MediaStore.Images.Media.IS_PENDING,0);
        resolver.update(uri,contentValues,null,null);
    }
    /**
     * Shared file name used for every saved card image.
     */
    static final String FILE_NAME="mycard.png";
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫一扫返回的结果
        switch (requestCode){
            // Only request code 1002 with result code 313 is handled; the scanned text is read
            // from the "result" extra and passed to the scan utility.
            case 1002:
                switch (resultCode){
                    case 313:
                        String result=data.getStringExtra("result");
                        QrCodeScanUtil.handleScanResult(this,result);
                        break;
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 摄像头权限请求的结果
        switch(requestCode){
            case 1001:
                // Scanning restarts only when the first permission in the result is CAMERA and it
                // was granted; any other outcome shows a toast.
                if(grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    onClickScan();
                } else {
                    showToast("必须授予摄像头权限才能启动扫一扫功能！");
                }
                break;
        }
    }
}
