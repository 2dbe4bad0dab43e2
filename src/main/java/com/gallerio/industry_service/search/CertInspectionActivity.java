/*
 * Starts a QR code scan from a single button and passes the scanned text to
 * QrCodeScanUtil.handleScanResult. The scan result comes back through onActivityResult. A
 * permission result with code 1001 either retries the scan or shows a toast.
 */
package com.gallerio.industry_service.search;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.QrCodeScanUtil;

@Route(path ="/gallerio/certinspection")
public class CertInspectionActivity extends IBaseActivity {
    @BindView(R.id.btn_cert_scan)
    View btn_cert_scan;
    @OnClick(R.id.btn_cert_scan) public void onClickScan(View v)
    {
        //scan certificate qr code
        QrCodeScanUtil.startCaptureScan(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_inspection);
        initToolbar("证书查验", true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this pair of request and result codes is handled here; any other result goes only
        // to the superclass.
        if (requestCode == 1002 && resultCode == 313){
            String content = data.getStringExtra("result");
            QrCodeScanUtil.handleScanResult(this, content);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==1001)
        {
            // Retries the scan only when the first entry is the camera permission and it was
            // granted; an empty or denied result shows the toast instead.
            if(permissions.length>0 && grantResults.length>0 && permissions[0].equals(Manifest.permission.CAMERA)&& grantResults[0]== PackageManager.PERMISSION_GRANTED)
            {
                onClickScan(btn_cert_scan);
            }
            else
            {
                showToast("必须授予摄像头权限才能启动扫一扫功能！");
            }
        }
    }
}
