/*
 * Keeps two paged lists of the user's events, the followed and the joined, and shows whichever
 * pageType selects. showInterest and showJoin switch the mode, fetching page 1 only the first time
 * and later reusing the cached list. loadPage fetches ten items into the current mode's list,
 * merging by id. onFollowChanged moves an entity between the cached lists and adjusts both totals
 * locally before redrawing. setView must come before any call that redraws.
 */
package com.gallerio.industry_service.event.ui;

import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyEventPresenter implements MyEventContract.Presenter {
    EventApi api;
    MyEventContract.ListView2 view;
    List<EventItemEntity> interestList;
    List<EventItemEntity> joinList;
    int pageType=1; //1: 我关注的；2: 我参加的
    /**
     * The totals are set from the server on each load and then shifted by one in onFollowChanged.
     */
    int interestTotal=0;
    int joinTotal=0;
    public MyEventPresenter(EventApi api) {
        this.api = api;

    }

    @Override
    public void setView(MyEventContract.ListView2 view) {
        this.view=view;
    }
    void loadJoin(HashMap<String, Object> map){
        HttpHelper.ResponseRESTResult(api.getJoin(map), t->{
            // The list is created on the first response, so null means never loaded, which
            // showJoin checks to decide whether to fetch.
            if(joinList==null){
                joinList=new ArrayList<>();

            }
            // A response arriving after detachView is dropped without touching the list or the
            // total.
            if(view!=null){
                mergeEvents(joinList,t.Item);
                joinTotal=t.Total;
                // The page is merged even when the other tab is selected, but it is drawn only if
                // this tab is still the current one.
                if(pageType==2) {
                    view.showEvents(joinList,joinTotal);
                }
            }
        },null);
    }
    @Override
    public void detachView() {
        view=null;
    }

    /**
     * pageType decides which list the page asked for is fetched from.
     */
    @Override
    public void loadPage(int page) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("pageindex",page);
        // The page size is fixed at 10 for both lists.
        map.put("pagesize",10);
        if(pageType==1) {
          loadInterest(map);
        }else{
            loadJoin(map);
        }
    }

    void loadInterest(HashMap<String, Object> map) {
        HttpHelper.ResponseRESTResult(api.getInterest(map), t->{
            if(interestList==null){
                interestList=new ArrayList<>();
            }
            if(view!=null){
                mergeEvents(interestList,t.Item);
                interestTotal=t.Total;
                if(pageType==1) {
                    view.showEvents(interestList,interestTotal);
                }
            }
        },null);
    }

    @Override
    public void showJoin() {
        pageType=2;
        if(joinList==null){
            loadPage(1);
        }else{
          view.showEvents(joinList,joinTotal);
        }
    }
    // replaces events with the same id, appends the rest
    void mergeEvents(List<EventItemEntity>events,EventItemEntity[]entitys){

        // A linear search runs for each incoming item, so fetching page 1 again replaces those
        // entries in place rather than duplicating them.
        for(int i=0;i<entitys.length;i++){
            boolean foundid=false;
            for(int j=0;j<events.size();j++){
                if(entitys[i].id.equals(events.get(j).id)){
                    events.set(j,entitys[i]);
                    foundid=true;
                    break;
                }
            }
            if(!foundid){
                events.add(entitys[i]);
            }
        }
    }


    @Override
    public void showInterest() {
        pageType=1;
        if(interestList==null){
            loadPage(1);
        }else{
            view.showEvents(interestList,interestTotal);
        }
    }
    /**
     * Removes the first entry with the same id and returns false when the list was never loaded or
     * has no match; onFollowChanged uses the result to choose which total to change.
     */
    boolean removeEvent(List<EventItemEntity>list,EventItemEntity item){
         if(list==null) return false;
         for(int i=0;i<list.size();i++){
               if(list.get(i).id.equals(item.id)){
                   list.remove(i);
                   return true;
               }
         }
         return false;
    }
    @Override
    public void onFollowChanged(EventItemEntity entity) {
        // 0: 不关注  1: 已关注  2: 已参与
        int follow_type=entity.follow_type;
        // Unfollowing drops the entity from the join list if it is there, otherwise from the
        // interest list, and decrements only the matching total.
        if(follow_type==0){
            //不关注
            if(removeEvent(joinList,entity)){
                joinTotal--;
            }else if(removeEvent(interestList,entity)) {
                interestTotal--;
            }
        }else
        if(follow_type==1){
            //1: 已关注
            if(removeEvent(joinList,entity)) {
                joinTotal--;
                if(interestList!=null) {
                    interestTotal++;
                    interestList.add(0, entity);
                }
            }
        }else if(follow_type==2){
            //2: 已参与
            if(removeEvent(interestList,entity)) {
                interestTotal--;
                if(joinList!=null) {
                    joinTotal++;
                    joinList.add(0,entity);
                }
            }
        }

        // Redraws the list of the current mode after the local change, without a server request.
        if(pageType==2){
            view.showEvents(joinList,joinTotal);
        }else{
            view.showEvents(interestList,interestTotal);
        }
    }
}
