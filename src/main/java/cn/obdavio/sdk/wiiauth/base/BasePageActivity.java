package cn.obdavio.sdk.wiiauth.base;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.PasswordKeyboard;
import cn.obdavio.sdk.wiiauth.widget.TitleBar;

/**
 * An activity that shows one BasePage at a time under its title bar. The page sits in a container
 * inside the content, so a page can animate its parent and its parent's parent.
 */
public abstract class BasePageActivity extends BaseActivity {
    protected TitleBar titleBar;
    protected PasswordKeyboard keyboardHelper;
    private FrameLayout pageContainer;
    private BasePage currentPage;

    @Override
    protected int getLayoutId() {
        return R.layout.wa_activity_base_page;
    }

    @Override
    protected void onReady() {
        super.onReady();
        titleBar = findViewById(R.id.wa_title_bar);
        pageContainer = findViewById(R.id.wa_page_container);
        keyboardHelper = new PasswordKeyboard((KeyboardView) findViewById(R.id.wa_keyboard_view));
    }

    /**
     * The title bar's back button.
     */
    public final void setBackListener(View.OnClickListener listener) {
        findViewById(R.id.wa_btn_back).setOnClickListener(listener);
    }

    /**
     * Replaces the page shown, fading the new one in when animate is set, and tells onPageShown.
     */
    public final void switchPage(BasePage page, boolean animate) {
        if (currentPage != page) {
            pageContainer.removeAllViews();
            if (page.getParent() != null) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            pageContainer.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentPage = page;
        }
        if (animate) {
            page.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        }
        onPageShown(page);
    }

    /**
     * Told once a page shown through showPageWithCallback is in place.
     */
    public interface PageShownCallback {
        void onShown();
    }

    public final void showPageWithCallback(BasePage page, PageShownCallback callback) {
        switchPage(page, false);
        callback.onShown();
    }

    public void onPageShown(BasePage showedPage) {

    }
}
