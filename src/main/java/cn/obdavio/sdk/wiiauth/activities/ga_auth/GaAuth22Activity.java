/*
 * Mode-22 auth screen: the user first enters an auth code on an InputRzmPage, then a portrait is
 * captured. AuthCodeListener receives the entered code, stores it and starts the safety check. The
 * title bar shows two steps, and onPageShown moves the highlight from the first to the second once
 * a liveness or result page appears. A back press first closes a visible keyboard before leaving.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.InputRzmPage;
import cn.obdavio.sdk.wiiauth.page.LvdtFailPage;
import cn.obdavio.sdk.wiiauth.page.LvdtSuccPage;

/**
 * @Filename : GaAuth22Activity
 * @Description : 22模式认证界面，先输入认证码再采集人像
 */
public class GaAuth22Activity extends GaAuthBaseActivity {

    @Override
    public final void initAfterCreate() {
        super.initAfterCreate();

        // The page is created once and reused if initAfterCreate runs again, so its tips are set only at
        // creation.
        if (this.inputPage == null) {
            this.inputPage = new InputRzmPage(this);
            this.inputPage.setTips(this.getString(R.string.wa_input_eight_rzm));
        }
        // Unlike the tips, the input lock, the next listener and the keyboard controller are
        // applied on every call, so a rerun rewires a reused page to this activity.
        this.inputPage.lockInput();
        this.inputPage.setNextListener(new AuthCodeListener(this));
        this.inputPage.setController(this.keyboardHelper);

        this.switchPage(this.inputPage, false);
    }

    @Override
    public final void onReady() {
        super.onReady();

        // The steps are "check auth code" and then "capture portrait", in that order.
        this.titleBar.setStepTitles(this.getString(R.string.wa_label_check_rzm), this.getString(R.string.wa_label_capture_portrait));
        // These initial states match the ones onPageShown sets for InputRzmPage.
        this.titleBar.setStepStates(10, 11);
    }

    /**
     * 根据当前页面更新步骤状态
     */

    @Override
    public final void onPageShown(BasePage next) {
        // InputRzmPage gives (10, 11), and the three result or liveness pages swap this to (11,
        // 10). Any other page leaves the step states as they were.
        if (next instanceof InputRzmPage) {
            this.titleBar.setStepStates(10, 11);
        } else if (next instanceof LvdtFailPage || next instanceof LvdtSuccPage || next instanceof AuthResultPage) {
            this.titleBar.setStepStates(11, 10);
        }
    }

    /**
     * 输入认证码页面
     */
    private InputRzmPage inputPage;

    /**
     * 返回时若键盘可见，先隐藏键盘
     */
     @Override
    public void onBackPressed() {
        // With the keyboard visible, a back press only hides it, and a second press reaches
        // super.onBackPressed. A null keyboardHelper falls straight through.
        if (this.keyboardHelper != null && this.keyboardHelper.visible) {
            this.keyboardHelper.hide();
            return;
        }
        super.onBackPressed();
    }

}
