/*
 * Page with no logic of its own. It only names the NFC ID-card layout that BasePage inflates, and
 * its three constructors pass straight to BasePage.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;

public class ReadIdCardNfcPage extends BasePage {
  public ReadIdCardNfcPage(Context context) {
    super(context);
  }

  public ReadIdCardNfcPage(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public ReadIdCardNfcPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getInflateView() {
    return R.layout.wa_page_read_idcard_nfc;
  }
}
