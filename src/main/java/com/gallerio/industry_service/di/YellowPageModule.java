/*
 * Binds the two yellow-page presenter contracts to concrete presenters, constructing a new one on
 * every call from the dependencies passed in. Neither method carries a scope annotation, so every
 * request gets a distinct instance.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.contacts.ui.yellow_page.VipBuyContract;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageContract;
import com.gallerio.industry_service.contacts.ui.yellow_page.VipBuyPresenter;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPagePresenter;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.pay.data.PayApi;

import dagger.Module;
import dagger.Provides;

@Module
public class YellowPageModule {
    @Provides
    public YellowPageContract.Presenter yellowPagePresenter(ContactsApi contactsApi, YellowPageRepository repository) {
        return new YellowPagePresenter(contactsApi, repository);
    }

    /**
     * The OrderCreatePresenter parameter is filled by YellowPageComponentImpl from
     * AppComponent.payHelper().
     */
    @Provides
    public VipBuyContract.Presenter vipBuyPresenter(OrderCreatePresenter orderCreatePresenter, PayApi payApi, ContactsApi contactsApi) {
        return new VipBuyPresenter(orderCreatePresenter, payApi, contactsApi);
    }
}
