/*
 * A practice topic fragment that always shows results: updateView turns on result display in the
 * option adapter, runs the inherited refresh and then calls showAnswer.
 */
package com.gallerio.industry_service.training.simulation;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gallerio.industry_service.training.practice.PracticeTopicFragment;

public class SimulationFragment extends PracticeTopicFragment {

    public static SimulationFragment newInstance() {
        return new SimulationFragment();
    }

    @Override
    public void updateView() {
        // Set before super.updateView so that the inherited refresh already draws the results.
        optionAdapter.setShowResult(true);
        super.updateView();
        showAnswer();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }
}
