/*
 * Binds TopicAnalysisActivity's views into its fields. It routes the next and back buttons to
 * clickNext and clickBack, and unbind undoes the fields and both listeners. The constructor must
 * run after the layout is in place, because every lookup requires its view to exist. unbind may
 * run only once.
 */
package com.gallerio.industry_service.training.simulation;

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

public class TopicAnalysisActivity_ViewBinding implements Unbinder {
  private TopicAnalysisActivity target;

  private View nextView;

  private View backView;

  @UiThread
  public TopicAnalysisActivity_ViewBinding(TopicAnalysisActivity target) {
    // The window's decor view is the search root, so any view in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicAnalysisActivity_ViewBinding(final TopicAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.curPosView = Utils.findRequiredViewAsType(source, R.id.current_position_practice, "field 'curPosView'", TextView.class);
    target.totalNumView = Utils.findRequiredViewAsType(source, R.id.total_num_practice, "field 'totalNumView'", TextView.class);
    target.btnConfirm = Utils.findRequiredView(source, R.id.confirm_practice, "field 'btnConfirm'");
    // The next button is kept as a plain View, so no cast is needed; the same view gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.next_practice, "field 'btnNext' and method 'clickNext'");
    target.btnNext = view;
    // Kept so unbind can remove the listener after the target's field is cleared.
    nextView = view;
    // The debouncing listener ignores further clicks until a reset posted to the main thread runs,
    // so rapid taps call the handler once.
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
    target.btnOutPractice = Utils.findRequiredView(source, R.id.back_practice, "field 'btnOutPractice'");
    view = Utils.findRequiredView(source, R.id.btn_back_topic_analysis, "field 'btnBack' and method 'clickBack'");
    // Cast to ImageButton to match the field's type; a view of another type throws here.
    target.btnBack = Utils.castView(view, R.id.btn_back_topic_analysis, "field 'btnBack'", ImageButton.class);
    // Kept so unbind can remove the back listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack(p0);
      }
    });
    target.topicPage = Utils.findRequiredViewAsType(source, R.id.practice_topic_page, "field 'topicPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAnalysisActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
    target.topicPage = null;

    // Removing both listeners drops the anonymous classes' references to the activity held by the
    // buttons.
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
