/*
 * Menu screen with two entries, cooperation and suggestion. Each entry hands a route path to
 * navigate, and onCreate only sets the layout and the toolbar title.
 */
package com.gallerio.industry_service.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;

@Route(path = "/gallerio/mycenter")
public class MyServersCenterActivity extends IBaseActivity {

    @BindView(R.id.btn_suggestion)
    View btn_suggestion;

    @BindView(R.id.btn_cooperation)
    View btn_cooperation;



    /**
     * A tap on the cooperation entry opens the page at the cooperation route.
     */
    @OnClick({R.id.btn_cooperation})
    public void onClickCooperation(View view) {
        navigate("/gallerio/cooperation");
    }
    /**
     * A tap on the suggestion entry opens the page at the suggestion route.
     */
    @OnClick({R.id.btn_suggestion})
    public void onClickSuggestion(View view) {
        navigate("/gallerio/suggestion");
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_servers_center);

        initToolbar("\u670d\u52a1\u4e2d\u5fc3",true);

    }
}
