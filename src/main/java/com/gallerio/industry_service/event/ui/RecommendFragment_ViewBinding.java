/*
 * Connects RecommendFragment to the root view it is given. The constructor finds the list, two
 * gallery layouts, the swipe container, six overview images and two titles. It also sets click
 * listeners on the two "my" layouts that forward to onClickInterest and onClickJoin. The two
 * layout views are kept so unbind can remove their listeners after nulling every bound field.
 * unbind may run only once, and a second call throws.
 */
package com.gallerio.industry_service.event.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * Kept only so that unbind can detach the click listener set in the constructor.
   */
  private View interestLayoutView;

  private View joinLayoutView;

  /**
   * source is the fragment's inflated root, and every listed id must exist in it, or the lookup
   * throws with the quoted field or method name in its message.
   */
  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    target.recommendView = Utils.findRequiredViewAsType(source, R.id.recommend_view, "field 'recommendView'", RecyclerView.class);
    target.galleryWant = Utils.findRequiredViewAsType(source, R.id.gallery_want, "field 'galleryWant'", RelativeLayout.class);
    target.galleryInterest = Utils.findRequiredViewAsType(source, R.id.gallery_interested, "field 'galleryInterest'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_event, "field 'swipe'", SwipeRefreshLayout.class);
    target.overviewInterest1 = Utils.findRequiredViewAsType(source, R.id.overview_interest_1, "field 'overviewInterest1'", ImageView.class);
    target.overviewInterest2 = Utils.findRequiredViewAsType(source, R.id.overview_interest_2, "field 'overviewInterest2'", ImageView.class);
    target.overviewInterest3 = Utils.findRequiredViewAsType(source, R.id.overview_interest_3, "field 'overviewInterest3'", ImageView.class);
    target.overviewJoin1 = Utils.findRequiredViewAsType(source, R.id.overview_join_1, "field 'overviewJoin1'", ImageView.class);
    target.overviewJoin2 = Utils.findRequiredViewAsType(source, R.id.overview_join_2, "field 'overviewJoin2'", ImageView.class);
    target.overviewJoin3 = Utils.findRequiredViewAsType(source, R.id.overview_join_3, "field 'overviewJoin3'", ImageView.class);
    target.interestTitleEventRecommend = Utils.findRequiredViewAsType(source, R.id.interest_title_event_recommend, "field 'interestTitleEventRecommend'", TextView.class);
    target.wantJoinTitleEventRecommend = Utils.findRequiredViewAsType(source, R.id.want_join_title_event_recommend, "field 'wantJoinTitleEventRecommend'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_interest_layout, "method 'onClickInterest'");
    interestLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed on the main thread, so a quick double tap does not open login or MyEventActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInterest(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_join_layout, "method 'onClickJoin'");
    joinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJoin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendView = null;
    target.galleryWant = null;
    target.galleryInterest = null;
    target.swipe = null;
    target.overviewInterest1 = null;
    target.overviewInterest2 = null;
    target.overviewInterest3 = null;
    target.overviewJoin1 = null;
    target.overviewJoin2 = null;
    target.overviewJoin3 = null;
    target.interestTitleEventRecommend = null;
    target.wantJoinTitleEventRecommend = null;

    // Removing the listeners stops the layouts from holding callbacks into the fragment after
    // unbind.
    interestLayoutView.setOnClickListener(null);
    interestLayoutView = null;
    joinLayoutView.setOnClickListener(null);
    joinLayoutView = null;
  }
}
