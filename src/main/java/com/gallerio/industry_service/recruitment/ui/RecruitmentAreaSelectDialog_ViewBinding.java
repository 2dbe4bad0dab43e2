/*
 * Binds areaGroup of a RecruitmentAreaSelectDialog to the ChipGroup with id
 * area_select_recruitment under the given source view, failing if the view is absent or of another
 * type. unbind clears the field and the stored target.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.chip.ChipGroup;

public class RecruitmentAreaSelectDialog_ViewBinding implements Unbinder {
  private RecruitmentAreaSelectDialog target;

  @UiThread
  public RecruitmentAreaSelectDialog_ViewBinding(RecruitmentAreaSelectDialog target, View source) {
    this.target = target;

    target.areaGroup = Utils.findRequiredViewAsType(source, R.id.area_select_recruitment, "field 'areaGroup'", ChipGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentAreaSelectDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaGroup = null;
  }
}
