/*
 * Auth screen used for modes 66 and 18, as chosen by LaunchListener: liveness capture starts as
 * soon as setup finishes, and the auth result follows. Without camera and storage permission, it
 * logs the failure and passes a permission message to onLvdtMessage in place of starting
 * detection. The title bar shows "capture portrait" and "auth result" steps.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.Manifest;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.LvdtFailPage;
import cn.obdavio.sdk.wiiauth.page.LvdtSuccPage;
import cn.obdavio.sdk.wiiauth.util.Logger;

/**
 * @Filename : GaAuth66Activity
 * @Description : 66模式认证界面，采集人像后显示认证结果
 */
public class GaAuth66Activity extends GaAuthBaseActivity {

    @Override
    public final void initAfterCreate() {
        super.initAfterCreate();

        // 具备相机与存储权限时开始活体检测
        if (this.checkAndRequestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Starts only when checkAndRequestPermissions reports that both permissions are
            // already held.
            this.startSafetyCheck();
        } else {
            Logger.log("start lvdt fail");
            this.onLvdtMessage(this.getString(R.string.wa_init_sdk_fail_need_permission));
        }
    }

    @Override
    public final void onReady() {
        super.onReady();

        this.titleBar.setStepTitles(this.getString(R.string.wa_label_capture_portrait), this.getString(R.string.wa_label_auth_result));
        // These match the states onPageShown keeps for the liveness pages.
        this.titleBar.setStepStates(10, 11);
    }

    /**
     * 根据当前页面更新步骤状态
     */
    @Override
    public final void onPageShown(BasePage next) {
        // Both liveness pages keep (10, 11), and only AuthResultPage switches to (11, 10). Pages
        // not listed leave the states unchanged.
        if (next instanceof LvdtFailPage) {
            this.titleBar.setStepStates(10, 11);
        } else if (next instanceof LvdtSuccPage) {
            this.titleBar.setStepStates(10, 11);
        } else if (next instanceof AuthResultPage) {
            this.titleBar.setStepStates(11, 10);
        }
    }
}
