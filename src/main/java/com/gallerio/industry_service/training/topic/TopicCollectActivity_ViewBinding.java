/*
 * Connects TopicCollectActivity to its layout. The constructor finds the tab layout, pager and
 * radio group by id and stores them in the activity's fields, then gives each of the four
 * topic-type buttons a checked-change listener that calls changeTopicStyle. The button views are
 * kept in fields so unbind can remove those listeners later, and unbind clears the activity
 * reference first, so a second call throws.
 */
package com.gallerio.industry_service.training.topic;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.google.android.material.tabs.TabLayout;

public class TopicCollectActivity_ViewBinding implements Unbinder {
  private TopicCollectActivity target;

  private View singleView;

  private View multipleView;

  private View trueFalseView;

  private View caseView;

  @UiThread
  public TopicCollectActivity_ViewBinding(TopicCollectActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicCollectActivity_ViewBinding(final TopicCollectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // that drops or changes one of these views fails here, at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_topic_activity, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.page_topic_activity, "field 'viewPager'", ViewPager.class);
    target.topicGroup = Utils.findRequiredViewAsType(source, R.id.radio_group_topic_collect, "field 'topicGroup'", RadioGroup.class);
    View view = Utils.findRequiredView(source, R.id.single_topic_collect, "method 'changeTopicStyle'");
    singleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeTopicStyle(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.multiple_topic_collect, "method 'changeTopicStyle'");
    multipleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeTopicStyle(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.true_false_topic_collect, "method 'changeTopicStyle'");
    trueFalseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeTopicStyle(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.case_topic_collect, "method 'changeTopicStyle'");
    caseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.changeTopicStyle(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicCollectActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of running on a
    // half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even though this binding may still
    // be referenced.
    target.tabLayout = null;
    target.viewPager = null;
    target.topicGroup = null;

    ((CompoundButton) singleView).setOnCheckedChangeListener(null);
    // From here on, this button no longer calls changeTopicStyle; the other three buttons are
    // released the same way.
    singleView = null;
    ((CompoundButton) multipleView).setOnCheckedChangeListener(null);
    multipleView = null;
    ((CompoundButton) trueFalseView).setOnCheckedChangeListener(null);
    trueFalseView = null;
    ((CompoundButton) caseView).setOnCheckedChangeListener(null);
    caseView = null;
  }
}
