/*
 * Connects HomeFragment's annotated fields and click handlers to the views of its inflated layout.
 * The constructor looks up each required view by id, casts it to the field's type, and for the
 * four clickable views installs a DebouncingOnClickListener that forwards to the fragment's
 * handler. Butterknife's Utils throws if a required view is missing or has the wrong type, naming
 * the field or method in the message. unbind clears every bound field on the fragment, detaches
 * the click listeners, and may run only once.
 */
package com.gallerio.industry_service.home.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment and the clicked views so that unbind can clear them later.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the listener it set; the same holds for the three view fields
   * below.
   */
  private View search_inputView;

  private View scanning_homeView;

  private View notification_homeView;

  private View scroll_msg_view;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.topMenu = Utils.findRequiredViewAsType(source, R.id.home_top_menu, "field 'topMenu'", ViewPager.class);
    // This view is both a field and a click target, so it is found untyped first and then cast,
    // letting one lookup serve both.
    view = Utils.findRequiredView(source, R.id.search_input, "field 'searchInput' and method 'clickSearch'");
    target.searchInput = Utils.castView(view, R.id.search_input, "field 'searchInput'", TextView.class);
    search_inputView = view;
    // The debouncing listener suppresses a repeated click arriving right after an earlier one, so
    // a quick double tap runs clickSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanning_home, "field 'btnScan' and method 'onClickScan'");
    target.btnScan = Utils.castView(view, R.id.scanning_home, "field 'btnScan'", ImageButton.class);
    scanning_homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan(p0);
      }
    });
    // Section containers are bound as plain View; HomeFragment looks up their inner parts itself.
    target.todayNewLayout = Utils.findRequiredView(source, R.id.today_new, "field 'todayNewLayout'");
    target.yellowPageLayout = Utils.findRequiredView(source, R.id.yellow_page, "field 'yellowPageLayout'");
    target.eventRecommendLayout = Utils.findRequiredView(source, R.id.event_recommend, "field 'eventRecommendLayout'");
    target.recruitmentRecommendLayout = Utils.findRequiredView(source, R.id.recruitment_recommend, "field 'recruitmentRecommendLayout'");
    target.examPlanLayout = Utils.findRequiredView(source, R.id.exam_plan_recommend, "field 'examPlanLayout'");
    target.carouselAdViewPage = Utils.findRequiredViewAsType(source, R.id.carousel_ad_view_page, "field 'carouselAdViewPage'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.carousel_ad_indicator, "field 'indicatorView'", RecyclerView.class);
    target.textBroadcastView = Utils.findRequiredViewAsType(source, R.id.broadcast_msg_home, "field 'textBroadcastView'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_home, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.msgNumView = Utils.findRequiredViewAsType(source, R.id.msg_num_search_bar, "field 'msgNumView'", TextView.class);
    // Click-only targets with no field on the fragment.
    view = Utils.findRequiredView(source, R.id.notification_home, "method 'onClickNotification'");
    notification_homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scroll_msg_view, "method 'onClickedScrollMsg'");
    scroll_msg_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedScrollMsg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used.
    this.target = null;

    target.topMenu = null;
    target.searchInput = null;
    target.btnScan = null;
    target.todayNewLayout = null;
    target.yellowPageLayout = null;
    target.eventRecommendLayout = null;
    target.recruitmentRecommendLayout = null;
    target.examPlanLayout = null;
    target.carouselAdViewPage = null;
    target.indicatorView = null;
    target.textBroadcastView = null;
    target.swipeLayout = null;
    target.msgNumView = null;

    // Removing the listeners drops the views' references back to the fragment.
    search_inputView.setOnClickListener(null);
    search_inputView = null;
    scanning_homeView.setOnClickListener(null);
    scanning_homeView = null;
    notification_homeView.setOnClickListener(null);
    notification_homeView = null;
    scroll_msg_view.setOnClickListener(null);
    scroll_msg_view = null;
  }
}
