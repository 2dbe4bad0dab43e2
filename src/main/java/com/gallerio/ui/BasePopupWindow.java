/*
 * Full-screen popup that places a content layout inside a shared frame with a background image, a
 * title and a close button. createPopup inflates the frame and the content, nests the content in
 * the frame's container, and builds the requested subclass by reflection. setContentView binds the
 * subclass's ButterKnife fields and dismiss releases them. showPopup wires touch handling and
 * dismissal, then shows the window at the bottom of the parent; showWithoutTitle and
 * showWithCloseButton are variants of it.
 */
package com.gallerio.ui;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.crypto.DeviceUtils;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.gdcicnet.R;

public class BasePopupWindow extends PopupWindow {

    protected Activity activity;
    private Unbinder unbinder;

    /**
     * The window is sized to the full screen. The PopupWindow constructor hands contentViw to
     * setContentView, so the override below binds ButterKnife before this constructor body runs.
     */
    public BasePopupWindow(Activity activity, View contentViw){
        super(contentViw, DeviceUtils.getScreenWidth(activity), DeviceUtils.getScreenHeight(activity));
        this.activity = activity;
    }

    /**
     * popupType must be a subclass with a public (Activity, View) constructor. If construction
     * fails for any reason, activity must be an IBaseActivity so it can show an error toast, and
     * null is returned, so callers have to check the result.
     */
    public static<T extends BasePopupWindow> T createPopup(Activity activity,
                                                           @LayoutRes int contentViewRes,
                                                           Class popupType){
        View contentLayout = activity.getLayoutInflater()
                    .inflate(R.layout.popup_dialog_layout, null);
        View actualContent = activity.getLayoutInflater().inflate(contentViewRes, null);
        LinearLayout layout = contentLayout.findViewById(R.id.container);
        layout.addView(actualContent);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        int naviHeight = DeviceUtils.getNavigationBarHeight(activity);
        layout.setLayoutParams(params);
        T popup = null;
        try {
            popup = (T)popupType
                    .getConstructor(Activity.class, View.class)
                    .newInstance(activity, contentLayout);
        }catch (Exception e){
            ((IBaseActivity)activity).showToast("窗口创建错误!");
        }
        return popup;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The unbinder is cleared after use, so a second dismiss does no further unbinding.
        if(unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    public Activity getActivity(){
        return activity;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Each content change rebinds and keeps only the newest Unbinder, which dismiss later
        // releases.
        unbinder = ButterKnife.bind(this, view);
    }



    /**
     * The content view must contain content_layout_popup. Its height becomes half the screen
     * height, for example 960 px on a 1920 px screen.
     */
    public void setHalfScreenHeight(Activity activity){
        View layout = getContentView().findViewById(R.id.content_layout_popup);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.height = DeviceUtils.getScreenHeight(activity)/2;
        layout.setLayoutParams(layoutParams);
    }

    /**
     * Hides the title and the close button after showPopup has already made the window visible.
     */
    public void showWithoutTitle(View parent){
        showPopup(parent, "", false);
        getContentView().findViewById(R.id.title_popup_win).setVisibility(View.GONE);
        getContentView().findViewById(R.id.btn_close_popup).setVisibility(View.GONE);
    }

    public void showWithCloseButton(View parent, boolean showCLoseButton){
        showPopup(parent, "", showCLoseButton);
    }

    /**
     * prepareShow runs first so subclasses can fill their views before the shared frame is wired.
     * Tapping the background image or the close button dismisses the popup, and being focusable
     * lets the back key dismiss it as well.
     */
    public void showPopup(View parent, String title, boolean showCloseButton){
        prepareShow();
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);

        ImageView bg = getContentView().findViewById(R.id.popup_window_bg);
        bg.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    dismiss();
                }
            });
        TextView titleView = getContentView().findViewById(R.id.title_popup_win);
        titleView.setText(title);

        ImageButton closeButton = getContentView().findViewById(R.id.btn_close_popup);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if(showCloseButton){
            closeButton.setVisibility(View.VISIBLE);
        }else {
            closeButton.setVisibility(View.GONE);
        }

        // The window is bottom-anchored with no offset and is screen-sized, so it covers the whole
        // screen.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Empty hook that runs at the start of every showPopup, for subclasses to override.
     */
    public void prepareShow(){
    }
}
