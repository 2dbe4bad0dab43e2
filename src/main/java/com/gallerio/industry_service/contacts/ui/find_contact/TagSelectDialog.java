/*
 * Shows a popup of tag chips built from the list given to setTags. Tapping a chip passes that
 * chip's id to the listener set with setSelectListener and closes the popup. Both should be set
 * before the popup is shown, because prepareShow rebuilds the chips each time it shows.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import android.app.Activity;
import android.view.View;

import butterknife.BindView;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.TagEntity;
import com.gallerio.ui.BasePopupWindow;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.List;

public class TagSelectDialog extends BasePopupWindow {

    public TagSelectDialog(Activity activity, View parent) {
        super(activity, parent);
    }
    
    public void setTags(List<TagEntity> tags) {
        this.tags = tags;
    }
    
    List<TagEntity> tags;
    
    public void setSelectListener(Callback<String> callback) {
        this.selectListener = callback;
    }
    
    Callback<String> selectListener;
    
    @BindView(R.id.tag_chip_group)
    ChipGroup tagGroup;
    
    @Override
    public void prepareShow() {
        super.prepareShow();
        // If no list has been set, the chips from the previous showing stay in place.
        if (tags == null) {
            return;
        }
        
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the popup stays open.
                if (selectListener != null) {
                    selectListener.invoke(v.getTag().toString());
                    dismiss();
                }
            }
        };
    
        // The group is cleared first so that showing the popup again does not add duplicate chips.
        tagGroup.removeAllViews();
        for (int i = 0; i < tags.size(); ++i) {
            View chip = getActivity().getLayoutInflater().inflate(R.layout.item_subject_chip,null);
            Chip box = chip.findViewById(R.id.subject_chip);
            box.setText(tags.get(i).tag_name);
            tagGroup.addView(chip);
            chip.setTag(tags.get(i).id);
            box.setOnClickListener(clickListener);
        }
    }
}
