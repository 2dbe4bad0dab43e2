/*
 * Binds RecruitmentListFragment's views from a root view and connects six clickable views to its
 * three filter handlers. The constructor looks up each required id and casts it to the field's
 * type where needed. It keeps every clicked view so that unbind can remove its listener. unbind
 * clears the fragment's view fields and all six listeners, and it may run only once.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.view.View;
import android.widget.LinearLayout;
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

public class RecruitmentListFragment_ViewBinding implements Unbinder {
  private RecruitmentListFragment target;

  /**
   * These references are held only so that unbind can detach the click listeners.
   */
  private View viewSalaryText;

  private View viewAreaText;

  private View viewTimeText;

  private View viewTimeIcon;

  private View viewAreaIcon;

  private View viewSalaryIcon;

  @UiThread
  public RecruitmentListFragment_ViewBinding(final RecruitmentListFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent from the layout, and the description string
    // names the field or method in that failure.
    target.recruitmentList = Utils.findRequiredViewAsType(source, R.id.recruitment_list, "field 'recruitmentList'", RecyclerView.class);
    // The salary text view is both a field and a click target, so it is looked up once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_salary_text_recruitment, "field 'btnSalaryTextRecruitment' and method 'onClickSalary'");
    target.btnSalaryTextRecruitment = Utils.castView(view, R.id.btn_salary_text_recruitment, "field 'btnSalaryTextRecruitment'", TextView.class);
    viewSalaryText = view;
    // The debouncing listener lets one click through and ignores the others until it re-enables,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSalary(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_area_text_recruitment, "field 'btnAreaTextRecruitment' and method 'onClickArea'");
    target.btnAreaTextRecruitment = Utils.castView(view, R.id.btn_area_text_recruitment, "field 'btnAreaTextRecruitment'", TextView.class);
    viewAreaText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArea(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_text_recruitment, "field 'btnTimeTextRecruitment' and method 'onClickTime'");
    target.btnTimeTextRecruitment = Utils.castView(view, R.id.btn_time_text_recruitment, "field 'btnTimeTextRecruitment'", TextView.class);
    viewTimeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    target.filterLayoutRecruitment = Utils.findRequiredViewAsType(source, R.id.filter_layout_recruitment, "field 'filterLayoutRecruitment'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_recruitment_page, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.adViewPage = Utils.findRequiredViewAsType(source, R.id.recruitment_ad_view_page, "field 'adViewPage'", ViewPager.class);
    target.recruitmentAdIndicator = Utils.findRequiredViewAsType(source, R.id.recruitment_ad_indicator, "field 'recruitmentAdIndicator'", RecyclerView.class);
    // The icons are not fields, and they are looked up only to attach the same handler as their
    // text view.
    view = Utils.findRequiredView(source, R.id.btn_time_icon_recruitment, "method 'onClickTime'");
    viewTimeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_area_icon_recruitment, "method 'onClickArea'");
    viewAreaIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArea(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salary_icon_recruitment, "method 'onClickSalary'");
    viewSalaryIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSalary(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentListFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references into the view tree.
    target.recruitmentList = null;
    target.btnSalaryTextRecruitment = null;
    target.btnAreaTextRecruitment = null;
    target.btnTimeTextRecruitment = null;
    target.filterLayoutRecruitment = null;
    target.swipeLayout = null;
    target.adViewPage = null;
    target.recruitmentAdIndicator = null;

    // Removing the listeners stops the views from calling back into the fragment.
    viewSalaryText.setOnClickListener(null);
    viewSalaryText = null;
    viewAreaText.setOnClickListener(null);
    viewAreaText = null;
    viewTimeText.setOnClickListener(null);
    viewTimeText = null;
    viewTimeIcon.setOnClickListener(null);
    viewTimeIcon = null;
    viewAreaIcon.setOnClickListener(null);
    viewAreaIcon = null;
    viewSalaryIcon.setOnClickListener(null);
    viewSalaryIcon = null;
  }
}
