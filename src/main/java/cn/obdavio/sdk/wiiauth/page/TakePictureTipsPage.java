/*
 * Tips page with a take-picture button whose clicks are forwarded to a listener set through
 * setBtnClickListener. The button's own listener is installed once in initLayout and reads the
 * field at click time. The caller's listener can therefore be set before or after layout, and a
 * null listener makes clicks do nothing.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;

public class TakePictureTipsPage extends BasePage {

  /**
   * Read at each click; stays null until setBtnClickListener is called.
   */
  private View.OnClickListener clickListener;

  public TakePictureTipsPage(Context context) {
    super(context);
  }

  public TakePictureTipsPage(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TakePictureTipsPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getInflateView() {
    return R.layout.wa_page_take_picture_tips;
  }

  @Override
  public final void initLayout() {
    super.initLayout();
    findViewById(R.id.btn_take_picture).setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (clickListener != null) {
          clickListener.onClick(view);
        }
      }
    });
  }

  public void setBtnClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
