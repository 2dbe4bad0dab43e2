/*
 * ButterKnife Unbinder that looks up the five TextViews of MyFollowOverviewActivity, assigns them
 * to its fields and routes clicks on the go-to-my-follow button to the activity's onClick. It
 * keeps its own reference to the button so unbind can remove the listener after the activity's
 * fields are cleared. Each instance can be unbound once; a second unbind throws.
 */
package com.gallerio.industry_service.contacts.follow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyFollowOverviewActivity_ViewBinding implements Unbinder {
  private MyFollowOverviewActivity target;

  /**
   * Held separately because target.btnGoToMyFollow is nulled before the listener is removed.
   */
  private View btnGoToMyFollowView;

  @UiThread
  public MyFollowOverviewActivity_ViewBinding(MyFollowOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowOverviewActivity_ViewBinding(final MyFollowOverviewActivity target, View source) {
    this.target = target;

    View view;
    target.conversionRateNum = Utils.findRequiredViewAsType(source, R.id.conversion_rate_num, "field 'conversionRateNum'", TextView.class);
    target.followNumFollowOverview = Utils.findRequiredViewAsType(source, R.id.follow_num_follow_overview, "field 'followNumFollowOverview'", TextView.class);
    target.otherFollowFollowOverview = Utils.findRequiredViewAsType(source, R.id.other_follow_follow_overview, "field 'otherFollowFollowOverview'", TextView.class);
    target.rateFollowOverview = Utils.findRequiredViewAsType(source, R.id.rate_follow_overview, "field 'rateFollowOverview'", TextView.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // source; the description names both so a missing view reports each.
    view = Utils.findRequiredView(source, R.id.btn_go_to_my_follow, "field 'btnGoToMyFollow' and method 'onClick'");
    target.btnGoToMyFollow = Utils.castView(view, R.id.btn_go_to_my_follow, "field 'btnGoToMyFollow'", TextView.class);
    btnGoToMyFollowView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps do
    // not navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowOverviewActivity target = this.target;
    // Nulling target first turns a repeated unbind into an exception rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversionRateNum = null;
    target.followNumFollowOverview = null;
    target.otherFollowFollowOverview = null;
    target.rateFollowOverview = null;
    target.btnGoToMyFollow = null;

    // Removing the listener releases the anonymous listener and the activity it captured.
    btnGoToMyFollowView.setOnClickListener(null);
    btnGoToMyFollowView = null;
  }
}
