/*
 * Shows simulation records grouped by month. Each row is one month, and it holds a nested
 * SimulationItemAdapter list fed with that month's slice of one flat record array. setData
 * supplies both the flat array and the per-month counts. The records must be laid out month by
 * month in the same order as the counts, because a row's slice starts at the sum of the counts
 * before it. The row count comes from the month counts alone. A row whose first record is still
 * null asks for more data through the load-more callback inherited from LoadMoreAdapter.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.EXAM_TRAINEntity;
import com.gallerio.industry_service.training.data.ExamRecordCountDto;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.Arrays;
import java.util.Calendar;

public class SimulationMonthlyAdapter extends LoadMoreAdapter {

    Activity activity;
    EXAM_TRAINEntity[] examRecords;
    ExamRecordCountDto[] monthCounts;
    public SimulationMonthlyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setData(EXAM_TRAINEntity[] examRecords, ExamRecordCountDto[] examRecordCount) {
        this.monthCounts = examRecordCount;
        this.examRecords = examRecords;
    }

    @Override
    public int getItemCount() {
        return monthCounts==null?0:monthCounts.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Prefix sum over the earlier months. For example, counts [3,5,2] at position 2 give
        // startIndex 8, so this row's slice is records 8 and 9.
        int startIndex = 0;
        for (int i = 0; i < position; i++) {
            startIndex += monthCounts[i].COUNT;
        }
        // A null at the slice start means this month has not been fetched yet, so the callback is
        // invoked with the month's position. The row still binds, and null slots appear as blank
        // rows.
        if(examRecords[startIndex] == null)
            loadMoreCallback.invoke(position);
        View itemView = holder.itemView;
        RecyclerView simulationListMonthly = itemView.findViewById(R.id.simulation_list_monthly);
        //设置每一个月的模拟记录
        SimulationItemAdapter adapter = (SimulationItemAdapter)simulationListMonthly.getAdapter();
        EXAM_TRAINEntity[] monthExamRecords = new EXAM_TRAINEntity[monthCounts[position].COUNT];
        // copyOfRange pads with nulls when the end passes the array length, so a short array
        // produces blank rows instead of an exception.
        adapter.setEntities(  Arrays.copyOfRange(examRecords,startIndex,startIndex + monthCounts[position].COUNT) );
        adapter.notifyDataSetChanged();
        //设置每一个月的名字
        String month = monthCounts[position].DATATIME.split("-")[1];
        int digitMonth = Integer.parseInt(month);
        int digitYear = Integer.parseInt(monthCounts[position].DATATIME.split("-")[0]);
        TextView monthSimulationMonthly = itemView.findViewById(R.id.month_simulation_monthly);
        // Calendar.MONTH is zero-based, hence the +1; both the year and the month number are compared.
        Calendar now = Calendar.getInstance();
        if (digitMonth != now.get(Calendar.MONTH)+1 || digitYear != now.get(Calendar.YEAR))
            monthSimulationMonthly.setText(month+"月");
        else
            monthSimulationMonthly.setText("本月");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_simulation_monthly, parent, false);
        RecyclerView.ViewHolder viewHolder = new BaseViewHolder(itemView);
        // Each nested list gets its layout manager and adapter once, when the row is created;
        // binding only swaps that adapter's entities.
        RecyclerView list = itemView.findViewById(R.id.simulation_list_monthly);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SimulationItemAdapter(activity));
        return viewHolder;
    }
}
