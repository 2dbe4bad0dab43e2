/*
 * Overview screen at /gallerio/follow_overview that shows a follow count, an other count and a
 * conversion rate, each formatted from a string resource with its number enlarged. The presenter
 * is injected and attached in onCreate, reloads on every onResume so the figures refresh after
 * returning from another screen, and is detached in onDestroy. The button navigates to the
 * /gallerio/myfollow list.
 */
package com.gallerio.industry_service.contacts.follow;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@Route(path = "/gallerio/follow_overview")
public class MyFollowOverviewActivity extends IBaseActivity implements FollowOverviewContract.FollowOverviewView {

    @Inject
    FollowOverviewContract.FollowOverviewPresenter presenter;

    @BindView(R.id.conversion_rate_num)
    TextView conversionRateNum;

    @BindView(R.id.follow_num_follow_overview)
    TextView followNumFollowOverview;

    @BindView(R.id.other_follow_follow_overview)
    TextView otherFollowFollowOverview;

    @BindView(R.id.rate_follow_overview)
    TextView rateFollowOverview;

    @BindView(R.id.btn_go_to_my_follow)
    TextView btnGoToMyFollow;

    @Override
    public void showFollowNum(int followNum) {
        // If the format resource were "Following %d", 12 would become "Following 12" and the "12"
        // run would be enlarged.
        String strFollowNum = String.format(getString(R.string.my_follow_num), followNum);
        highlightNumber(followNumFollowOverview, strFollowNum, "[0-9]+");
    }

    @Override
    public void showOtherFollowNum(int otherFollowNum) {
        String strOtherFollowNum = String.format(getString(R.string.other_follow_num), otherFollowNum);
        highlightNumber(otherFollowFollowOverview, strOtherFollowNum, "[0-9]+");
    }

    @Override
    public void showConversionRate(String conversionRate) {
        // The rate string is shown as-is in its own view and also inserted into the sentence
        // below.
        conversionRateNum.setText(conversionRate);
        String strConversionRate = String.format(getString(R.string.conversion_rate), conversionRate);
        // The pattern needs digits directly followed by "%", so "35%" is enlarged whole, while in
        // "35.5%" the first match is "5%" only, since "35" is followed by a period.
        highlightNumber(rateFollowOverview, strConversionRate, "[0-9]+%");
    }

    /**
     * Only the first match is styled; with no match the text is set without any span.
     */
    void highlightNumber(TextView txtView, String text, String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        SpannableString ss = new SpannableString(text);
        if (matcher.find()) {
            int matchStart = matcher.start();
            int matchEnd = matcher.end();
            // With dip set to true the size is 32 density-independent pixels;
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the larger
            // size.
            ss.setSpan(new AbsoluteSizeSpan(32, true), matchStart, matchEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        txtView.setText(ss);
    }

    @OnClick(R.id.btn_go_to_my_follow)
    public void onClick() {
        navigate("/gallerio/myfollow");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_overview);
        // Views are bound before injection and attach, so any show call from the presenter finds
        // its TextViews set.
        ButterKnife.bind(this);
        initToolbar(getString(R.string.my_follow), true);
        GallerioApp app = (GallerioApp) getApplication();
        ActivityComponentImpl.builder().appComponent(app.getAppComponent()).build().inject(this);

        presenter.attachView(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the figures each time the screen comes
        // back to the foreground.
        presenter.loadData();
    }
}
