/*
 * WebView whose constructors all pass their context through createCompatContext. Below API 23 (M)
 * the view gets a context created with an empty Configuration; from API 23 on it gets the given
 * context unchanged.
 */
package com.gallerio.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebViw  extends WebView {

    /**
     * The conversion is written as a static method so it can run inside the argument to super, the
     * only place code can run before the superclass constructor.
     */
    public static Context createCompatContext(Context context){
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M?context.createConfigurationContext(new Configuration()):context;
    }

    public CustomWebViw(Context context) {
        super(createCompatContext(context));
    }

    public CustomWebViw(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    public CustomWebViw(Context context, AttributeSet attrs, int defStyleAttr) {
        super(createCompatContext(context), attrs, defStyleAttr);
    }

    public CustomWebViw(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(createCompatContext(context), attrs, defStyleAttr, defStyleRes);
    }

}
