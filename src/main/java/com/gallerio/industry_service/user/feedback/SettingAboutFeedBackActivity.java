/*
 * Screen where the user types feedback, sees a live character counter and submits the text.
 * onCreate injects the presenter and attaches this activity as its view; a confirm click hands the
 * text to the presenter and closes the screen; onDestroy detaches before dropping the presenter.
 */
package com.gallerio.industry_service.user.feedback;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import javax.inject.Inject;

/**
 * 反馈
 */
@Route(path = "/gallerio/suggestion")
public class SettingAboutFeedBackActivity extends IBaseActivity implements FeedBackContract.View2 {
    @Inject
    FeedBackContract.Presenter presenter;
    @BindView(R.id.txt_max_num)
    TextView txt_max_num;
    @BindView(R.id.txt_feed_back)
    EditText txt_feed_back;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_feedback);
        initToolbar("建议反馈", true);
        // 设置状态栏为白色
        setStatusBarWhite();
        //注射
        ActivityComponentImpl.builder()
                .appComponent(((GallerioApp) getApplication()).getAppComponent())
                .build().inject(this);
        // Attach only after injection, since presenter is null until inject(this) has run.
        presenter.attachView(SettingAboutFeedBackActivity.this);
        // Keeps the label in step with the text: onTextChanged records the full length and
        // afterTextChanged prints it, so typing a third character shows "3 / 500"; maxLength is
        // used only to build that label.
        txt_feed_back.addTextChangedListener(new TextWatcher() {
            int count = 0;
            int maxLength = 500;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Shows the length from before this edit; afterTextChanged corrects the label once
                // the edit is applied.
                txt_max_num.setText(""+ this.count + " / " + maxLength);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The parameter count hides the field, so this.count is needed; it takes the whole
                // text length, not the size of the changed span.
                this.count = txt_feed_back.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here count means the field, because this method has no parameter of that name.
                txt_max_num.setText(""+ count + " / " + maxLength);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach before nulling presenter; a feedback response that arrives after this finds no
        // view and shows no toast.
        presenter.detachView();
        presenter = null;
    }

    @OnClick({R.id.btn_confirm})
    public void clickConfirm(View view) {
        Editable editable = txt_feed_back.getText();
        // Empty text is rejected with a toast, and the screen stays open.
        if (editable == null || editable.toString().length() == 0) {
            showToast("请填写反馈内容或者建议内容");
        } else {
            //提交反馈，隐藏键盘并关闭当前页面
            presenter.submitFeedback(txt_feed_back.getText().toString());
            hideKeyboard(txt_max_num);
            finish();
        }
    }

    /**
     * 当手机返回键被按下时调用此方法
     */
    @Override
    public void onBackPressed() {
        hideKeyboard(txt_max_num);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        hideKeyboard(txt_max_num);
        return super.onOptionsItemSelected(item);
    }
}
