/*
 * Shows one video device on a SurfaceView. onCreate reads a VideoMonitorDto from the "param"
 * extra, injects the presenter, attaches this view and asks for play info for the device. A touch
 * listener tracks two-finger pinch scale and translation in shared fields, and a double tap within
 * 500 ms toggles the app bar together with fullscreen mode. The listener and the click handler
 * share scaling and lastClickTime, so a pinch cancels a pending double tap.
 */
package com.gallerio.industry_service.training.monitor.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di3.DaggerActivityComponent;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorDto;
import com.gallerio.industry_service.training.monitor.data.VideoPlayInfoEntity;

import javax.inject.Inject;

@Route(path="/gallerio/video_monitor")
public class VideoMonitorActivity extends IBaseActivity implements VideoPlayContract.View2 {

    @Inject
    VideoPlayContract.Presenter presenter;
    /**
     * Required by onCreate: a missing extra or a null deviceEntity throws there.
     */
    VideoMonitorDto monitorDto;
    @BindView(R.id.video_view)
    SurfaceView videoView;
    @BindView(R.id.app_bar_video_monitor)
    View appbar;

    Handler handler2 = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Zoom and pan state written by the touch listener. Each time a new pinch starts, scale is
     * capped at 1 and the translations are floored at 0.
     */
    float scale=1f;
    float translateX=0,translateY=0;
    /**
     * True while two or more pointers are down. While it is true, onClickVideoView ignores clicks.
     */
    boolean scaling=false;
    View.OnTouchListener touchListener =new View.OnTouchListener() {
        //自己定义一个x,y轴坐标
        PointerCoords start1, start2;
        float scaleBase =1f, translateXBase =0f, translateYBase =0f;
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // With one pointer or none the pinch ends. Returning false lets the view handle the
            // touch itself, so taps still reach the click listener.
            if (event.getPointerCount() <= 1) {
                scaling=false;
                return false;
                //小于1，是1个手指或者0个手指
            }
            // Any multi-touch event clears the double-tap timer, so a pinch cannot complete a
            // double tap.
            lastClickTime=0;
            // First multi-touch event of a pinch. It folds the previous ratio into scaleBase,
            // clamps that into scale, and records both pointers as the reference. For example,
            // scale 1 and a previous ratio of 0.5 give 0.5. A later ratio of 2 gives 1.0, which
            // stays at scale 1.
            if(!scaling){
                //第一次按下，作为基准点
                scaleBase*=scale;
                scale=scaleBase>1f?1f:scaleBase;
                translateX=translateXBase>=0f?translateXBase:0f;
                translateY=translateYBase>=0f?translateYBase:0f;

                start1 = new PointerCoords();
                start2 = new PointerCoords();
                event.getPointerCoords(0, start1);
                event.getPointerCoords(1, start2);
                scaling=true;
                return true;
            }

            PointerCoords p01 = new PointerCoords();
            event.getPointerCoords(0, p01);
            PointerCoords p02 = new PointerCoords();
            event.getPointerCoords(1, p02);

            //计算缩放比例
            float s1 = start1.x - start2.x;
            float s2 = start1.y - start2.y;
            float e1 = p01.x - p02.x;
            float e2 = p01.y - p02.y;
            // Ratio of the starting finger distance to the current one. Fingers spreading from 100
            // px to 200 px apart give 0.5, and pinching in gives values above 1. Coinciding
            // current pointers make the divisor zero, giving Infinity or NaN.
            scaleBase= (float) (Math.sqrt(s1 * s1 + s2 * s2) / Math.sqrt(e1 * e1 + e2 * e2));

            //计算选中中心点偏移坐标
            float px = (start1.x + start2.x) / 2;
            float py = (start1.y + start2.y) / 2;
            //缩放中心点
            float pcx = videoView.getWidth() * scale;
            float pcy = videoView.getHeight() * scale;
            //需要乘上当前的缩放比例
            float mx = (px - scaleBase*px)*scale;
            float my = (py - scaleBase*py)*scale;
            //记录当前矩阵
            translateXBase=mx+translateX;
            translateYBase=my+translateY;

            return true;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_monitor);
        monitorDto=(VideoMonitorDto) getIntent().getSerializableExtra("param");
        initToolbar(monitorDto.deviceEntity.device_name,true);
        GallerioApp app=(GallerioApp)getApplication();
        DaggerActivityComponent.builder()
                .appComponent(app.getAppComponent())
                .build().inject(this);
        // attachView comes before loadPlayInfo so the presenter has a view to report to.
        presenter.attachView(this);

        presenter.loadPlayInfo(monitorDto.deviceEntity);

        videoView.setOnTouchListener(touchListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here means responses arriving after destruction reach no view.
        presenter.detachView();
    }

    private void showSystemUi(){
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Clears the FLAG_FULLSCREEN bit that hideSystemUi sets, and also clears
        // FLAG_LAYOUT_NO_LIMITS.
        lp.flags &=~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void hideSystemUi(){
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void showPlayInfo(VideoPlayInfoEntity videoPlayInfoEntity) {
    }

    long lastClickTime=0;
    @OnClick(R.id.video_view)
    public void onClickVideoView() {
        // Clicks are ignored while a pinch is in progress.
        if(scaling) return;
        long now=System.currentTimeMillis();
        // A tap more than 500 ms after the last one, including the very first tap, only arms the
        // timer. Taps at 0 and 300 ms toggle, while taps at 0 and 700 ms just re-arm at 700.
        if((now-lastClickTime)>500){
            lastClickTime=now;
            return;
        }
        // Resetting means a third quick tap starts a new pair instead of toggling again.
        lastClickTime=0;
        if(appbar.getVisibility()==View.VISIBLE){
            appbar.setVisibility(View.GONE);
            hideSystemUi();
        }else{
            appbar.setVisibility(View.VISIBLE);
            showSystemUi();
        }
    }
}
