/*
 * Lets the user type a message to one contact and send it. onCreate injects and attaches the
 * presenter, passes it the ContactEntity from "param" and starts with sending disabled; the
 * presenter answers with showContactName and, after sendMsg, with onSendSuccess, which hides the
 * keyboard and closes the screen. The send button is enabled only while the text is non-empty, and
 * onClick checks again before sending.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import javax.inject.Inject;

@Route(path = "/gallerio/send_msg")
public class SendMsgActivity extends IBaseActivity implements SendMsgContract.View2 {

    @BindView(R.id.user_name_send_msg) TextView userNameSendMsg;
    @BindView(R.id.msg_edit) EditText msgEdit;
    @BindView(R.id.btn_send_msg) View btnSendMsg;

    @Inject SendMsgContract.Presenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_msg);
        setStatusBarWhite();

        GallerioApp application = (GallerioApp)getApplication();

        ActivityComponentImpl.builder()
                .appComponent(application.getAppComponent())
                .build()
                .inject(this);
        presenter.attachView(this);

        ContactEntity contact = (ContactEntity)getIntent().getSerializableExtra("param");
        presenter.setContact(contact);
        // Stays disabled until the first text change fires onMsgContentChange.
        btnSendMsg.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    public void showContactName(String name) {
        userNameSendMsg.setText(name);
    }

    @OnClick(R.id.btn_send_msg_back)
    public void onClickBack(){
        finish();
    }

    @OnTextChanged(R.id.msg_edit)
    public void onMsgContentChange(CharSequence content,int start,int before,int count){
        // Typing "a" enables the button and deleting back to "" disables it; whitespace alone
        // counts as content.
        btnSendMsg.setEnabled(!content.toString().isEmpty());
    }

    @OnClick(R.id.btn_send_msg)
    public void onClick(){
        // Repeats the empty check so a click reaching here with no text shows a prompt instead of
        // sending.
        if(msgEdit.getText().toString().isEmpty()){
            showToast("请输入留言信息");
            return;
        }
        presenter.sendMsg(msgEdit.getText().toString());
    }

    @Override
    public void onSendSuccess() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        hideKeyboard(msgEdit);
        finish();
    }
}
