/*
 * Binds the directory fragment's VIP button, org list and refresh layout by id and routes VIP
 * button clicks to onBtnVipClicked. unbind clears every binding exactly once.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class YellowPageFragment_ViewBinding implements Unbinder {
  private YellowPageFragment target;

  private View view2131296480;

  @UiThread
  public YellowPageFragment_ViewBinding(final YellowPageFragment target, View source) {
    this.target = target;

    View view;
    // The VIP button is bound both as a field and as a click target, and the same view is kept so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_join_vip_yellow_page, "field 'btnJoinVipYellowPage' and method 'onBtnVipClicked'");
    target.btnJoinVipYellowPage = view;
    view2131296480 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps open
    // one purchase page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnVipClicked();
      }
    });
    // Required lookups throw if the id is absent or the view has another type.
    target.orgListView = Utils.findRequiredViewAsType(source, R.id.org_list_yellow_page, "field 'orgListView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_yellow_page, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YellowPageFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJoinVipYellowPage = null;
    target.orgListView = null;
    target.swipeLayout = null;

    view2131296480.setOnClickListener(null);
    view2131296480 = null;
  }
}
