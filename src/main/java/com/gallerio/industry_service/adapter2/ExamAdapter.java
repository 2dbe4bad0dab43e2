/*
 * Lists exams, each row showing its title, the creating user with the creation date, and a collect
 * toggle. Tapping a row opens the exam plan detail screen through ARouter, passing an H5 detail
 * URL, the project type id and the exam itself. Switching the toggle needs a signed-in user: when
 * the user is signed out, checking it is undone and sign-in starts instead. When the user is
 * signed in, the row's exam goes to collectCallback. Each row carries its exam in the item view's
 * tag and its position in the toggle's tag for the listeners to read.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.di.OAuth2Manager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.EXAMPICIEntity;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.industry_service.training.data.ExamPlanDetailActionDto;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.List;

public class ExamAdapter extends LoadMoreAdapter {
    private List<EXAMPICIStarDto> items;
    private Callback collectCallback;
    /**
     * Builds the detail URL from the H5 base address, so an exam with ID 42 opens
     * "<h5_service_addr>test_detail/42". It navigates with request code 1011, so the result comes
     * back to the activity's onActivityResult.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EXAMPICIEntity tag = (EXAMPICIStarDto) view.getTag();
            ExamPlanDetailActionDto dto = new ExamPlanDetailActionDto();
            dto.url = ExamAdapter.this.activity.getString(R.string.h5_service_addr) + "test_detail/" + tag.ID;
            dto.projTypeId = tag.PROJTYPEID;
            ARouter.getInstance().build("/gallerio/exam_plan_detail").withObject("param", dto)
                    .withSerializable("exam_entity", tag)
                    .navigation(ExamAdapter.this.activity, 1011);
        }
    };
    CompoundButton.OnCheckedChangeListener collectChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            // Collecting needs a signed-in user
            if (!OAuth2Manager.getInstance().isLoggedIn()) {
                // Calling setChecked(false) fires this listener again with checked false. That
                // second call returns at the check below because the user is still signed out, so
                // it does not loop. Unchecking while signed out does nothing.
                if (checked) {
                    button.setChecked(false);
                    OAuth2Manager.getInstance().startLogin(ExamAdapter.this.activity);
                }
                return;
            }
            if (ExamAdapter.this.collectCallback != null) {
                // Looks up the exam by the position stored in the toggle's tag during binding.
                int index = (Integer) button.getTag();
                ExamAdapter.this.collectCallback.invoke(ExamAdapter.this.items.get(index));
            }
        }
    };
    private Activity activity;

    public ExamAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        List<EXAMPICIStarDto> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EXAMPICIStarDto dto = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title_exam_item)).setText(items.get(position).TITLE);
        TextView view = holder.itemView.findViewById(R.id.time_exam_item);
        String createTime = dto.CREATETIME;
        // Keeps the text before the first space, dropping a time part. A value with no space is
        // shown whole, and a null value shows nothing.
        String date = createTime != null ? createTime.split(" ")[0] : "";
        view.setText(dto.CREATEUSER + " " + date);
        ToggleButton button = holder.itemView.findViewById(R.id.toggle_collect_exam_item);
        // This position is what collectChangeListener uses to look up the exam.
        button.setTag(Integer.valueOf(position));
        // Detach the listener so restoring the state does not count as a user change
        button.setOnCheckedChangeListener(null);
        // Only ISSTAR equal to 1 shows as collected; any other value shows unchecked.
        if (dto.ISSTAR == 1) {
            button.setChecked(true);
        } else {
            button.setChecked(false);
        }
        button.setOnCheckedChangeListener(collectChangeListener);
        // The row tag is read back by itemClickListener on tap.
        holder.itemView.setTag(dto);
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_exam, group, false);
        return new BaseViewHolder(view);
    }

    /**
     * Stores the list without notifying; the caller must refresh the view.
     */
    public void setItems(List<EXAMPICIStarDto> items) {
        this.items = items;
    }

    public void setCollectCallback(Callback<EXAMPICIStarDto> collectCallback) {
        this.collectCallback = collectCallback;
    }
}
