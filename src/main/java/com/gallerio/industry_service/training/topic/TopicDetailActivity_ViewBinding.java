/*
 * Connects TopicDetailActivity to its layout. The constructor finds twelve views by id and stores
 * them in the activity's fields, then attaches click listeners to four views, confirm, collect,
 * tips and share, and each listener calls the matching onClick method. Those four views are kept
 * in fields so unbind can detach their listeners, and unbind clears the activity reference first,
 * so a second call throws.
 */
package com.gallerio.industry_service.training.topic;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  private View confirmView;

  private View collectView;

  private View tipsView;

  private View shareView;

  @UiThread
  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    target.titleTopicDetail = Utils.findRequiredViewAsType(source, R.id.title_topic_detail, "field 'titleTopicDetail'", TextView.class);
    target.subTitleTopicDetail = Utils.findRequiredViewAsType(source, R.id.sub_title_topic_detail, "field 'subTitleTopicDetail'", TextView.class);
    target.topicContentTopicDetail = Utils.findRequiredViewAsType(source, R.id.topic_content_topic_detail, "field 'topicContentTopicDetail'", TextView.class);
    target.optionListTopicDetail = Utils.findRequiredViewAsType(source, R.id.optionList_topic_detail, "field 'optionListTopicDetail'", RecyclerView.class);
    target.rightResultTopicDetail = Utils.findRequiredViewAsType(source, R.id.right_result_topic_detail, "field 'rightResultTopicDetail'", TextView.class);
    target.answerAnalysis = Utils.findRequiredViewAsType(source, R.id.answer_analysis, "field 'answerAnalysis'", TextView.class);
    target.errorPercentTopicDetail = Utils.findRequiredViewAsType(source, R.id.error_percent_topic_detail, "field 'errorPercentTopicDetail'", TextView.class);
    // answerLayout and bottomBar are taken as plain View, so the layout may use any view type for
    // them.
    target.answerLayout = Utils.findRequiredView(source, R.id.answer_layout_topic_detail, "field 'answerLayout'");
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar_topic_detail, "field 'bottomBar'");
    // The confirm button is both a field and a click target, so it is looked up once and then
    // cast; castView throws if the view is not a Button.
    View view = Utils.findRequiredView(source, R.id.btn_confirm_practice_detail, "field 'btnConfirm' and method 'onClickConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm_practice_detail, "field 'btnConfirm'", Button.class);
    confirmView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap calls onClickConfirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm(p0);
      }
    });
    target.iconCollect = Utils.findRequiredView(source, R.id.icon_collect_topic_detail, "field 'iconCollect'");
    target.contentLayout = Utils.findRequiredView(source, R.id.content_layout_topic_detail, "field 'contentLayout'");
    // The collect button is a separate view from the collect icon: the button takes the click, and
    // the icon holds the selected state that onClickCollect flips.
    view = Utils.findRequiredView(source, R.id.btn_collect_topic_detail, "method 'onClickCollect'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_show_tips_topic_detail, "method 'onClickShowTips'");
    tipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_topic_detail, "method 'onClickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDetailActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails at once instead of running on a
    // half-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTopicDetail = null;
    target.subTitleTopicDetail = null;
    target.topicContentTopicDetail = null;
    target.optionListTopicDetail = null;
    target.rightResultTopicDetail = null;
    target.answerAnalysis = null;
    target.errorPercentTopicDetail = null;
    target.answerLayout = null;
    target.bottomBar = null;
    target.btnConfirm = null;
    target.iconCollect = null;
    target.contentLayout = null;

    // Removing the listeners stops the four click views from calling into the released activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
