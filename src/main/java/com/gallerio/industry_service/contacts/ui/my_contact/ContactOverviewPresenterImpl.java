/*
 * Presenter for the contact overview. loadContactNum requests counts from ContactsApi, and the
 * success callback turns them into two coloured pie slices plus a change count for the attached
 * view. The view is held only between attachView and detachView.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactNumEntity;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.pie_chart.PieItem;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.List;

public class ContactOverviewPresenterImpl implements ContactOverviewContract.ContactOverviewPresenter {
    ContactOverviewContract.ContactOverviewView view;
    ContactsApi api;
    public ContactOverviewPresenterImpl(ContactsApi api) {
        this.api=api;
    }

    @Override
    public void attachView(ContactOverviewContract.ContactOverviewView view) {
        this.view=view;
    }

    @Override
    public void detachView() {
        this.view=null;
    }

    @Override
    public void loadContactNum() {
        HttpHelper.ResponseREST(api.getContactNum(),
                entity -> showContactNum(entity) ,
                null);
    }

    private void showContactNum(ContactNumEntity entity) {
        // Drops a response that arrives after detachView; without this check getResources would be
        // called on a null view.
        if(this.view==null)
            return;
        List<PieItem> items= new ArrayList<>();
        // Slice colours are resolved through the attached view's Resources. The person count and
        // the enterprise count become the two slices, while entity.nums goes separately to the
        // delta display.
        items.add(new PieItem(this.view.getResources().getColor(R.color.color_FF55BFC0) ,"个人", entity.person_nums));
        items.add(new PieItem(this.view.getResources().getColor(R.color.color_FF3C90F7) ,"企业", entity.ent_nums));
        this.view.showContactDelta(entity.nums);
        this.view.showPieChart(items);
    }
}
