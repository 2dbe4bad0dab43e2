/*
 * Lays out exam projects as chips under their exam groups, one row per group that owns at least
 * one project. Checking a chip in one row clears the checks in the other bound rows. setData must
 * be called before binding: it stores the projects and appends each group that owns a project to
 * groups, and that list drives the row count. Every bound ChipGroup is remembered in chipGroups so
 * its listener can clear the others. A chip that becomes checked reports its project through the
 * selection callback.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.EXAMGROUPEntity;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.List;

public class SubjectGroupAdapter extends RecyclerView.Adapter {
    public EXAMPROJEntity[] projects;
    public EXAMPROJEntity selectedProject;
    /**
     * Holds each ChipGroup that has been bound, without duplicates. Entries are only ever added,
     * so recycled groups stay in the list.
     */
    private List<ChipGroup> chipGroups = new ArrayList<>();
    /**
     * The rows. setData appends to this list without clearing it, so every call adds the matching
     * groups again.
     */
    public List<EXAMGROUPEntity> groups = new ArrayList<>();
    private Activity activity;
    private Callback projectSelectedCallback;
    public void setSelectedProject(EXAMPROJEntity selectedProject) {
        this.selectedProject = selectedProject;
    }

    public SubjectGroupAdapter(Activity activity, Callback<EXAMPROJEntity> projectSelectedCallback) {
        this.activity = activity;
        this.projectSelectedCallback = projectSelectedCallback;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EXAMGROUPEntity group = groups.get(position);
        View itemView = holder.itemView;
        TextView titleSubjectLayout = itemView.findViewById(R.id.title_subject_layout);
        ChipGroup chipGroup = itemView.findViewById(R.id.subject_chip_group);
        //如果其他chipgroup点击了，则清除别的
        chipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
                for (ChipGroup oneChip:chipGroups) {
                    // A checkedId of -1 means this group was just cleared. Skipping that case
                    // stops each clearCheck from starting another round of clearing through the
                    // other groups' listeners.
                    if(oneChip!=group && checkedId!=-1)
                        oneChip.clearCheck();
                }
            }
        });

        //填充该组下的项目
        titleSubjectLayout.setText(group.NAME);
        chipGroup.setSingleSelection(true);
        // A recycled row may still hold another group's chips, so they are removed before this
        // group's chips are added.
        chipGroup.removeAllViews();
        for (int i = 0; i < projects.length; i++) {
            EXAMPROJEntity project = projects[i];
            //如果项目属于当前组
            if (group.ID.equals(project.GROUPID)) {
                // Inflated without a parent, then only the chip found inside the inflated view is
                // added to the group.
                View chipView = activity.getLayoutInflater().inflate(R.layout.item_subject_chip, null);
                Chip chip = chipView.findViewById(R.id.subject_chip);
                // The chip's view id is the project type id, and that is the checkedId the
                // ChipGroup listener receives.
                chip.setId(project.PROJTYPEID);
                chip.setText(project.PROJTYPE);
                chipGroup.addView(chip);
                //设置被选中的标签
                if(selectedProject != null && project.ID == selectedProject.ID)
                    chip.setChecked(true);
                //设置标签点击事件
                chip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            projectSelectedCallback.invoke(project);
                        }
                    }
                });
            }
        }
        // Without this check, rebinding a recycled row would add the same ChipGroup again.
        if (!chipGroups.contains(chipGroup))
            chipGroups.add(chipGroup);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_subject_layout,null);
        return new BaseViewHolder(itemView);
    }

    public void setData(EXAMPROJEntity[] projects, EXAMGROUPEntity[] groups) {
        this.projects = projects;
        if(groups == null)
            return;
        //得到存在项目的组
        for (EXAMGROUPEntity group:groups) {
            // The loop breaks on the first matching project, so each group is added once per call,
            // in the order of the groups array.
            for (EXAMPROJEntity project:this.projects) {
                if(project.GROUPID.equals(group.ID)) {
                    this.groups.add(group);
                    break;
                }
            }
        }
    }
}
