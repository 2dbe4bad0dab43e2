/*
 * Looks up the contact RecyclerView in the fragment's view and stores it in its field; unbind
 * clears it again.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class FindContactByTagListFragment_ViewBinding implements Unbinder {
  private FindContactByTagListFragment target;

  @UiThread
  public FindContactByTagListFragment_ViewBinding(FindContactByTagListFragment target,
      View source) {
    this.target = target;

    // Fails with the field name in the message if the layout lacks this id or the view is not a
    // RecyclerView.
    target.contactList = Utils.findRequiredViewAsType(source, R.id.contact_list_find_by_contact, "field 'contactList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindContactByTagListFragment target = this.target;
    // A second unbind throws, since target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactList = null;
  }
}
