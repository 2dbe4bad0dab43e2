/*
 * Loads help text through ContentApi and pushes the first entry's content to whichever view is
 * attached at the time.
 */
package com.gallerio.oauth2_login.ui.help;

import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.HelplEntity;

import app.api.ContentApi;

import java.util.HashMap;

public class HelpPresenterImpl implements HelpContract.HelpPresenter {

    ContentApi service;

    public HelpPresenterImpl(ContentApi service){
        this.service = service;
    }

    /**
     * Null while detached; both response callbacks check it, so a reply that arrives after
     * detachView is ignored.
     */
    HelpContract.HelpView view;
    @Override
    public void attachView(HelpContract.HelpView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }


    @Override
    public void loadContent() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("os_info",1);
        // ResponseREST takes the request and then a success callback and a failure callback; the
        // failure callback receives a message string that is shown as a toast.
        HttpHelper.ResponseREST(service.getHelpList(params), (HelplEntity[] data)->{
            if(view!=null) {
                // Only data[0] is shown, and an empty array leaves the view as it was.
                if(data.length>0) {
                    view.showContent(data[0].content);
                }
            }
        }, (msg)->{
            if(view!=null){
                view.showToast(msg);
            }
        });
    }
}
