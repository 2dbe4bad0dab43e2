/*
 * Binds the directory activity's tab layout, pager and search button by id and routes search
 * clicks to onClickedSearch. unbind clears every binding exactly once.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.tabs.TabLayout;

public class YellowPageActivity_ViewBinding implements Unbinder {
  private YellowPageActivity target;

  private View view2131296529;

  @UiThread
  public YellowPageActivity_ViewBinding(YellowPageActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YellowPageActivity_ViewBinding(final YellowPageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // must contain all three views.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab_yellow_page, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.org_page_yellow_page, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_search_yellow_page, "method 'onClickedSearch'");
    view2131296529 = view;
    // DebouncingOnClickListener ignores a click that follows another one too closely, so rapid
    // taps trigger a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YellowPageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;

    view2131296529.setOnClickListener(null);
    view2131296529 = null;
  }
}
