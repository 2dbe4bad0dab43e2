/*
 * Connects a TrainingFragment to its inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's fields, and installs click listeners that forward to
 * the fragment's handler methods. Clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners and then drop every reference. The constructor must run
 * against the layout before the fragment reads those fields, and unbind must be called once, when
 * that layout is torn down.
 */
package com.gallerio.industry_service.training.train_home;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class TrainingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private TrainingFragment target;

  /**
   * Each of these fields holds a view that received a click listener, kept only so unbind can
   * remove that listener.
   */
  private View doTrainView;

  private View certLayoutView;

  private View simulationExamView;

  private View myExamLayoutView;

  private View searchInputView;

  private View scanningHomeView;

  private View notificationHomeView;

  private View subjectTrainView;

  private View myExamView;

  private View msgNotificationView;

  private View scanEntryView;

  private View finishSimulationView;

  private View msgNumSearchBarView;

  /**
   * Must run on the UI thread. Any id missing from source makes the lookup throw, with the quoted
   * field or method description in the message, so the layout and these ids must stay in step.
   */
  @UiThread
  public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts, so a view that is not a GridView fails here rather than
    // later inside the fragment.
    target.menuView = Utils.findRequiredViewAsType(source, R.id.study_tool_container, "field 'menuView'", GridView.class);
    target.examPlanLayout = Utils.findRequiredView(source, R.id.exam_plan, "field 'examPlanLayout'");
    view = Utils.findRequiredView(source, R.id.do_train, "field 'doTrain' and method 'clickDoTrain'");
    target.doTrain = view;
    doTrainView = view;
    // ButterKnife's debouncing listener ignores repeated taps in quick succession, so a fast
    // double tap reaches clickDoTrain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDoTrain(v);
      }
    });
    // subject_train and cert_layout both route to clickChangeSubject, so either area triggers the
    // same handler.
    view = Utils.findRequiredView(source, R.id.subject_train, "field 'subjectView' and method 'clickChangeSubject'");
    subjectTrainView = view;
    // The view was first looked up untyped to attach the listener, so castView is needed here; it
    // throws if the view is not a TextView.
    target.subjectView = Utils.castView(view, R.id.subject_train, "field 'subjectView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangeSubject(p0);
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swip_train, "field 'swipe'", SwipeRefreshLayout.class);
    target.default_subject_layout = Utils.findRequiredView(source, R.id.select_default_subject, "field 'default_subject_layout'");
    target.defalut_subject_list = Utils.findRequiredViewAsType(source, R.id.default_subject_select_list, "field 'defalut_subject_list'", RecyclerView.class);
    target.scoreAward = Utils.findRequiredViewAsType(source, R.id.score_award_num, "field 'scoreAward'", TextView.class);
    target.totalAnswer = Utils.findRequiredViewAsType(source, R.id.total_answer_num, "field 'totalAnswer'", TextView.class);
    // my_exam and my_exam_layout share onClickMyExam.
    view = Utils.findRequiredView(source, R.id.my_exam, "field 'myExam' and method 'onClickMyExam'");
    myExamView = view;
    target.myExam = Utils.castView(view, R.id.my_exam, "field 'myExam'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMyExam(p0);
      }
    });
    target.finishAnswer = Utils.findRequiredViewAsType(source, R.id.finish_answer, "field 'finishAnswer'", TextView.class);
    // Bound only for clicks; the fragment holds no field for this view.
    view = Utils.findRequiredView(source, R.id.msg_notification, "method 'onClickNotification'");
    msgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_entry, "method 'onClickScan'");
    scanEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScan(p0);
      }
    });
    // finish_simulation and simulation_exam both call simulationExam, which takes no View
    // argument, so the tapped view is not passed on.
    view = Utils.findRequiredView(source, R.id.finish_simulation, "field 'simulation' and method 'simulationExam'");
    finishSimulationView = view;
    target.simulation = Utils.castView(view, R.id.finish_simulation, "field 'simulation'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.simulationExam();
      }
    });
    // msg_num_search_bar and search_input both lead to clickSearchBar, which also takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.msg_num_search_bar, "field 'msgNumView' and method 'clickSearchBar'");
    msgNumSearchBarView = view;
    target.msgNumView = Utils.castView(view, R.id.msg_num_search_bar, "field 'msgNumView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.cert_layout, "method 'clickChangeSubject'");
    certLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChangeSubject(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.simulation_exam, "method 'simulationExam'");
    simulationExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.simulationExam();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_exam_layout, "method 'onClickMyExam'");
    myExamLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMyExam(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_input, "method 'clickSearchBar'");
    searchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearchBar();
      }
    });
    view = Utils.findRequiredView(source, R.id.scanning_home, "method 'onClickScan'");
    scanningHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScan(v);
      }
    });
    // notification_home pairs with msg_notification, just as scanning_home pairs with scan_entry
    // above.
    view = Utils.findRequiredView(source, R.id.notification_home, "method 'onClickNotification'");
    notificationHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNotification(v);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then removes each listener and drops the local reference,
   * so neither the fragment nor this object keeps views from a destroyed layout. An override must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrainingFragment target = this.target;
    // A second call finds target null and throws, so unbind pairs one-to-one with the constructor.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuView = null;
    target.examPlanLayout = null;
    target.doTrain = null;
    target.subjectView = null;
    target.swipe = null;
    target.default_subject_layout = null;
    target.defalut_subject_list = null;
    target.scoreAward = null;
    target.totalAnswer = null;
    target.myExam = null;
    target.finishAnswer = null;
    target.simulation = null;
    target.msgNumView = null;

    // Each anonymous listener captures the fragment, so leaving it set would keep the fragment
    // reachable through the view.
    doTrainView.setOnClickListener(null);
    doTrainView = null;
    certLayoutView.setOnClickListener(null);
    certLayoutView = null;
    simulationExamView.setOnClickListener(null);
    simulationExamView = null;
    myExamLayoutView.setOnClickListener(null);
    myExamLayoutView = null;
    searchInputView.setOnClickListener(null);
    searchInputView = null;
    scanningHomeView.setOnClickListener(null);
    scanningHomeView = null;
    notificationHomeView.setOnClickListener(null);
    notificationHomeView = null;
    subjectTrainView.setOnClickListener(null);
    subjectTrainView = null;
    myExamView.setOnClickListener(null);
    myExamView = null;
    msgNotificationView.setOnClickListener(null);
    msgNotificationView = null;
    scanEntryView.setOnClickListener(null);
    scanEntryView = null;
    finishSimulationView.setOnClickListener(null);
    finishSimulationView = null;
    msgNumSearchBarView.setOnClickListener(null);
    msgNumSearchBarView = null;
  }
}
