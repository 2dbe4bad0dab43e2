/*
 * Connects the views and click handlers of a PracticeActivity and releases them. The constructor
 * looks up each view by id, stores it in the activity's fields, and wraps the six clickable ones
 * in debouncing listeners that call the matching activity method. It keeps its own references to
 * those six views so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.gallerio.industry_service.training.practice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class PracticeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on the first unbind, which makes a second unbind throw.
   */
  private PracticeActivity target;

  /**
   * Held here only so unbind can remove the confirm listener. The other view fields below play the
   * same role for their buttons.
   */
  private View confirmView;

  private View nextView;

  private View backView;

  private View collectView;

  private View tipsView;

  private View shareView;

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    View view;
    target.curPosView = Utils.findRequiredViewAsType(source, R.id.current_position_practice, "field 'curPosView'", TextView.class);
    target.totalNumView = Utils.findRequiredViewAsType(source, R.id.total_num_practice, "field 'totalNumView'", TextView.class);
    // The same view is stored in the activity field btnConfirm and in confirmView, so the click
    // listener can still be detached after the activity's field has been nulled.
    view = Utils.findRequiredView(source, R.id.confirm_practice, "field 'btnConfirm' and method 'clickConfirm'");
    target.btnConfirm = view;
    confirmView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and each accepted
    // click goes to clickConfirm with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_practice, "field 'btnNext' and method 'clickNext'");
    target.btnNext = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext(p0);
      }
    });
    target.subTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title_practice, "field 'subTitleView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_practice, "field 'titleView'", TextView.class);
    target.iconCollect = Utils.findRequiredViewAsType(source, R.id.icon_collect_practice, "field 'iconCollect'", ImageView.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar_practice, "field 'bottomBar'");
    // The back view is kept both as btnOutPractice, which onCreate makes visible, and as a click
    // target that calls clickBack.
    view = Utils.findRequiredView(source, R.id.back_practice, "field 'btnOutPractice' and method 'clickBack'");
    target.btnOutPractice = view;
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back_topic_analysis, "field 'btnBack'", ImageButton.class);
    target.topicPage = Utils.findRequiredViewAsType(source, R.id.practice_topic_page, "field 'topicPage'", ViewPager.class);
    // This view and the tips and share views below are bound only for their click methods. No
    // activity field receives them, so the local fields here are their only references.
    view = Utils.findRequiredView(source, R.id.btn_collect_practice, "method 'clickCollect'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_tips_practice, "method 'clickAnswerTips'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerTips();
      }
    });
    // clickShare receives no view, so the listener drops the clicked view for this button.
    view = Utils.findRequiredView(source, R.id.share_practice, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.curPosView = null;
    target.totalNumView = null;
    target.btnConfirm = null;
    target.btnNext = null;
    target.subTitleView = null;
    target.titleView = null;
    target.iconCollect = null;
    target.bottomBar = null;
    target.btnOutPractice = null;
    target.btnBack = null;
    // Every activity field set in the constructor is nulled, so any later access from the activity
    // finds null.
    target.topicPage = null;

    // Listeners are detached through this object's own fields, because the activity-side fields
    // were already nulled above.
    confirmView.setOnClickListener(null);
    confirmView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
