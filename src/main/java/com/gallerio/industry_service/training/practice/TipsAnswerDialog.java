/*
 * Popup that shows the analysis text of one question, sized through setHalfScreenHeight against
 * the owning activity. setTopic must be called before the popup is shown, since prepareShow reads
 * the topic's ANALYSIS.
 */
package com.gallerio.industry_service.training.practice;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.ui.BasePopupWindow;

public class TipsAnswerDialog extends BasePopupWindow {
    @BindView(R.id.tips_practice)
    TextView tipsView;
    /**
     * Kept so prepareShow can size the popup against this activity.
     */
    Activity activity;

    public TipsAnswerDialog(Activity activity, View root) {
        super(activity,root);
        this.activity = activity;
    }
    private QUESTIONDICExtDto topic;
    public void setTopic(QUESTIONDICExtDto topic) {
        this.topic = topic;
    }
    public QUESTIONDICExtDto getTopic() {
        return topic;
    }
    @Override
    public void prepareShow() {
        super.prepareShow();
        this.setHalfScreenHeight(activity);
        // Filled on every show, so a topic changed through setTopic appears the next time the
        // popup opens.
        tipsView.setText(topic.ANALYSIS);
    }


}
