/*
 * Connects RecruitmentFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching field and installs debouncing click listeners that call
 * onClick for my_apply and onClickSearch for search_recruitment. The two clickable views are kept
 * in their own fields so unbind can remove their listeners after nulling the fragment's fields.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.tabs.TabLayout;

public class RecruitmentFragment_ViewBinding implements Unbinder {
  private RecruitmentFragment target;

  private View myApplyView;

  private View searchView;

  @UiThread
  public RecruitmentFragment_ViewBinding(RecruitmentFragment target, View source) {
    this.target = target;

    View view;
    // my_apply is looked up once and serves both as the myApply field and as the click target,
    // which is why the error text names both.
    view = Utils.findRequiredView(source, R.id.my_apply, "field 'myApply' and method 'onClick'");
    target.myApply = Utils.castView(view, R.id.my_apply, "field 'myApply'", ImageButton.class);
    myApplyView = view;
    // The debouncing listener guards against rapid repeated clicks reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextView.class);
    target.searchBarRecruitment = Utils.findRequiredViewAsType(source, R.id.search_bar_recruitment, "field 'searchBarRecruitment'", RelativeLayout.class);
    target.tabRecruitment = Utils.findRequiredViewAsType(source, R.id.tab_recruitment, "field 'tabRecruitment'", TabLayout.class);
    target.viewpagerRecruitment = Utils.findRequiredViewAsType(source, R.id.viewpager_recruitment, "field 'viewpagerRecruitment'", ViewPager.class);
    // search_recruitment has no field in the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.search_recruitment, "method 'onClickSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myApply = null;
    target.searchIcon = null;
    target.searchInput = null;
    target.searchBarRecruitment = null;
    target.tabRecruitment = null;
    target.viewpagerRecruitment = null;

    // The listeners are detached from the saved views so they no longer hold the fragment after
    // unbinding.
    myApplyView.setOnClickListener(null);
    myApplyView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
