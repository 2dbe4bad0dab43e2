/*
 * Popup that lists sort options. Tapping a row reports its position to the listener and closes the
 * popup; cancel only closes it. Callers set the sort types and the listener before showing.
 * prepareShow builds the list adapter, which shows one label per option.
 */
package com.gallerio.industry_service.event.ui;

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
import java.util.List;

public class EventSortDialog extends BasePopupWindow {
    @BindView(R.id.sort_type_event_sort_dialog)
    ListView sortView;
    SortAdapter adapter;
    List<HashMap<String, String>> sortTypes;
    /**
     * Kept so the adapter can inflate rows.
     */
    Activity activity2;
    Callback<Integer> selectListener;

    public EventSortDialog(Activity activity, View contentView) {
        super(activity, contentView);
        activity2 = activity;
    }

    public void setSelectListener(Callback<Integer> selectListener) {
        this.selectListener = selectListener;
    }

    @OnClick(R.id.cancel_event_sort_dialog)
    public void clickedCancel() {
        dismiss();
    }

    public void setSortTypes(List<HashMap<String, String>> sortTypes) {
        this.sortTypes = sortTypes;
    }

    /**
     * A new adapter is built on each show, so the list reflects whichever sort types were set
     * last.
     */
    @Override
    public void prepareShow() {
        super.prepareShow();
        adapter = new SortAdapter();
        sortView.setAdapter(adapter);
        sortView.setDivider(null);
        sortView.setOnItemClickListener(itemClickListener);
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The listener gets the row position, not a key or value from the map, so tapping the
            // second row reports 1. If no listener is set, the tap only closes the popup.
            if (selectListener != null) {
                selectListener.invoke(position);
            }
            dismiss();
        }
    };

    class SortAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads sortTypes directly, so it must be set before the list is drawn; an empty list
            // shows no rows.
            return sortTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View result = activity2.getLayoutInflater().inflate(R.layout.item_text_select, null);
            TextView textView = result.findViewById(R.id.select_view_item);
            // Each option's label is the key of the first entry its map yields; when a map has one
            // entry, that is its only key.
            textView.setText(sortTypes.get(position).entrySet().iterator().next().getKey());
            return result;
        }
    }
}
