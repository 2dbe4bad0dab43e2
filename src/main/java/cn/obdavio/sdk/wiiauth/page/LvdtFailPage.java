/*
 * Failure page whose hint text depends on SdkConfig.getLvdtType(): "cloudWalk" and "senseTime"
 * each select their own string resource, and any other value keeps the layout's text. updateHint
 * restores the default title together with the type hint. setTvTitleHint then either appends a
 * code to the title or, for 711 and 712, shows a centred cancel message. The detect-again button's
 * action comes from setBtnListener.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.base.BasePage;

import java.util.Locale;

public class LvdtFailPage extends BasePage {

  private Button detectAgainButton;
  private TextView hintView;
  private TextView titleHintView;

  public LvdtFailPage(Context context) {
    super(context);
  }

  public LvdtFailPage(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public LvdtFailPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getInflateView() {
    return R.layout.wa_page_lvdt_fail;
  }

  @Override
  public final void initLayout() {
    super.initLayout();

    detectAgainButton = findViewById(R.id.btn_detect_again);
    hintView = findViewById(R.id.tv_hint);
    titleHintView = findViewById(R.id.tv_title_hint);

    switch (SdkConfig.getLvdtType()) {
      case "cloudWalk":
        hintView.setText(R.string.wa_lvdt_fail_reason_by_cloud_walk);
        break;
      case "senseTime":
        hintView.setText(R.string.wa_lvdt_fail_reason);
        break;
      default:
        break;
    }
  }

  /**
   * Resets the title first, so a later setTvTitleHint appends to a clean title rather than one
   * that already carries a code; the gravity is reset because 711 and 712 centre it.
   */
  public final void updateHint() {
    titleHintView.setText(getContext().getString(R.string.wa_default_lvdt_fail_title_hint));
    switch (SdkConfig.getLvdtType()) {
      case "cloudWalk":
        hintView.setText(R.string.wa_lvdt_fail_reason_by_cloud_walk);
        break;
      case "senseTime":
        hintView.setText(R.string.wa_lvdt_fail_reason);
        break;
      default:
        break;
    }
    hintView.setGravity(Gravity.NO_GRAVITY);
  }

  public void setBtnListener(View.OnClickListener listener) {
    this.detectAgainButton.setOnClickListener(listener);
  }

  public void setFailTips(String tips) {
    this.hintView.setText(tips);
  }
  public void setTvTitleHint(int code) {
    // 711、712 显示取消提示，其他情况在标题后追加错误码
    if (code != 711 && code != 712) {
      // Appends to whatever the title shows now; for example, "Title" with 500 becomes
      // "Title(500)", and a second call without updateHint appends again.
      titleHintView.setText(String.format(Locale.CHINA, "%s(%d)", titleHintView.getText(), code));
    } else {
      hintView.setGravity(Gravity.CENTER_HORIZONTAL);
      hintView.setText(getContext().getString(R.string.wa_lvdt_cancel));
    }
  }
}
