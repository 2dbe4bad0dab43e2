/*
 * Shows one page of the home shortcut menu as a four-column grid and routes taps on its entries.
 * newInstance stores a page index, and onCreate reads it back. initViews uses the index to pick a
 * nested resource array of icon and label pairs, which MenuAdapter binds. Each bound item's view
 * id is set to its adapter position, and itemClickListener maps positions 0 to 7 to routes or web
 * pages. Positions 1, 4 and 6 require login first.
 */
package com.gallerio.industry_service.home.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.data.WebViewActionDto;

import app.di.OAuth2Manager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuFragment extends BaseFragment {
    static final String ARG_POSITION = "PositionArgument";
    /**
     * Index into R.array.home_top_menu. It stays 0 when no arguments were set, and it must be less
     * than the outer array's length.
     */
    int position;
    Unbinder unbinder2;
    @BindView(R.id.menu_grid_home) RecyclerView menuView;
    /**
     * One map per entry, holding "image" (a drawable id) and "text" (the resolved label).
     * initViews builds it and MenuAdapter reads it.
     */
    List<Map<String, Object>> menuItems;
    SimpleAdapter menuAdapter;
    View rootView;

    public static MenuFragment newInstance(int pos) {
        Bundle arg = new Bundle();
        arg.putInt(ARG_POSITION, pos);

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Positions without a case do nothing.
     */
    View.OnClickListener itemClickListener = v -> {
        switch (v.getId()) {
            case 0:
                navigate("/gallerio/yellow_page");
                break;
            case 1:
                // A logged-out tap starts login and returns without navigating, so after logging
                // in the entry has to be tapped again.
                if(!OAuth2Manager.getInstance().isLoggedIn()) {
                    //如果未登录，触发登录事件
                    OAuth2Manager.getInstance().startLogin(getActivity());
                    return;
                }
                navigate("/gallerio/find_contacts");
                break;
            case 2:
                openWebContent("industry_data/4");
                break;
            case 3:
                openWebContent("ex_tools_list");
                break;
            case 4:
                if(!OAuth2Manager.getInstance().isLoggedIn()) {
                    //如果未登录，触发登录事件
                    OAuth2Manager.getInstance().startLogin(getActivity());
                    return;
                }
                openReservation();
                break;
            case 5:
                navigate("/gallerio/certinspection");
                break;
            case 6:
                if(!OAuth2Manager.getInstance().isLoggedIn()) {
                    //如果未登录，触发登录事件
                    OAuth2Manager.getInstance().startLogin(getActivity());
                    return;
                }
                openWebContent("scan_act");
                break;
            case 7:
                openMarketContent("service_store/");
                break;
        }
    };

    /**
     * Opens the booking page through the reservations route that ReservationActivity serves. It
     * sets backHistory and asks for a result under code 1008, which MainActivity.onActivityResult
     * checks.
     */
    void openReservation() {
        WebViewActionDto wc = new WebViewActionDto();
        wc.url = getString(R.string.h5_service_addr) + "booking_service/";
        wc.backHistory = true;
        navigateWithObjectForResult("/gallerio/reservations", 1008, wc);
    }
    @Override
    protected void initViews() {
        // The outer array holds one inner-array id per page. The -1 default is returned when
        // position has no entry.
        TypedArray resources = getActivity().getResources().obtainTypedArray(R.array.home_top_menu);
        int arrayId = resources.getResourceId(position, -1);
        resources.recycle();

        TypedArray currentArray = getActivity().getResources().obtainTypedArray(arrayId);
        menuItems = new ArrayList<>();

        // entries alternate: icon resource, then label resource
        for(int i = 0; i < currentArray.length(); i += 2) {
            // An inner array of 8 items runs this loop at i = 0, 2, 4, 6 and produces 4 entries.
            Map<String, Object> map = new HashMap<>();
            int imgId = currentArray.getResourceId(i, 0);
            map.put("image", imgId);

            int textId = currentArray.getResourceId(i + 1, 0);
            map.put("text", getActivity().getString(textId));
            menuItems.add(map);
        }
        currentArray.recycle();
        // With four columns, 8 entries fill two rows.
        menuView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        menuView.setAdapter(new MenuAdapter());
    }

    /**
     * Same request as openReservation, but for the market route and a caller-given path.
     */
    void openMarketContent(String url) {
        WebViewActionDto wc = new WebViewActionDto();
        wc.url = getString(R.string.h5_service_addr) + url;
        wc.backHistory = true;
        navigateWithObjectForResult("/gallerio/market_content", 1008, wc);
    }

    /**
     * Appends the path to the H5 service base address and opens the page without waiting for a
     * result.
     */
    void openWebContent(String url) {
        WebViewActionDto wc = new WebViewActionDto();
        wc.url = getString(R.string.h5_service_addr) + url;
        wc.backHistory = true;
        navigateWithObject("/gallerio/web_content", wc);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout id is set in onCreate, before any view is created.
        super.setLayoutId(R.layout.item_home_menu_list);
        if(getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public void onDestroy() {
        // Unbound only when a binder was set.
        if(unbinder2 != null)
            unbinder2.unbind();
        super.onDestroy();
    }

    /**
     * The item count follows menuItems, which initViews fills before it sets the adapter.
     */
    class MenuAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            return menuItems.size();
        }
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            View view = viewHolder.itemView;

            ImageView icon = view.findViewById(R.id.menu_icon);
            // The stored drawable id is unboxed with an int cast, because the map values are
            // Objects.
            icon.setImageDrawable(getActivity().getDrawable((int)menuItems.get(i).get("image")));

            TextView nameText = view.findViewById(R.id.menu_name);
            nameText.setText(menuItems.get(i).get("text").toString());
            // the position doubles as the view id read by itemClickListener
            view.setId(i);
            view.setOnClickListener(itemClickListener);
        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = getLayoutInflater().inflate(R.layout.item_menu, viewGroup, false);
            return new BaseViewHolder(v);
        }
    }
}
