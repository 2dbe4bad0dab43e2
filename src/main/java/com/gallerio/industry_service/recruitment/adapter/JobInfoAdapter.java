/*
 * Binds a list of job entries to recruitment rows in a RecyclerView, showing date, title,
 * organization and salary range. Row taps and apply-button taps go to callbacks set by the caller.
 * Each bound row and button carries its position as a tag, and two shared listeners turn that tag
 * back into the entry from jobs. setJobs only swaps the list reference, so the caller has to
 * notify the adapter for rows to redraw.
 */
package com.gallerio.industry_service.recruitment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.recruitment.data.JobInfoEntity;
import com.gallerio.ui.LoadMoreAdapter;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.List;

public class JobInfoAdapter extends LoadMoreAdapter {
    /**
     * Starts as an empty list so getItemCount returns 0 before any jobs are set.
     */
    List<JobInfoEntity> jobs = new ArrayList<>();
    Callback<JobInfoEntity> onApplyClick;
    Callback<JobInfoEntity> onItemClick;

    Activity activity;

    public JobInfoAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setJobs(List<JobInfoEntity> jobs) {
        this.jobs = jobs;
    }

    public void setOnApplyClick(Callback<JobInfoEntity> onApplyClick) {
        this.onApplyClick = onApplyClick;
    }
    public void setOnItemClick(Callback<JobInfoEntity> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View itemView = holder.itemView;
        // Taps read this tag back as the index into jobs; it is rewritten on every bind because
        // rows are recycled.
        itemView.setTag(position);
        itemView.setOnClickListener(itemClickListener);
        TextView timeView = itemView.findViewById(R.id.publish_time_recruitment_item);
        TextView titleView = itemView.findViewById(R.id.title_recruitment_item);
        TextView orgNameView = itemView.findViewById(R.id.org_name_recruitment_item);
        TextView salaryView = itemView.findViewById(R.id.salary_recruitment_item);
        View sendBtn = itemView.findViewById(R.id.btn_apply_recruitment_item);
        sendBtn.setTag(position);
        sendBtn.setOnClickListener(applyClickListener);
        // Users of type 2 get no apply button and every other type sees it; both branches set
        // visibility explicitly because a recycled row may carry the other state.
        if (OAuth2Manager.getInstance().getUserType() == 2) {
            sendBtn.setVisibility(View.GONE);
        } else {
            sendBtn.setVisibility(View.VISIBLE);
        }
        JobInfoEntity jobInfoEntity = jobs.get(position);

        // Keeps only the text before the first space, so a value holding a day, a space and a
        // clock time shows just the day part.
        timeView.setText(jobInfoEntity.create_time.split(" ")[0]);
        titleView.setText(jobInfoEntity.title);
        orgNameView.setText(jobInfoEntity.orgname);
        // Joins the two bounds with a dash, for example 3000 and 5000 show as "3000-5000".
        salaryView.setText(jobInfoEntity.salary_min+"-"+jobInfoEntity.salary_max);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the row itself, while the parent still
        // supplies layout parameters.
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.item_recruitment, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * One listener serves all rows; with no onItemClick set, taps do nothing.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            if (onItemClick != null) {
                onItemClick.invoke(jobs.get(tag));
            }
        }
    };

    /**
     * Same tag lookup as the row listener, but reads the tag set on the apply button.
     */
    View.OnClickListener applyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int tag = (int) v.getTag();
            if (onApplyClick != null) {
                onApplyClick.invoke(jobs.get(tag));
            }
        }
    };
}
