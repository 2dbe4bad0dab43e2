/*
 * A popup anchored to a view, built on BasePopupWindow; it keeps the owning Activity, and
 * prepareShow only defers to the base class.
 */
package com.gallerio.oauth2_login.ui;

import android.app.Activity;
import android.view.View;

import com.gallerio.ui.BasePopupWindow;

import java.util.List;
import java.util.Map;

public class ActivityPopup extends BasePopupWindow {
    List<Map<String, String>> accountList;
    Activity activity;

    public ActivityPopup(Activity activity, View anchorView) {
        super(activity, anchorView);
        this.activity = activity;
    }

    @Override
    public void prepareShow() {
        super.prepareShow();

    }
}
