/*
 * Shows a grid of numbered cells, one per question, each styled by its isRight state. Tapping a
 * cell that is not marked right sends its question index to itemCallback. spanCount must be set
 * before the first row is created, because each cell is sized as a square from the screen width
 * divided among that many columns.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.util.CommonUtil;
import app.crypto.DeviceUtils;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.QuestionDicExtDto_Show;

import java.util.List;

public class SimulationResultAdapter extends RecyclerView.Adapter {
    private List<QuestionDicExtDto_Show> items;
    int spanCount;
    Callback<Integer> itemCallback;
    int current = 0;
    /**
     * Cells marked right (isRight 1) ignore taps; all others report their index.
     */
    View.OnClickListener itemClickListener = view -> {
        QuestionDicExtDto_Show tag = (QuestionDicExtDto_Show) view.getTag();
        if (tag.isRight == 1) {
            return;
        }
        itemCallback.invoke(tag.index);
    };
    Activity activity;

    public SimulationResultAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getItemCount() {
        // setItems must be called before the list asks for its size.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionDicExtDto_Show show = items.get(position);
        View itemView = holder.itemView;
        itemView.setTag(show);
        itemView.setOnClickListener(itemClickListener);
        TextView view = itemView.findViewById(R.id.index_item_simulation_result);
        // Prefixing an empty string turns the index into text.
        view.setText("" + show.index);
        int isRight = show.isRight;
        // isRight 1 shows as selected, -1 shows as disabled, and any other value shows as enabled
        // but not selected.
        if (isRight == 1) {
            view.setSelected(true);
            view.setEnabled(true);
        } else if (isRight == -1) {
            view.setSelected(false);
            view.setEnabled(false);
        } else {
            view.setSelected(false);
            view.setEnabled(true);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_simulation_result_answer, group, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        // Square cells: the screen width minus margins and spacing, shared among the columns
        int size = (DeviceUtils.getScreenWidth(activity) - CommonUtil.dp2px(activity, 64.0F)
                - CommonUtil.dp2px(activity, (float) (spanCount * 4))) / spanCount;
        View indexView = view.findViewById(R.id.index_item_simulation_result);
        ViewGroup.LayoutParams layoutParams = indexView.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        indexView.setLayoutParams(layoutParams);
        return holder;
    }

    public void setItemCallback(Callback<Integer> itemCallback) {
        this.itemCallback = itemCallback;
    }

    public void setItems(List<QuestionDicExtDto_Show> items) {
        this.items = items;
    }
}
