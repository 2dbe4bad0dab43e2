/*
 * Lists simulation exam records, one item_simulation row per record, showing project type, score,
 * percentage correct and end time. Records arrive through setEntities; SimulationMonthlyAdapter
 * calls it with one month's slice and then notifies the list. A null slot in the array is shown as
 * a blank row. The percentage and the reformatted date are computed during each bind from the
 * record's counts and time string.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.EXAM_TRAINEntity;

import java.util.Date;

import app.crypto.DeviceUtils;

public class SimulationItemAdapter extends RecyclerView.Adapter {

    Activity activity;
    EXAM_TRAINEntity[] entities;
    public SimulationItemAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(EXAM_TRAINEntity[] entities){
        this.entities = entities;
    }
    @Override
    public int getItemCount() {
        return entities!=null?entities.length:0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EXAM_TRAINEntity entity = entities[position];
        View itemView = holder.itemView;
        TextView titleSimulationItem = itemView.findViewById(R.id.title_simulation_item);
        TextView scoreSimulationItem = itemView.findViewById(R.id.score_simulation_item);
        TextView rightPercentSimulationItem = itemView.findViewById(R.id.right_percent_simulation_item);
        TextView dateSimulationItem = itemView.findViewById(R.id.date_simulation_item);
        // A null slot clears the row and returns early.
        if(entity == null){
            titleSimulationItem.setText("");
            scoreSimulationItem.setText("");
            rightPercentSimulationItem.setText("");
            dateSimulationItem.setText("");
            return;
        }
        titleSimulationItem.setText(entity.PROJTYPE);
        // The score label comes from a string resource, and the grade is appended directly.
        scoreSimulationItem.setText(activity.getString(R.string.score)+entity.GRADE);
        // Multiplying by 1.f makes the division floating point. For example, TOTALCOUNT 20 and
        // FAILCOUNT 3 give 17/20*100 = 85.0. A TOTALCOUNT of zero yields NaN or Infinity rather
        // than an exception.
        float percent = (entity.TOTALCOUNT-entity.FAILCOUNT)*1.f/entity.TOTALCOUNT*100.f;
        // %.2f keeps two decimals and %% prints a literal percent sign, so 85.0 shows as 85.00%.
        rightPercentSimulationItem.setText(activity.getString(R.string.right_percent)+String.format("%.2f%%", percent));
        // ENDTIME is parsed with the app's default time format from resources, then printed again
        // at minute precision.
        Date date = DeviceUtils.parseDate(entity.ENDTIME,activity.getString(R.string.default_time_format));
        String datestring = DeviceUtils.formatDate(date,"yyyy-MM-dd HH:mm");
        dateSimulationItem.setText(datestring);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_simulation,parent,false);
        return new BaseViewHolder(itemView);
    }
}
