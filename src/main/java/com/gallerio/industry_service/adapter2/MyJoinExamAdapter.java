/*
 * Shows an array of exam plan entries in a RecyclerView, one item_my_join_exam row per entry, and
 * turns a tap on a row's practice button into a navigation call on the hosting activity.
 * setEntities only replaces the array and does not notify the list, so the caller must request a
 * refresh. getItemCount reports zero until an array is set. All rows share one click listener,
 * which finds its entry through the row position that onBindViewHolder stores as the button's tag
 * on every bind.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.MyExamPlanEntity;

public class MyJoinExamAdapter extends RecyclerView.Adapter {

    Activity activity;
    MyExamPlanEntity[] entities;
    /**
     * Shared by every row so that no listener is created per bind; the row is identified only
     * through the view tag.
     */
    View.OnClickListener practiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the position written during the last bind. The activity must implement
            // IBaseActivity, or this cast throws ClassCastException.
            MyExamPlanEntity planEntity = entities[(int) v.getTag()];
            ((IBaseActivity)activity).navigateWithInt("/gallerio/practice_select", planEntity.ABCTYPEID);
        }
    };
    public MyJoinExamAdapter(Activity activity) {
        this.activity = activity;
    }
    public void setEntities(MyExamPlanEntity[] entities){this.entities = entities;}

    @Override
    public int getItemCount() {
        return entities==null?0:entities.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyExamPlanEntity planEntity = entities[position];
        View itemView = holder.itemView;
        TextView titleMyJoinExam = itemView.findViewById(R.id.title_my_join_exam);
        TextView examTimeMyJoinExam = itemView.findViewById(R.id.exam_time_my_join_exam);
        TextView timeSignExam = itemView.findViewById(R.id.time_sign_exam);
        TextView textExamStatusMyExam = itemView.findViewById(R.id.text_exam_status_my_exam);
        TextView titleLastTimeExam = itemView.findViewById(R.id.title_last_time_exam);
        TextView lastTimeExam = itemView.findViewById(R.id.last_time_exam_my_join_exam);
        TextView btnGoToPractice = itemView.findViewById(R.id.btn_go_to_practice);

        titleMyJoinExam.setText(planEntity.ABCTYPE);
        examTimeMyJoinExam.setText(planEntity.EXAMDATE);
        textExamStatusMyExam.setText(planEntity.EXAMSTATUS);
        // Concatenating with an empty string makes the value a String, so setText gets text rather
        // than a number.
        lastTimeExam.setText(planEntity.EXAMLEAVEDAY+"");
        btnGoToPractice.setTag(position);
        btnGoToPractice.setOnClickListener(practiceClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against the parent with attachToRoot false: the parent's layout
        // params apply, and RecyclerView attaches the view itself.
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_my_join_exam, parent, false);

        return new BaseViewHolder(itemView);
    }
}
