/*
 * Fragment that chooses fragment_circle as its layout id in onCreate, right after the superclass
 * call, and leaves initViews empty, so it adds no view logic of its own.
 */
package com.gallerio.industry_service.circle;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gallerio.Base.BaseFragment;
import com.gallerio.industry_service.R;

// 企业圈
public class CircleFragment extends BaseFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_circle);
    }

    @Override
    protected void initViews() {

    }
}
