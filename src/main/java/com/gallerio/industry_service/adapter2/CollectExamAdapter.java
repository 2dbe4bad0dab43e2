/*
 * Lists the exams the user has collected, one row each with its title and a line made of the
 * project type and creation date. The host supplies the rows and their total count through
 * setItems. Row taps go to itemCallback, and taps on the row's operate button go to
 * operateCallback, each with the row's exam. The row's exam is carried to itemClickListener in the
 * view tag set during binding.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.crypto.DeviceUtils;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.EXAMPICIStarDto;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Collected exams. The total count is handed to LoadMoreAdapter through setTotalCount.
 */
public class CollectExamAdapter extends LoadMoreAdapter {
    private Callback<Integer> positionCallback;
    private Callback<EXAMPICIStarDto> operateCallback;
    private Callback<EXAMPICIStarDto> itemCallback;
    private List<EXAMPICIStarDto> items = new ArrayList<>();
    /**
     * Reads back the exam stored on the row by onBindViewHolder; if no item callback has been set,
     * the tap is ignored.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            EXAMPICIStarDto tag = (EXAMPICIStarDto) view.getTag();
            if (CollectExamAdapter.this.itemCallback != null) {
                CollectExamAdapter.this.itemCallback.invoke(tag);
            }
        }
    };
    private Activity activity;

    public CollectExamAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOperateCallback(Callback<EXAMPICIStarDto> operateCallback) {
        this.operateCallback = operateCallback;
    }

    @Override
    public int getItemCount() {
        // setItems may store null, so a missing list counts as zero rows.
        List<EXAMPICIStarDto> items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Runs the base class's binding before this row's own views are filled.
        super.onBindViewHolder(holder, position);
        EXAMPICIStarDto exam = items.get(position);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.title_my_exam_item)).setText(exam.TITLE);
        TextView view = itemView.findViewById(R.id.time_my_exam_item);
        // CREATETIME is parsed with the default time pattern and written out again with the
        // default date pattern, so only the date part of the stored value is shown.
        String date = DeviceUtils.formatDate(
                DeviceUtils.parseDate(exam.CREATETIME, activity.getString(R.string.default_time_format)),
                activity.getString(R.string.default_date_format));
        view.setText(exam.PROJTYPE + " " + date);
        ((ImageButton) itemView.findViewById(R.id.operate_my_exam_item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                // Captures the exam of this binding, so a recycled row always reports the exam it
                // currently shows.
                CollectExamAdapter.this.operateCallback.invoke(exam);
            }
        });
        // This tag is what itemClickListener reads when the row is tapped.
        itemView.setTag(exam);
        itemView.setOnClickListener(this.itemClickListener);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_collect_exam, group, false);
        return new BaseViewHolder(view);
    }

    /**
     * Replaces the list reference and passes the total on to the base class; it does not notify
     * the view, so the caller must refresh it afterwards.
     */
    public void setItems(List<EXAMPICIStarDto> items, int total) {
        this.items = items;
        setTotalCount(total);
    }

    public void setItemCallback(Callback<EXAMPICIStarDto> itemCallback) {
        this.itemCallback = itemCallback;
    }

    /**
     * Empties the list object last given to setItems in place, so the caller's own list is emptied
     * as well.
     */
    public void clear() {
        items.clear();
    }
}
