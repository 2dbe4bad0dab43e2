/*
 * Binds the dialog's tag chip group from a given root view and clears it on unbind. A missing or
 * wrong-typed view throws when the binding is constructed, and a second unbind throws
 * IllegalStateException.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.chip.ChipGroup;

public class TagSelectDialog_ViewBinding implements Unbinder {
  private TagSelectDialog target;

  @UiThread
  public TagSelectDialog_ViewBinding(TagSelectDialog target, View source) {
    this.target = target;

    target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tag_chip_group, "field 'tagGroup'", ChipGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the dialog no longer holds a reference to the group.
    target.tagGroup = null;
  }
}
