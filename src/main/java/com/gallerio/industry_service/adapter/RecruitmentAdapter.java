/*
 * Lists job postings in a RecyclerView with title, organisation and salary range, plus an apply
 * button. Tapping a row opens the job's detail page in a web view via the hosting IBaseActivity.
 * Tapping apply passes the job to the callback given to setOnApply. Both listeners recover the job
 * from the position stored in the tag of the view clicked, so the row and the button each carry
 * their own tag.
 */
package com.gallerio.industry_service.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

import app.di.OAuth2Manager;

public class RecruitmentAdapter extends RecyclerView.Adapter {
    JobInfoEntity[] jobs;
    Activity activity;
    /**
     * Receives the job whose apply button was pressed; it must be set before any apply button is
     * clicked.
     */
    Callback<JobInfoEntity> onApply;
    public RecruitmentAdapter(Activity activity){
        jobs=new JobInfoEntity[0];
        this.activity=activity;
    }
    public void setOnApply(Callback<JobInfoEntity> onApply) {
        this.onApply = onApply;
    }

    @Override
    public int getItemCount() {
        return jobs.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        JobInfoEntity item=jobs[position];

        View v=holder.itemView;
        v.setTag(position);
        v.setOnClickListener(itemClickListener);
        TextView title=v.findViewById(R.id.title_recruitment_plate_item);
        TextView name=v.findViewById(R.id.name_recruitment_plate_item);
        TextView salary=v.findViewById(R.id.salary_recruitment_plate_item);
        View apply=v.findViewById(R.id.btn_apply_recruitment_plate_item);
        // The button gets its own tag because its click delivers the button view, not the row.
        apply.setTag(position);


        title.setText(item.title);
        name.setText(item.orgname);
        // Shows the range as min-max, so 3000 and 5000 display as 3000-5000.
        salary.setText(item.salary_min+"-"+item.salary_max);

        apply.setOnClickListener(applyClickListener);
        // the apply button is hidden for user type 2
        int userType= OAuth2Manager.getInstance().getUserType();
        if(userType==2){
            apply.setVisibility(View.GONE);
        }else{
            apply.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=activity.getLayoutInflater().inflate(R.layout.item_recruitment_plate,parent,false);
        BaseViewHolder holder=new BaseViewHolder(view);
        return holder;
    }
    View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int i=(Integer)v.getTag();
            JobInfoEntity   item=jobs[i];
            WebViewActionDto dto=new WebViewActionDto();
            String baseurl=activity.getString(R.string.h5_service_addr);
            // For example, job id 15 yields the H5 base address followed by recruit_detail/15.
            dto.url=baseurl+"recruit_detail/"+item.id;
            ((IBaseActivity)activity).navigateWithObject("/gallerio/web_content",dto);
        }
    };
    View.OnClickListener applyClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int i=(Integer)v.getTag();
            onApply.invoke(jobs[i]);
        }
    };

    /**
     * Replaces the array only; bound rows change when the list is next rebound.
     */
    public void setJobs(JobInfoEntity[] jobs) {
        this.jobs = jobs;
    }
}
