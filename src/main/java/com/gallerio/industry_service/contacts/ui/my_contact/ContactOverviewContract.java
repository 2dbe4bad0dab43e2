/*
 * Contract between the contact-overview screen and its presenter. The view draws a pie chart and a
 * change count and supplies Resources for colours; the presenter attaches, detaches and loads
 * counts.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import android.content.res.Resources;

import com.gallerio.industry_service.pie_chart.PieItem;

import java.util.List;

public interface ContactOverviewContract {
    interface ContactOverviewView{

        void showPieChart(List<PieItem> items);

        void showContactDelta(int changes);

        Resources getResources();
    }

    interface ContactOverviewPresenter{
        void attachView(ContactOverviewView view);

        void detachView();

        void loadContactNum();
    }
}
