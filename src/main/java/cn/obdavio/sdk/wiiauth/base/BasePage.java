package cn.obdavio.sdk.wiiauth.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * One screen of a BasePageActivity: it inflates getInflateView() into itself and looks up its
 * views in initLayout(), both while it is constructed, so its setters work at once.
 */
public abstract class BasePage extends FrameLayout {

    public BasePage(Context context) {
        this(context, null);
    }

    public BasePage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasePage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getInflateView(), this, true);
        initLayout();
    }

    public abstract int getInflateView();

    public void initLayout() {

    }
}
