/*
 * Lists exam plans in a RecyclerView, one item_recruitment_plate row each, showing the plan's
 * title and creator. Each row stores its position as the view tag. The shared click listener uses
 * it to build a detail request carrying the plan's H5 URL and project type id, then hands that to
 * the hosting activity's navigation, which requires the activity to implement IBaseActivity.
 */
package com.gallerio.industry_service.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.EXAMPICIEntity;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.ExamPlanDetailActionDto;

public class ExamPlanAdapter extends RecyclerView.Adapter {
    EXAMPICIStarDto[] exams;
    Activity activity;
    public ExamPlanAdapter(Activity activity){
        // Starts empty so the list shows no rows until setExams is called.
        exams=new EXAMPICIStarDto[0];
        this.activity=activity;
    }

    public void setExams(EXAMPICIStarDto[] exams) {
        this.exams = exams;
    }

    @Override
    public int getItemCount() {
        return exams.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Items are read through the EXAMPICIEntity supertype, so only its TITLE, CREATEUSER, ID
        // and PROJTYPEID fields are used here.
        EXAMPICIEntity item=exams[position];
        View v=holder.itemView;
        // The tag is written on every bind so a recycled row reports its current position when
        // clicked.
        v.setTag(position);
        v.setOnClickListener(itemClickListener);
        TextView title=v.findViewById(R.id.title_recruitment_plate_item);
        TextView name=v.findViewById(R.id.name_recruitment_plate_item);
        title.setText(item.TITLE);
        name.setText(item.CREATEUSER);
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
            EXAMPICIEntity  item=exams[i];
            ExamPlanDetailActionDto dto=new ExamPlanDetailActionDto();
            String baseurl=activity.getString(R.string.h5_service_addr);
            // For example, an ID of 7 yields the H5 base address followed by test_detail/7;
            // PROJTYPEID is passed alongside in the same object.
            dto.url=baseurl+"test_detail/"+item.ID;
            dto.projTypeId=item.PROJTYPEID;
            ((IBaseActivity)activity).navigateWithObject("/gallerio/exam_plan_detail",dto);
        }
    };
}
