/*
 * Shows one event type's event list with pull-to-refresh, above two overview panels. Each panel
 * shows up to three thumbnails and a count, taken from the presenter's interest and join lists.
 * onCreate takes the type from newInstance's arguments, injects the presenter and attaches this
 * view; initViews hands over the type and page 1, requests events and builds the adapter. The
 * presenter answers through showEvents and refreshOverviews. Taps on list items and panels, after
 * a login check, and results from opened events go back to the presenter.
 */
package com.gallerio.industry_service.event.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseFragment;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.event.adapter.EventAdapter;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.event.data.EventTypeEntity;
import com.gallerio.industry_service.event.di.DaggerEventComponent;

import app.di.OAuth2Manager;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RecommendFragment  extends BaseFragment implements EventContract.EventView {
    @BindView(R.id.recommend_view)
    RecyclerView recommendView;
    @BindView(R.id.gallery_want)
    RelativeLayout galleryWant;
    @BindView(R.id.gallery_interested)
    RelativeLayout galleryInterest;
    @BindView(R.id.swipe_event)
    SwipeRefreshLayout swipe;
    @BindView(R.id.overview_interest_1)
    ImageView overviewInterest1;
    @BindView(R.id.overview_interest_2)
    ImageView overviewInterest2;
    @BindView(R.id.overview_interest_3)
    ImageView overviewInterest3;
    @BindView(R.id.overview_join_1)
    ImageView overviewJoin1;
    @BindView(R.id.overview_join_2)
    ImageView overviewJoin2;
    @BindView(R.id.overview_join_3)
    ImageView overviewJoin3;

    @BindView(R.id.interest_title_event_recommend)
    TextView interestTitleEventRecommend;
    @BindView(R.id.want_join_title_event_recommend)
    TextView wantJoinTitleEventRecommend;


    @Inject
    EventContract.EventPresenter presenter;
    EventAdapter eventAdapter;
    /**
     * Stays null when the fragment was created without arguments, and is still passed to the
     * presenter and adapter in initViews.
     */
    EventTypeEntity eventType;


    /**
     * A pull gesture runs the same path as reload(), and showEvents later stops the spinner.
     */
    SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            reload();
        }
    };

    /**
     * Handed to the adapter as its interest callback and calls presenter.interestEvent;
     * interestListener below is the join callback. A logged-out user is sent to login instead, and
     * the tap is not repeated afterwards.
     */
    Callback<EventItemEntity> joinListener = ((EventItemEntity entity) ->{
        if (!OAuth2Manager.getInstance().isLoggedIn()){
            OAuth2Manager.getInstance().startLogin(getActivity());
        }
        else{
            presenter.interestEvent(entity);
        }
    });
    Callback<EventItemEntity> interestListener = ((EventItemEntity entity) ->{
        if (!OAuth2Manager.getInstance().isLoggedIn()){
            OAuth2Manager.getInstance().startLogin(getActivity());
        }
        else{
            presenter.joinEvent(entity);
        }
    });

    /**
     * Fills the thumbnails from the interest list in reverse order. With entities [A, B], images
     * becomes [B's image, A's image], so B lands in overviewInterest3 and A in overviewInterest2,
     * while overviewInterest1 is cleared.
     */
    private void updateInterestOverview(){
        List<EventItemEntity> entities = presenter.getInterestEvents();
        String[] images = new String[entities.size()];
        for(int i=0; i< entities.size(); i++){
            images[images.length - i -1] = entities.get(i).background_images.length>0? entities.get(i).background_images[0] : "";
        }
        ImageView[] views = new ImageView[]{ overviewInterest3, overviewInterest2, overviewInterest1};
        setOverviewImages(views, images.length, R.drawable.ic_event_interest);
        if(images.length > 0) {
            loadOverviewImages(views, images);
        }

        // The title count comes from getInterestCount, not from the list's size.
        this.interestTitleEventRecommend.setText(getString(R.string.event_interested) + " " + presenter.getInterestCount());
    }

    /**
     * Uses the same reversed scheme as updateInterestOverview, for the join list and the
     * overviewJoin views.
     */
    private void updateJoinOverview(){
        List<EventItemEntity> entities = this.presenter.getJoinEvents();
        String[] images = new String[entities.size()];
        for(int i=0; i< entities.size(); i++){
            images[images.length - i -1] = entities.get(i).background_images.length>0? entities.get(i).background_images[0] : "";
        }
        ImageView[] views = new ImageView[]{ overviewJoin3, overviewJoin2, overviewJoin1};
        setOverviewImages(views, images.length, R.drawable.ic_event_join);
        if(images.length > 0) {
            loadOverviewImages(views, images);
        }

        this.wantJoinTitleEventRecommend.setText(getString(R.string.want_join)+ " " +this.presenter.getJoinCount());
    }

    /*
    Constructors
     */
    public static RecommendFragment newInstance(EventTypeEntity type) {
        // The type travels in the arguments Bundle, which Android keeps when it recreates the
        // fragment; onCreate reads it back under the same key.
        Bundle args = new Bundle();
        args.putSerializable("EventTypeArgument", type);
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecommendFragment(){}

    /*
    Public Methods
     */

    @Override
    public void resetOverview(){
        // Returns paging to the first page and empties both overviews down to their placeholder
        // icons, without fetching any events.
        this.presenter.setPage(1);
        this.setOverviewImages(new ImageView[]{overviewJoin3, overviewJoin2, overviewJoin1}, 0, R.drawable.ic_event_join);
        this.setOverviewImages(new ImageView[]{overviewInterest3, overviewInterest2, overviewInterest1}, 0, R.drawable.ic_event_interest);
    }

    @Override
    public void reload(){
        this.presenter.setPage(1);
        // The adapter stays in its loading state until showEvents turns it off.
        eventAdapter.setLoading(true);
        this.presenter.reloadEvents();
    }

    @Override
    public void refreshOverviews() {
        updateJoinOverview();
        updateInterestOverview();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // an opened event came back with its updated entity
        if (requestCode == 1012 && resultCode == 321) {
            // This branch expects a result intent carrying an EventItemEntity extra, and the
            // presenter's refreshItem takes it from there.
            EventItemEntity entity = (EventItemEntity)data.getSerializableExtra("EventItemEntity");
            this.presenter.refreshItem(entity);
        }
    }

    @OnClick(R.id.my_interest_layout)
    public void onClickInterest(View view){
        // A logged-out user is sent to login. Otherwise MyEventActivity's route opens with 1,
        // which shows the interest tab, as any value other than 2 does.
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
        }
        else {
            this.navigateWithInt("/gallerio/my_event", 1);
        }
    }

    @OnClick(R.id.my_join_layout)
    public void onClickJoin(View view){
        // 2 is the only value for which MyEventActivity opens on its join tab.
        if (!OAuth2Manager.getInstance().isLoggedIn()) {
            OAuth2Manager.getInstance().startLogin(getActivity());
        }
        else {
            this.navigateWithInt("/gallerio/my_event", 2);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            this.eventType = (EventTypeEntity)getArguments().getSerializable("EventTypeArgument");
        }
        setLayoutId(R.layout.fragment_event_recommend);

        // The host activity's application must be a GallerioApp.
        GallerioApp app = (GallerioApp)getActivity().getApplication();
        DaggerEventComponent.builder().appComponent(app.getAppComponent()).build().inject(this);
        this.presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter release this view, and the field is then cleared so the
        // fragment no longer holds the presenter.
        this.presenter.detachView();
        this.presenter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews(){
        this.presenter.setType(this.eventType);
        this.presenter.setPage(1);
        this.presenter.reloadEvents();

        recommendView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.eventAdapter = new EventAdapter(this.getActivity());
        this.eventAdapter.setInterestCallback(this.joinListener);
        this.eventAdapter.setJoinCallback(this.interestListener);
        // Unlike reload(), paging only passes the adapter's page number to setPage.
        this.eventAdapter.setLoadMoreCallback(p-> this.presenter.setPage(p));
        this.eventAdapter.setEventType(this.eventType);
        this.recommendView.setAdapter(this.eventAdapter);

        this.swipe.setOnRefreshListener(this.refreshListener);
    }

    @Override
    public void showEvents(List<EventItemEntity> items, int total){
        this.eventAdapter.setItems(items);
        this.eventAdapter.setTotalCount(total);
        this.eventAdapter.notifyDataSetChanged();
        swipe.setRefreshing(false);
        this.eventAdapter.setLoading(false);
    }

    @Override
    public void showLabels(List<HashMap<String, String>> labels) {

    }

    /**
     * Views before index emptyImgs keep their image because they are about to be reloaded, and the
     * rest are cleared. View 0 always gets the placeholder icon, which a Glide load replaces when
     * images exist. With emptyImgs 0, all views are cleared and only the icon remains.
     */
    private void setOverviewImages(ImageView[] imageViews, int emptyImgs, @DrawableRes int resId){
        for(int i=emptyImgs; i<imageViews.length; i++){
            imageViews[i].setImageBitmap(null);
        }
        imageViews[0].setImageDrawable(getActivity().getDrawable(resId));
    }

    /**
     * Image j goes into view j, so images may hold at most as many entries as there are views.
     */
    private void loadOverviewImages(ImageView[] imageViews, String[] images){

        for(int j=0; j<images.length; j++){
            // j changes on each pass and can't be captured by the anonymous target, so position
            // holds this pass's copy.
            int position = j;
            ImageViewTarget<Drawable> target = new ImageViewTarget<Drawable> (imageViews[j]) {

                @Override
                protected void setResource(@Nullable Drawable resource) {
                    if (imageViews[position] != null){
                        imageViews[position].setImageDrawable(resource);
                    }
                }
            };

            Glide.with(imageViews[j]).load(images[j]).into(target);
        }
    }
}
