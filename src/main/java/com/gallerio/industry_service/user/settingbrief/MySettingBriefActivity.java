/*
 * Shows and edits the user's brief text. On create it injects a presenter and attaches itself to
 * it. When logged in, it asks the presenter to load the brief, and the brief comes back through
 * showBrief. The confirm button sends the field's text, with the stored title, to the org update
 * when the user type is 2 and to the person update otherwise. A text watcher keeps a counter label
 * in the form length/140, and onDestroy detaches the presenter.
 */
package com.gallerio.industry_service.user.settingbrief;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import app.di.OAuth2Manager;

import javax.inject.Inject;

@Route(path = "/gallerio/userbrief")
public class MySettingBriefActivity extends IBaseActivity implements SettingBriefContract.BriefView{
    @BindView(R.id.txt_user_brief)
    EditText txt_user_brief;

    @BindView(R.id.txt_max_num)
    TextView txt_max_num;

    @BindView(R.id.btn_user_confirm)
    Button btn_user_confirm;

    /**
     * The title passed here is the one last set by showBrief, so it stays null if the brief was
     * never shown.
     */
    @OnClick(R.id.btn_user_confirm)
    public void clickConfirm(View v){
        String brief=txt_user_brief.getText().toString();
        if(OAuth2Manager.getInstance().getUserType()==2){
            presenter.updateOrgBrief(title,brief);
        }else{
            presenter.updatePersonBrief(title,brief);
        }
    }


    @Inject
    SettingBriefContract.BriefPresenter presenter;

    /**
     * Holds the id passed to showBrief and hands it back unchanged to the update calls.
     */
    protected String title;

    @Override
    public void showBrief(String title,String brief) {
        txt_user_brief.setText(brief);
        this.title=title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_brief);
        // Injection must come before attachView, because the presenter field is only filled by
        // inject().
        ActivityComponentImpl.builder().appComponent(((GallerioApp)getApplication()).getAppComponent()).build().inject(this);
        presenter.attachView(this);
        // When not logged in, no toolbar title is set and no brief is loaded, so the field starts
        // empty.
        if(OAuth2Manager.getInstance().isLoggedIn()){
            if(OAuth2Manager.getInstance().getUserType()==2){
                initToolbar("\u4f01\u4e1a\u7b80\u4ecb",true);
                presenter.loadBrief();
            }else{
                initToolbar("\u4e2a\u4eba\u7b80\u4ecb",true);
                presenter.loadBrief();
            }
        }
        setStatusBarWhite();
        txt_user_brief.addTextChangedListener(new TextWatcher() {
            // Starts at 0, so the label reads 0/140 until the first edit runs beforeTextChanged.
            int length=0;
            int maxLength=140;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //最大字数为140字
                txt_max_num.setText(length+"/"+maxLength);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // length is re-read from the field whenever the field holds at most maxLength.
                if(txt_user_brief.getText().length()<=maxLength){
                    length=txt_user_brief.getText().length();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the label with the count that onTextChanged just settled on.
                txt_max_num.setText(length+"/"+maxLength);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view, so responses that arrive later show no toast on
        // this destroyed screen.
        presenter.detachView();
        presenter=null;
    }
}
