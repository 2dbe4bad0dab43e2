package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;

/**
 * The result of an identity check: the server's result string, under the title of the check that
 * was made, with the reason when it failed, and a button that leaves the flow.
 */
public class AuthResultPage extends BasePage {
    private TextView titleView;
    private TextView resultView;
    private TextView failReasonView;
    private Button finishButton;

    public AuthResultPage(Context context) {
        super(context);
    }

    @Override
    public int getInflateView() {
        return R.layout.wa_page_auth_result;
    }

    @Override
    public final void initLayout() {
        super.initLayout();
        titleView = findViewById(R.id.tv_result_title);
        resultView = findViewById(R.id.tv_result);
        failReasonView = findViewById(R.id.tv_fail_reason);
        finishButton = findViewById(R.id.btn_finish);
    }

    /**
     * Result of a data check (modes 16, 64 and the NIA data modes).
     */
    public void setAuth64Result(String result) {
        titleView.setText(R.string.wa_auth64_result_title);
        resultView.setText(result);
    }

    /**
     * Result of a check with liveness (modes 18, 66 and the NIA liveness modes).
     */
    public void setAuth66Result(String result) {
        titleView.setText(R.string.wa_auth66_result_title);
        resultView.setText(result);
    }

    /**
     * Result of a check by auth code and liveness (mode 22).
     */
    public void setAuth22Result(String result) {
        titleView.setText(R.string.wa_auth22_result_title);
        resultView.setText(result);
    }

    /**
     * Result of a check by ID card, auth code and liveness (modes 31 and 79).
     */
    public void setAuth79Result(String result) {
        titleView.setText(R.string.wa_auth79_result_title);
        resultView.setText(result);
    }

    public void setAuthFailReason(String reason) {
        failReasonView.setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
        failReasonView.setText(reason);
    }

    public void setBtnListener(View.OnClickListener listener) {
        finishButton.setOnClickListener(listener);
    }
}
