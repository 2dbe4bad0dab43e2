/*
 * Success page that decodes a raw image byte array into a Bitmap, shows it in pic_result, and
 * recycles that Bitmap when the page is detached from the window.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;

public class LvdtSuccPage extends BasePage {

  private ImageView resultImageView;
  private Bitmap avatarBitmap;

  public LvdtSuccPage(Context context) {
    super(context);
  }

  @Override
  public final void initLayout() {
    super.initLayout();

    resultImageView = findViewById(R.id.pic_result);
  }

  public LvdtSuccPage(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public LvdtSuccPage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public int getInflateView() {
    return R.layout.wa_page_lvdt_succ;
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Recycling frees the decoded pixels. The field is then nulled, so a second detach does
    // nothing and setAvatar must run again to show an image.
    if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
      avatarBitmap.recycle();
    }
    avatarBitmap = null;
  }

  public void setAvatar(byte[] raw) {
    // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, which leaves the
    // ImageView without an image.
    avatarBitmap = BitmapFactory.decodeByteArray(raw, 0, raw.length);
    resultImageView.setImageBitmap(avatarBitmap);
  }
}
