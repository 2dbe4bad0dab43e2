/*
 * Shows one page of the three-page first-run guide. The page index picks a title, description and
 * image from three arrays, so they must stay the same length as SplashPagerAdapter's count. The
 * index is stored in the arguments and read back in onCreate, so a re-created fragment keeps its
 * page. initViews fills the views. On the last page, a begin button is shown that calls
 * SplashActivity.clickedSkip2.
 */
package com.gallerio.industry_service.splash.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.industry_service.R;

import app.crypto.DeviceUtils;

public class SplashFragment extends BaseFragment {
    int position;

    static final String[] titles = new String[]{"企业黄页", "行业人脉", "培训教育"};
    static final int[] images = new int[]{R.drawable.boot_image_1, R.drawable.boot_image_2, R.drawable.boot_image_3};
    static final String[] descriptions = new String[]{"展示企业信息，宣传企业形象", "挖掘行业大咖，扩展您的人脉", "真题培训，助您考证成功"};

    @BindView(R.id.begin_use_splash)
    Button beginUseSplash;
    @BindView(R.id.image_splash_fragment)
    ImageView imageSplashFragment;
    @BindView(R.id.splash_title)
    TextView splashTitle;
    @BindView(R.id.splash_desc)
    TextView splashDesc;

    /**
     * Used when the framework re-creates the fragment; onCreate then restores position from the
     * arguments.
     */
    public SplashFragment() {
    }

    public SplashFragment(int position) {
        this.position = position;
        // Kept in the arguments, so a fragment that the framework re-creates shows the same page.
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected void initViews() {
        // With three titles, only position 2 shows the begin button.
        if (position == titles.length - 1) {
            beginUseSplash.setVisibility(View.VISIBLE);
        } else {
            beginUseSplash.setVisibility(View.GONE);
        }
        splashTitle.setText(titles[position]);
        splashDesc.setText(descriptions[position]);
        // The image is 30% of screen height: a 2000 px screen gives 600 px.
        imageSplashFragment.getLayoutParams().height = (int) (DeviceUtils.getScreenHeight(getActivity()) * 0.3f);
        imageSplashFragment.setImageDrawable(getContext().getDrawable(images[position]));
    }

    @OnClick(R.id.begin_use_splash)
    public void clickBeginUser(){
        ((SplashActivity) getActivity()).clickedSkip2();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites position from the arguments, so both constructors end with the same source of
        // truth.
        position = getArguments().getInt("position");
        // The layout id is set in onCreate, ahead of view creation.
        super.setLayoutId(R.layout.fragment_splash);
    }
}
