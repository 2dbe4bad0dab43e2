/*
 * Shows the events of one category in a refreshable list, driven by an injected presenter through
 * the EventView callbacks. The category travels as JSON in the arguments and is given to both the
 * presenter and the list adapter in initViews. User actions go out as presenter calls: page
 * changes, sort choice, follow and join. Data comes back through showEvents, which fills the list
 * and the count line. Changes made on the detail screen come back through onActivityResult.
 */
package com.gallerio.industry_service.event.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.OAuth2Manager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.Base.JsonBean;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.event.adapter.EventAdapter;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.event.data.EventTypeEntity;
import com.gallerio.industry_service.event.di.DaggerEventComponent;
import com.gallerio.industry_service.event.di.EventComponent;
import com.gallerio.ui.BasePopupWindow;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class EventPageFragment extends BaseFragment implements EventContract.EventView {
    /**
     * Argument key that holds the category as JSON text.
     */
    static final String EVENT_TYPE_ARGUMENT = "EventTypeArgument";
    @BindView(R.id.event_list_event_page)
    RecyclerView recommendView;
    @BindView(R.id.swipe_event_page)
    SwipeRefreshLayout swipe;
    @BindView(R.id.event_sort_layout)
    View sortView;
    @BindView(R.id.current_event_num_view)
    TextView currentEventNumView;

    EventTypeEntity eventType;
    EventAdapter listAdapter;
    @Inject
    EventContract.EventPresenter presenter;

    /**
     * Follow taps need a signed-in user. Otherwise login starts and the tap is dropped, so the
     * user has to tap again afterwards.
     */
    Callback<EventItemEntity> onFollowClick = eventItem -> {
        if (OAuth2Manager.getInstance().isLoggedIn()) {
            presenter.interestEvent(eventItem);
        } else {
            OAuth2Manager.getInstance().startLogin(getActivity());
        }
    };

    /**
     * Same login rule as onFollowClick, but a signed-in tap asks the presenter to join.
     */
    Callback<EventItemEntity> onJoinClick = eventItem -> {
        if (OAuth2Manager.getInstance().isLoggedIn()) {
            presenter.joinEvent(eventItem);
        } else {
            OAuth2Manager.getInstance().startLogin(getActivity());
        }
    };

    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            reload();
        }
    };

    /**
     * The category is stored as JSON and rebuilt in onCreate; a null eventType fails here on
     * object2Json.
     */
    public static EventPageFragment newInstance(EventTypeEntity eventType) {
        Bundle args = new Bundle();
        args.putString(EVENT_TYPE_ARGUMENT, eventType.object2Json());
        EventPageFragment fragment = new EventPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void resetOverview() {
        presenter.setPage(1);
    }

    @OnClick(R.id.event_sort_layout)
    public void clickSortView() {
        presenter.showSortOptions();
    }

    /**
     * Reached from the swipe listener as well as through EventView; it restarts at page 1 with the
     * adapter in its loading state.
     */
    @Override
    public void reload() {
        presenter.setPage(1);
        listAdapter.setLoading(true);
    }

    @Override
    public void showLabels(List<HashMap<String, String>> sortTypes) {
        // The sort types are given to the dialog before it is shown, because its list counts them
        // when it is filled.
        EventSortDialog dialog = BasePopupWindow.createPopup(getActivity(), R.layout.dialog_event_sort, EventSortDialog.class);
        dialog.setSortTypes(sortTypes);
        // The dialog reports the tapped row position, and that position is passed on as the
        // order index.
        dialog.setSelectListener(SelectCategoryId -> {
            presenter.selectOrder(SelectCategoryId);

        });
        dialog.showWithoutTitle(swipe);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches EventDetailActivity, which finishes with result 321 only after a page action
        // changed the event.
        if (requestCode == 1012 && resultCode == 321) {
            EventItemEntity eventItem = (EventItemEntity) data.getSerializableExtra(EventDetailActivity.EXTRA_EVENT_ITEM);
            // The returned item is applied first, and then the interest and join previews are
            // requested again.
            presenter.refreshItem(eventItem);
            presenter.reloadEvents();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutId(R.layout.fragment_event_page);
        // Without arguments, eventType stays null and is passed on as null in initViews.
        if (getArguments() != null) {
            String typeString = getArguments().getString(EVENT_TYPE_ARGUMENT);
            eventType = JsonBean.json2Object(typeString, EventTypeEntity.class);
        }
        // Builds its own component and injects its own presenter, then attaches this page as the
        // presenter's view.
        GallerioApp application = (GallerioApp) getActivity().getApplication();
        EventComponent component = DaggerEventComponent.builder()
                .appComponent(application.getAppComponent())
                .build();
        component.inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked for null before detaching, and cleared afterwards so the page lets go of the
        // presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        presenter = null;
    }

    @Override
    public void refreshOverviews() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        // The category and the first page go to the presenter before the list is set up.
        presenter.setType(eventType);
        presenter.setPage(1);
        recommendView.setLayoutManager(new LinearLayoutManager(getContext()));
        listAdapter = new EventAdapter(getActivity());
        listAdapter.setEventType(eventType);
        listAdapter.setInterestCallback(onFollowClick);
        listAdapter.setJoinCallback(onJoinClick);
        // The adapter reports the number of the page to fetch next, and that number goes straight
        // to the presenter.
        listAdapter.setLoadMoreCallback(nextPage -> {
            presenter.setPage(nextPage);
        });
        recommendView.setAdapter(listAdapter);
        swipe.setOnRefreshListener(refreshListener);
        // The count line reads 0 until the first showEvents supplies the total.
        currentEventNumView.setText(String.format(getString(R.string.current_event_num), 0));
    }

    @Override
    public void showEvents(List<EventItemEntity> items, int total) {
        // A response can arrive after the view is gone. In that case nothing is touched, because
        // the bound views may already be cleared.
        if (getView() == null) return;
        // The adapter receives the full list each time. The presenter's total drives both the
        // adapter and the count text; for example, a total of 25 fills current_event_num with 25.
        listAdapter.setItems(items);
        listAdapter.setTotalCount(total);
        listAdapter.notifyDataSetChanged();
        swipe.setRefreshing(false);
        // Re-enabled after every delivered page. This pairs with reload, which turns it off.
        listAdapter.setLoading(false);
        currentEventNumView.setText(String.format(getString(R.string.current_event_num), total));
    }
}
