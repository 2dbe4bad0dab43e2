/*
 * Popup that lists time options by label and reports the tapped position. setTimeOptions and
 * setOnSelectListener must both be called before the list draws, and prepareShow attaches the
 * adapter and click listener to the bound list. Unlike the salary dialog, a tap dismisses first
 * and then invokes the callback with the position, while cancel only dismisses.
 */
package com.gallerio.industry_service.recruitment.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.ui.BasePopupWindow;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RecruitmentTimeSelectDialog extends BasePopupWindow {
    @BindView(R.id.time_select_list)
    ListView selectListView ;
    /**
     * Each map pairs a label with an integer. Only the label is read here, and the caller resolves
     * the tapped position against its own list.
     */
    List<HashMap<String,Integer>> timeOptions ;
    /**
     * 选择事件回调
     */
    Callback<Integer> onTimeSelected ;
    Activity activity ;
    public RecruitmentTimeSelectDialog(Activity parentActivity, View contentView){
        super(parentActivity,contentView);
        activity = parentActivity ;
    }
    /**
     * onSelectListener 选项点击回调
     */
    public void setOnSelectListener( Callback<Integer> onSelectListener){
        this.onTimeSelected = onSelectListener ;
    }
    public void setTimeOptions(List<HashMap<String,Integer>> options){
        timeOptions = options ;
    }
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
            // The popup is already closed when the selection callback runs.
            dismiss();
            onTimeSelected.invoke(pos);
        }
    };
    BaseAdapter optionAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Options must be set before the list asks for its count.
            return timeOptions.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated for each position, and the recycled view is ignored.
            View optionView = activity.getLayoutInflater().inflate(R.layout.item_text_select,null);
            TextView textView = optionView.findViewById(R.id.select_view_item);
            // The first key becomes the label. With more than one entry, HashMap order picks it,
            // and an empty map leaves the inflated text.
            Iterator<Map.Entry<String,Integer>> iterator = timeOptions.get(i).entrySet().iterator() ;
            while(iterator.hasNext()){
                Map.Entry<String,Integer> entry = iterator.next();
                textView.setText(entry.getKey());
                break;
            }
            return optionView ;
        }
    };
    /**
     * 取消按钮点击事件
     */
    @OnClick(R.id.btn_cancel_time_select)
    public void onClickCancel(){
        dismiss();
    }

    @Override
    public void prepareShow() {
        super.prepareShow();
        selectListView.setDivider(null);
        selectListView.setAdapter(optionAdapter);
        selectListView.setOnItemClickListener(itemClickListener);
    }
}
