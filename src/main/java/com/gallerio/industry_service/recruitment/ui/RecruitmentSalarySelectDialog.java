/*
 * Popup that lists salary options by label and reports the tapped position. setSalaryOptions
 * supplies a list of maps from label to a code array, and setOnSelectListener supplies the
 * callback. prepareShow attaches the adapter and click listener to the bound list, so both setters
 * are needed before the list draws. A tap invokes the callback with the position and then
 * dismisses, while cancel only dismisses.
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

public class RecruitmentSalarySelectDialog extends BasePopupWindow {
    /**
     * 选项列表
     */
    @BindView(R.id.salary_select_list)
    ListView selectListView;
    /**
     * 取消按钮点击事件
     */
    @OnClick(R.id.btn_cancel_salary_select)
    public void onClickCancel(){
        dismiss();
    };
    /**
     * 选项数据源：选项名称 -> 工资筛选码
     */
    List<HashMap<String,int[]>> salaryOptions ;
    /**
     * 选择事件回调
     */
    Callback<Integer> onSalarySelected ;
    /**
     * Used only to get the inflater for each row.
     */
    Activity activity ;

    /**
     * onSelectListener 选项点击回调
     */
    public void setOnSelectListener( Callback<Integer> onSelectListener){
        this.onSalarySelected = onSelectListener ;
    }
    public RecruitmentSalarySelectDialog(Activity parentActivity, View conentView){
        super( parentActivity,conentView);
        activity = parentActivity ;
    }
    public void setSalaryOptions(List<HashMap<String,int[]>> options){
        salaryOptions = options ;
    }
    /**
     * The callback receives only the row position, so the caller maps it back to its own options
     * list to find the code array. The callback runs before dismiss.
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            onSalarySelected.invoke(position);
            dismiss();
        }
    };

    BaseAdapter optionAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Options must be set before the list asks for its count.
            return salaryOptions.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows are identified by position only, and no item object or id is exposed.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            View optionView ;
            // A new row is inflated for every position, and the recycled view passed in is not
            // reused.
            optionView = activity.getLayoutInflater().inflate(R.layout.item_text_select,null) ;
            TextView textView = optionView.findViewById(R.id.select_view_item);
            // Only the first entry's key becomes the label. With one entry per map that is its
            // label; if a map held more, HashMap order decides which key shows. An empty map
            // leaves the row text as inflated.
            Iterator<Map.Entry<String,int[]>> iterator = salaryOptions.get(position).entrySet().iterator() ;
            while(iterator.hasNext()){
                Map.Entry<String,int[]> entry = iterator.next();
                textView.setText(entry.getKey());
                break;
            }
            return optionView ;
        }
    };
    @Override
    public void prepareShow() {
        super.prepareShow();
        selectListView.setDivider(null);
        selectListView.setAdapter(optionAdapter);
        selectListView.setOnItemClickListener(itemClickListener);
    }
}
