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
    public final void startAuth() {
        super.startAuth();

        // 具备相机与存储权限时开始活体检测
        if (this.hasPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            this.startLvdt();
        } else {
            Logger.d("start lvdt fail");
            this.showInitFail(this.getString(R.string.wa_init_sdk_fail_need_permission));
        }
    }

    @Override
    public final void initSteps() {
        super.initSteps();

        this.stepBar.setLabelRes(R.string.wa_label_capture_portrait, R.string.wa_label_auth_result);
        // These match the states onPageChanged keeps for the liveness pages.
        this.stepBar.setStates(10, 11);
    }

    /**
     * 根据当前页面更新步骤状态
     */
    @Override
    public final void onPageChanged(BasePage next) {
        // The fail and success pages keep the first state pair. Only the result page switches the
        // bar.
        if (next instanceof LvdtFailPage) {
            this.stepBar.setStates(10, 11);
        } else if (next instanceof LvdtSuccPage) {
            this.stepBar.setStates(10, 11);
        } else if (next instanceof AuthResultPage) {
            this.stepBar.setStates(11, 10);
        }
    }
}
