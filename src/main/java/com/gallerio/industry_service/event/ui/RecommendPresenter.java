/*
 * Drives the event recommendation screen. It pages events of the selected type, or the recommend
 * feed, into one deduplicated list, offers three sort orders, and lets the user follow or join an
 * event. A follow or join posts to the server, patches follow_type on the matching entry, redraws,
 * then reloadEvents fetches three-item previews of the followed and joined lists with their totals
 * for the view's overview area. setType must be called before paging, and attachView before calls
 * that use the view without a check.
 */
package com.gallerio.industry_service.event.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventFollowDto;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.event.data.EventTypeEntity;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class RecommendPresenter implements EventContract.EventPresenter{
    EventContract.EventView view;
    EventRepository repository;
    /**
     * Accumulated across pages and cleared when page 1 arrives, so a new type or order starts from
     * an empty list.
     */
    List<EventItemEntity>events ;
    /**
     * Each entry holds one label-to-order-field pair, built by initOrders on the first
     * showSortOptions.
     */
    List<HashMap<String,String>> orders;
    int total;
    /**
     * Set by setType; loadPage shows a toast and stops while it is null.
     */
    EventTypeEntity currentType;
    List<EventItemEntity> interestList;
    List<EventItemEntity> joinList ;
    /**
     * Server totals for the previews. They stay 0 until the matching request in
     * reloadEvents succeeds.
     */
    int interestTotal=0;
    int joinTotal=0;
    EventApi api;
    public RecommendPresenter(EventRepository repo,EventApi api){
        orders=new ArrayList<>();
        events=new ArrayList<>();
        interestList=new ArrayList<>();
        joinList=new ArrayList<>();
        this.repository=repo;
        this.api=api;
    }

    @Override
    public List<EventItemEntity> getJoinEvents() {
        return joinList;
    }

    @Override
    public void setType(EventTypeEntity entity) {
        currentType=entity;
    }

    @Override
    public void attachView(BaseView baseView) {
        this.view=(EventContract.EventView)baseView;
    }

    @Override
    public void interestEvent(EventItemEntity entity) {
        EventFollowDto dto=new EventFollowDto();
        dto.activity_id=entity.id;
        // Both interestEvent and joinEvent call followEvent; interestEvent sends type 1 and
        // joinEvent sends 2.
        dto.follow_type_id=1;
        // The reply echoes activity_id and follow_type_id; is_delete means the follow was removed,
        // so the entry falls back to 0, not following.
        HttpHelper.ResponseREST(api.followEvent(dto), t->{
             for(int i=0;i<events.size();i++){
                 if(events.get(i).id.equals(t.activity_id)){
                     if(!t.is_delete){
                         events.get(i).follow_type=t.follow_type_id;
                     }else{
                         events.get(i).follow_type=0;
                     }
                     break;
                 }
             }
             if(view!=null) {
                 view.showEvents(events,total);
             }
             // The previews are fetched again after each follow change so the overview counts
             // match the server.
             reloadEvents();
        },null);
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void reloadEvents() {

        HashMap<String,Object>map=new HashMap<>();
        map.put("pageindex",1);
        map.put("pagesize",3);
        // The two preview requests run independently; each replaces its own list and total and
        // calls refreshOverviews, so the view may refresh twice.
        HttpHelper.ResponseRESTResult(api.getInterest(map), t->{

            if(view!=null) {
                // Wrapping the fixed-size Arrays.asList result in an ArrayList gives a resizable
                // list.
                interestList=new ArrayList<>(Arrays.asList(t.Item));
                interestTotal=t.Total;
                view.refreshOverviews();
            }
        },null);
        HashMap<String,Object>map2=new HashMap<>();
        map2.put("pageindex",1);
        map2.put("pagesize",3);
        HttpHelper.ResponseRESTResult(api.getJoin(map2), t->{

            if(view!=null) {
                joinList=new ArrayList<>(Arrays.asList(t.Item));
                joinTotal=t.Total;
                view.refreshOverviews();
            }
        },null);
    }

    @Override
    public int getJoinCount() {
        return joinTotal;

    }

    @Override
    public List<EventItemEntity> getInterestEvents() {
        return interestList;
    }

    @Override
    public void showSortOptions() {
        if(orders.size()==0){
            initOrders();
        }
        view.showLabels(orders);
    }

    @Override
    public int getInterestCount() {
        return interestTotal;
    }

    @Override
    public EventTypeEntity[] getEventTypes() {
          // the first entry is the recommend tab, followed by the repository's types
          EventTypeEntity[] entities=new EventTypeEntity[repository.getTypeEntities().length+1];
          // For example, 4 repository types give an array of 5: index 0 is the recommend entry
          // with no type_code, and indices 1 to 4 hold the repository's types shifted by one.
          for(int i=0;i<entities.length;i++){
              if(i==0){
                  EventTypeEntity entity=new EventTypeEntity();
                  entity.type_name="推荐";
                  entities[i]=entity;
              }else{
                  entities[i]=repository.getTypeEntities()[i-1];
              }
          }
          return entities;
    }

    @Override
    public void setPage(int page) {
        loadPage(page,null);

    }

    public void loadPage(int page, String order) {
        if(currentType==null){
            view.showToast("数据异常，请重新启动应用后重试");
            return;
        }
        HashMap<String,Object> map=new HashMap<>();
        map.put("pageindex",page);
        map.put("pagesize",10);
        // The order key is sent only when a sort was chosen; setPage passes null.
        if(order!=null){
            map.put("order",order);
        }
        Observable<RESTResponse<EventItemEntity[]>> handler;

        // A null or empty type_code (the synthetic entry from getEventTypes) selects the recommend
        // endpoint. Other types filter by type_name, not type_code.
        if(currentType.type_code==null||currentType.type_code.isEmpty()){
            handler= api.getRecommend(map);
        }else{
            map.put("activity_type",currentType.type_name);
             handler=       api.getEventList(map);
        }

        HttpHelper.ResponseRESTResult(handler, t->{

            if(page==1){
                // Page 1 clears the list so a new type or sort order does not mix with earlier
                // results.
                events.clear();
            }
            // append only events that are not already in the list
            for(int i=0;i<t.Item.length;i++){
                boolean foundid=false;
                for(int j=0;j<events.size();j++){
                    if(events.get(j).id.equals(t.Item[i].id)){
                        foundid=true;
                        break;
                    }
                }
                if(!foundid){
                    events.add(t.Item[i]);
                }
            }

            if(view!=null) {
                view.showEvents(events,t.Total);
            }
            // Kept even while detached, because interestEvent, joinEvent and refreshItem redraw with
            // this total.
            total=t.Total;
        },null);

    }

    @Override
    public void joinEvent(EventItemEntity entity) {
        EventFollowDto dto=new EventFollowDto();
        dto.activity_id=entity.id;
        dto.follow_type_id=2;
        HttpHelper.ResponseREST(api.followEvent(dto), t->{
            for(int i=0;i<events.size();i++){
                if(events.get(i).id.equals(t.activity_id)){
                    if(!t.is_delete){
                        events.get(i).follow_type=t.follow_type_id;
                    }else{
                        events.get(i).follow_type=0;
                    }
                    break;
                }
            }
            if(view!=null) {
                view.showEvents(events,total);
            }
            reloadEvents();
        },null);
    }

    @Override
    public void selectOrder(int index) {
        HashMap<String,String> map=orders.get(index);
        // Takes the value of the map's only entry, so index 2 gives add_time, and reloads from
        // page 1 with that order.
        String order=map.entrySet().iterator().next().getValue();
        loadPage(1,order);
    }
    /**
     * Insertion order fixes the index selectOrder receives: 0 maps to for_order, 1 to
     * activity_title, 2 to add_time.
     */
    public void initOrders(){
        HashMap<String,String>map=new HashMap<>();
        map.put("智能排序","for_order");
        orders.add(map);
        HashMap<String,String>map2=new HashMap<>();
        map2.put("按活动名称","activity_title");
        orders.add(map2);
        HashMap<String,String>map3=new HashMap<>();
        map3.put("按时间","add_time");
        orders.add(map3);
    }

    @Override
    public void refreshItem(EventItemEntity entity) {
        // Replaces every entry whose id matches and redraws after each match; it does nothing when
        // detached or given null.
        if(entity==null) return;
        if(view==null) return;
        for(int i=0;i<events.size();i++){
             if(events.get(i).id.equals(entity.id)){
                 events.set(i,entity);
                 view.showEvents(events,total);
             }
        }

    }
}
