/*
 * Binds the by-tag activity's views to its fields and routes the two radio buttons' checked
 * changes to its handler methods; unbind reverses this. The all-tags text and icon are only looked
 * up here, because their click listeners are set by the activity itself.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.tabs.TabLayout;

public class FindContactByTagActivity_ViewBinding implements Unbinder {
  private FindContactByTagActivity target;

  private View viewSearchOrg;

  private View viewSearchPerson;

  /**
   * Uses the window's decor view as the search root, so the activity must have called
   * setContentView first.
   */
  @UiThread
  public FindContactByTagActivity_ViewBinding(FindContactByTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindContactByTagActivity_ViewBinding(FindContactByTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent and names the field and method in the error
    // message. The raw view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_search_org_find_by_tag, "field 'btnSearchOrgFindByTag' and method 'onSearchOrgCheckChange'");
    target.btnSearchOrgFindByTag = Utils.castView(view, R.id.btn_search_org_find_by_tag, "field 'btnSearchOrgFindByTag'", RadioButton.class);
    viewSearchOrg = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Called for both checking and unchecking; the boolean is passed through and the activity
      // ignores false.
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSearchOrgCheckChange(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_person_find_by_tag, "field 'btnSearchPersonFindByTag' and method 'onSearchPersonCheckChange'");
    target.btnSearchPersonFindByTag = Utils.castView(view, R.id.btn_search_person_find_by_tag, "field 'btnSearchPersonFindByTag'", RadioButton.class);
    viewSearchPerson = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onSearchPersonCheckChange(isChecked);
      }
    });
    // These views get no listener here; findRequiredViewAsType both looks them up and checks their
    // class.
    target.btnAllTagFindByTag = Utils.findRequiredViewAsType(source, R.id.btn_all_tag_find_by_tag, "field 'btnAllTagFindByTag'", TextView.class);
    target.iconAllTagFindByTag = Utils.findRequiredViewAsType(source, R.id.icon_all_tag_find_by_tag, "field 'iconAllTagFindByTag'", ImageView.class);
    target.tabTagList = Utils.findRequiredViewAsType(source, R.id.tab_tag_list, "field 'tabTagList'", TabLayout.class);
    target.personFindContactByTag = Utils.findRequiredViewAsType(source, R.id.person_find_contact_by_tag, "field 'personFindContactByTag'", ViewPager.class);
    target.orgFindContactByTag = Utils.findRequiredViewAsType(source, R.id.org_find_contact_by_tag, "field 'orgFindContactByTag'", ViewPager.class);
  }

  /**
   * Nulls every bound field and detaches both checked listeners. A second call throws because
   * target is already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindContactByTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSearchOrgFindByTag = null;
    target.btnSearchPersonFindByTag = null;
    target.btnAllTagFindByTag = null;
    target.iconAllTagFindByTag = null;
    target.tabTagList = null;
    target.personFindContactByTag = null;
    target.orgFindContactByTag = null;

    ((CompoundButton) viewSearchOrg).setOnCheckedChangeListener(null);
    viewSearchOrg = null;
    ((CompoundButton) viewSearchPerson).setOnCheckedChangeListener(null);
    viewSearchPerson = null;
  }
}
