/*
 * Butter Knife binding for TodayNewsActivity, layered on WebViewActivity_ViewBinding. The
 * constructor finds btn_past_news under the given root and sends its clicks to clickedPastNews.
 * unbind removes that listener, drops both references and then clears the parent's bindings. A
 * second unbind throws.
 */
package com.gallerio.industry_service.news.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.WebViewActivity_ViewBinding;

public class TodayNewsActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private TodayNewsActivity activity;

  private View btnPastNews;

  @UiThread
  public TodayNewsActivity_ViewBinding(TodayNewsActivity activity) {
    // Uses the window's decor view as the root to search.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TodayNewsActivity_ViewBinding(final TodayNewsActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    View view;
    // findRequiredView throws if the id is absent from the layout. The string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_past_news, "method 'clickedPastNews'");
    btnPastNews = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.clickedPastNews();
      }
    });
  }

  @Override
  public void unbind() {
    // activity doubles as the bound/unbound marker.
    if (this.activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    btnPastNews.setOnClickListener(null);
    btnPastNews = null;

    // The parent is cleared last, after this class's own view references are dropped.
    super.unbind();
  }
}
