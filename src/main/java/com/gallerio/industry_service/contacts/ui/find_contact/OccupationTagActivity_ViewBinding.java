/*
 * Looks up the four views that OccupationTagActivity reads, stores them in its fields and clears
 * them again on unbind. Each lookup goes through findRequiredViewAsType, which throws with a
 * message naming the field if the id is missing or the view has a different type. Binding must
 * therefore happen after the content layout is in place and before any code reads these fields.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.chip.ChipGroup;

public class OccupationTagActivity_ViewBinding implements Unbinder {
  private OccupationTagActivity target;

  @UiThread
  public OccupationTagActivity_ViewBinding(OccupationTagActivity target) {
    // The one-argument constructor searches from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OccupationTagActivity_ViewBinding(OccupationTagActivity target, View source) {
    this.target = target;

    target.myOccupationChipGroup = Utils.findRequiredViewAsType(source, R.id.my_occupation_chip_group, "field 'myOccupationChipGroup'", ChipGroup.class);
    target.allOccupationChipGroup = Utils.findRequiredViewAsType(source, R.id.all_occupation_chip_group, "field 'allOccupationChipGroup'", ChipGroup.class);
    target.occupationFeedbackTips = Utils.findRequiredViewAsType(source, R.id.occupation_feedback_tips, "field 'occupationFeedbackTips'", TextView.class);
    target.noSelectOccupationTips = Utils.findRequiredViewAsType(source, R.id.no_select_occupation_tips, "field 'noSelectOccupationTips'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OccupationTagActivity target = this.target;
    // A second unbind throws rather than passing silently, because target is cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.myOccupationChipGroup = null;
    target.allOccupationChipGroup = null;
    target.occupationFeedbackTips = null;
    target.noSelectOccupationTips = null;
  }
}
