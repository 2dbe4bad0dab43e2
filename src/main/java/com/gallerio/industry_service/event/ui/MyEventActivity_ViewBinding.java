/*
 * Connects MyEventActivity to its layout. The constructor finds the list, the two radio buttons
 * and their group, and wires each button's check-change listener to onClickInterest or
 * onClickJoin. The two button views are kept so unbind can remove those listeners after clearing
 * the activity's fields. unbind works only once.
 */
package com.gallerio.industry_service.event.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyEventActivity_ViewBinding implements Unbinder {
  private MyEventActivity target;

  private View interestItemView;

  private View joinItemView;

  /**
   * Without an explicit root, views are looked up under the activity window's decor view.
   */
  @UiThread
  public MyEventActivity_ViewBinding(MyEventActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEventActivity_ViewBinding(final MyEventActivity target, View source) {
    this.target = target;

    target.myEventList = Utils.findRequiredViewAsType(source, R.id.my_event_list, "field 'myEventList'", RecyclerView.class);
    View view;
    // A required view that is missing from the layout makes the lookup throw; the quoted string
    // names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.interest_my_event_item, "field 'interestMyEventItem' and method 'onClickInterest'");
    target.interestMyEventItem = Utils.castView(view, R.id.interest_my_event_item, "field 'interestMyEventItem'", RadioButton.class);
    interestItemView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickInterest(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.join_my_event_item, "field 'joinMyEventItem' and method 'onClickJoin'");
    target.joinMyEventItem = Utils.castView(view, R.id.join_my_event_item, "field 'joinMyEventItem'", RadioButton.class);
    joinItemView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onClickJoin(p0, p1);
      }
    });
    target.radioGroupMyEvent = Utils.findRequiredViewAsType(source, R.id.radio_group_my_event, "field 'radioGroupMyEvent'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEventActivity target = this.target;
    // target is cleared first, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myEventList = null;
    target.interestMyEventItem = null;
    target.joinMyEventItem = null;
    target.radioGroupMyEvent = null;

    ((CompoundButton) interestItemView).setOnCheckedChangeListener(null);
    interestItemView = null;
    ((CompoundButton) joinItemView).setOnCheckedChangeListener(null);
    joinItemView = null;
  }
}
