/*
 * Binds the contacts activity's list and refresh views to its fields and wires three click targets
 * to its handlers through debouncing listeners. unbind clears the fields and removes each
 * listener.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class FindContactsActivity_ViewBinding implements Unbinder {
  private FindContactsActivity target;

  /**
   * The three clickable views are held here only so unbind can clear their listeners; search and
   * find-by-tag have no field on the activity.
   */
  private View viewRefresh;

  private View viewSearch;

  private View viewFindByTag;

  @UiThread
  public FindContactsActivity_ViewBinding(FindContactsActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindContactsActivity_ViewBinding(final FindContactsActivity target, View source) {
    this.target = target;

    View view;
    target.contactsList = Utils.findRequiredViewAsType(source, R.id.list_find_contacts, "field 'contactsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh_find_contact, "field 'btnRefreshFindContact' and method 'onClickRefresh'");
    target.btnRefreshFindContact = Utils.castView(view, R.id.btn_refresh_find_contact, "field 'btnRefreshFindContact'", TextView.class);
    viewRefresh = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has moved past
    // the first one, so a fast double tap reaches onClickRefresh once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRefresh();
      }
    });
    target.iconRefreshFindContact = Utils.findRequiredViewAsType(source, R.id.icon_refresh_find_contact, "field 'iconRefreshFindContact'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.search_view_find_contact, "method 'clickSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_by_tag, "method 'onClickBtnFindByTag'");
    viewFindByTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtnFindByTag();
      }
    });
  }

  /**
   * A second call throws. Otherwise all three bound fields are nulled and every click listener is
   * removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactsList = null;
    target.btnRefreshFindContact = null;
    target.iconRefreshFindContact = null;

    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewFindByTag.setOnClickListener(null);
    viewFindByTag = null;
  }
}
