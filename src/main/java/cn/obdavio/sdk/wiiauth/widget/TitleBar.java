package cn.obdavio.sdk.wiiauth.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The title bar of the SDK's page screens: the back button from the layout, then one label per
 * step of the flow. A step's state is 10 while it is the current step and 11 otherwise.
 */
public class TitleBar extends LinearLayout {
    private final List<TextView> stepViews = new ArrayList<>();

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the step labels, in the order of the flow.
     */
    public void setStepTitles(String... titles) {
        for (TextView view : stepViews) {
            removeView(view);
        }
        stepViews.clear();
        for (String title : titles) {
            TextView view = new TextView(getContext());
            view.setText(title);
            view.setGravity(Gravity.CENTER);
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            stepViews.add(view);
        }
    }

    /**
     * One state per step label, in the same order: the current step is selected and bold.
     */
    public void setStepStates(int... states) {
        for (int i = 0; i < states.length && i < stepViews.size(); i++) {
            boolean current = states[i] == 10;
            stepViews.get(i).setSelected(current);
            stepViews.get(i).setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
