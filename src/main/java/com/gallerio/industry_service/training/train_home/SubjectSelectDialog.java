/*
 * Popup that lists exam projects grouped by exam group and hands the tapped project to a callback.
 * Callers set the data, callback and current selection first, because prepareShow reads all three
 * into a new SubjectGroupAdapter each time it runs. Values set later take effect only on its next
 * run.
 */
package com.gallerio.industry_service.training.train_home;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.adapter2.SubjectGroupAdapter;
import com.gallerio.industry_service.training.data.EXAMGROUPEntity;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.ui.BasePopupWindow;

public class SubjectSelectDialog extends BasePopupWindow {
    /**
     * Assigned by SubjectSelectDialog_ViewBinding from the content view; it is null before binding
     * and after unbind.
     */
    @BindView(R.id.subject_list_container)
    RecyclerView subjectLayout;
    private Activity activity;
    private Callback<EXAMPROJEntity> callback;
    EXAMPROJEntity[] projects;
    EXAMGROUPEntity[] groups;
    EXAMPROJEntity selectedProject;

    public SubjectSelectDialog(Activity activity, View contentView){
        super(activity, contentView);

        this.activity = activity;
    }

    public void setCallback(Callback<EXAMPROJEntity> callback){
        this.callback = callback;
    }

    public void setSelectedProject(EXAMPROJEntity selectedProject){
        this.selectedProject = selectedProject;
    }

    public void dismissDialog(){

    }

    public void setData(EXAMPROJEntity[] projects, EXAMGROUPEntity[] groups){
        this.projects = projects;
        this.groups = groups;
    }

    @Override
    public void prepareShow(){
        subjectLayout.setLayoutManager(new LinearLayoutManager(activity));;

        // A fresh adapter replaces any previous one, so each showing is built from the current
        // fields.
        SubjectGroupAdapter adapter = new SubjectGroupAdapter(activity, callback);
        adapter.setSelectedProject(selectedProject);
        adapter.setData(projects, groups);
        subjectLayout.setAdapter(adapter);
    }
}
