/*
 * Popup whose call button shows a phone number and dials it. setPhoneNumber must be called before
 * prepareShow, which copies the number onto the button. A tap checks the CALL_PHONE permission:
 * without it the permission is requested and the popup closes, with it an ACTION_CALL intent is
 * started. The cancel button only dismisses.
 */
package com.gallerio.industry_service.contacts.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.industry_service.R;
import com.gallerio.ui.BasePopupWindow;

public class TelCallDialog extends BasePopupWindow {
    @BindView(R.id.btn_call_phone) Button btnCallPhone;
    String phoneNumber;

    public TelCallDialog(Activity activity, View view) {
        super(activity, view);
    }

    public void setPhoneNumber(String phone) {
        this.phoneNumber = phone;
    }

    @OnClick(R.id.btn_call_phone)
    public void callPhone() {
        // Request the permission first if it is not granted yet.
        if (getActivity().checkPermission(Manifest.permission.CALL_PHONE, Binder.getCallingPid(), Binder.getCallingUid())
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1019);

            // Closes without calling, so after granting the user taps again; the activity's
            // permission result carries request code 1019.
            dismiss();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_CALL);
        // A number 12345 becomes the uri tel:12345.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.btn_cancel_call_phone)
    public void cancel() {
        dismiss();
    }

    @Override
    public void prepareShow() {
        super.prepareShow();
        btnCallPhone.setText(phoneNumber);
    }
}
