/*
 * Shows the training topic layout with its own toolbar: the toolbar field is set from the layout
 * before setupToolbar is called with true, and the status bar is made white.
 */
package com.gallerio.industry_service.training.topic;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;

public class TrainingTopicActivity extends IBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_topic);

        toolbar = findViewById(R.id.toolbar_train_topic);
        setupToolbar(true);
        setStatusBarWhite();
    }
}
