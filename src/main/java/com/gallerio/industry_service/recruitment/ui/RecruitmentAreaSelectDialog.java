/*
 * Popup that lists areas as chips in a ChipGroup, with an extra All chip placed first. setAreas
 * must be called before prepareShow, which builds the chips. Each area chip takes its area CODE as
 * its view id, and the All chip takes id 0. When a chip is checked, the listener maps the id back
 * to an index in areas, dismisses the popup and passes that index to areaListener.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.oauth2_login.data.AreaEntity;
import com.gallerio.ui.BasePopupWindow;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public class RecruitmentAreaSelectDialog extends BasePopupWindow {

    /**
     * Kept so prepareShow can reach the layout inflater and string resources.
     */
    Activity activity3;
    @BindView(R.id.area_select_recruitment)
    ChipGroup areaGroup;
    List<AreaEntity> areas;
    Callback<Integer> areaListener;

    public RecruitmentAreaSelectDialog(Activity activity, View layoutId) {
        super(activity, layoutId);
        this.activity3=activity;
    }

    public void setAreaListener(Callback<Integer> areaListener) {
        this.areaListener = areaListener;
    }

    public void setAreas(List<AreaEntity> areas) {
        this.areas = areas;
    }

    @Override
    public void prepareShow() {
        super.prepareShow();

        View addView1=activity3.getLayoutInflater().inflate(R.layout.item_subject_chip,null);
        Chip chipAll= addView1.findViewById(R.id.subject_chip);
        // Id 0 matches no entry unless some area has CODE 0, so checking All makes the lookup
        // below report -1.
        chipAll.setId(0);
        chipAll.setText(activity3.getString(R.string.all));
        areaGroup.addView(chipAll);

        for (int i=0;i<areas.size();i++){
            View addView=activity3.getLayoutInflater().inflate(R.layout.item_subject_chip,null);
            Chip chip= addView.findViewById(R.id.subject_chip);
            // Area codes double as view ids, so two areas sharing a CODE share an id and the
            // lookup returns the first of them.
            chip.setId(areas.get(i).CODE);
            chip.setText(areas.get(i).NAME);
            areaGroup.addView(chip);

        }
        areaGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
                // Linear search from the start: with area codes 11 and 12, checking the second
                // chip gives pos 1, and All gives -1.
                int pos=-1;
                for (int i=0;i<areas.size();i++){
                    if(areas.get(i).CODE==checkedId){
                        pos=i;
                        break;
                    }
                }
                // The popup is dismissed before the listener runs, so the listener's work happens
                // with the popup already closed.
                RecruitmentAreaSelectDialog.this.dismiss();
                areaListener.invoke(pos);
            }
        });
    }
}
