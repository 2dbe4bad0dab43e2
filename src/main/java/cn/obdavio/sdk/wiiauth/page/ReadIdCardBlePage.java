/*
 * Page that inflates the read_idcard_ble layout and exposes its read button. The caller supplies
 * the click action through setBtnListener, which needs initLayout to have found the button first.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;

public class ReadIdCardBlePage extends BasePage {

  private Button readButton;

  public ReadIdCardBlePage(Context context) {
    super(context);
  }

  public ReadIdCardBlePage(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ReadIdCardBlePage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getInflateView() {
    return R.layout.wa_page_read_idcard_ble;
  }

  @Override
  public final void initLayout() {
    super.initLayout();

    readButton = findViewById(R.id.btn_read_idcard);
  }

  /**
   * Replaces any earlier listener, since a View holds only one click listener.
   */
  public void setBtnListener(View.OnClickListener listener) {
    this.readButton.setOnClickListener(listener);
  }
}
