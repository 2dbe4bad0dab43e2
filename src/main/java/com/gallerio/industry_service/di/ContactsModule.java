/*
 * Dagger module that builds each contacts presenter by calling its constructor with the APIs and
 * repositories from the graph. None of the provide methods is scoped, so every injection point
 * gets a fresh presenter. Two bindings share the ContactDetailContract.Presenter type and differ
 * only by @Named("Person") and @Named("Org"). The find-contact presenter needs an
 * OccupationTagContract.Presenter, which in turn needs a UserContract.Presenter, so that chain
 * must resolve in the component.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.ui.ContactDetailContract;
import com.gallerio.industry_service.contacts.ui.OrgPageDetailPresenter;
import com.gallerio.industry_service.contacts.ui.PersonPageDetailPresenter;
import com.gallerio.industry_service.contacts.ui.find_contact.ContactsPresenter;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagContract;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListContract;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListPresenter;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactContract;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagContract;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagPresenter;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagPresenter2;
import com.gallerio.industry_service.contacts.ui.my_contact.ContactOverviewContract;
import com.gallerio.industry_service.contacts.ui.my_contact.ContactOverviewPresenterImpl;
import com.gallerio.industry_service.contacts.ui.my_contact.MyContactsContract;
import com.gallerio.industry_service.contacts.ui.my_contact.MyContactsPresenterImpl;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.ui.UserContract;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsModule {

    /**
     * The third argument comes from provideOccupationTagPresenter, so a new OccupationTagPresenter
     * is built alongside each ContactsPresenter.
     */
    @Provides
    public FindContactContract.Presenter provideFindContactPresenter(
            ContactsApi contactsApi,
            UserRepository repository,
            OccupationTagContract.Presenter presenter
    ) {
        return new ContactsPresenter(
                contactsApi,
                repository,
                presenter
        );
    }

    @Named("Person")
    @Provides
    public ContactDetailContract.Presenter providePersonPagePresenter(
            UserApi userApi
    ) {
        return new PersonPageDetailPresenter(userApi);
    }

    /**
     * Binds FindContactByTagContract to OccupationTagPresenter2, which is separate from the
     * OccupationTagPresenter bound for OccupationTagContract below.
     */
    @Provides
    public FindContactByTagContract.Presenter provideFindContactsPresenter(
            ContactsApi contactsApi
    ) {
        return new OccupationTagPresenter2(
                contactsApi
        );
    }

    /**
     * Binds MyContactsContract.MyContactsPresenter to MyContactsPresenterImpl;
     * MyContactsPresenterFactory calls this method.
     */
    @Provides
    public MyContactsContract.MyContactsPresenter provideContactOverviewPresenter(
            ContactsApi contactsApi
    ) {
        return new MyContactsPresenterImpl(
                contactsApi
        );
    }

    /**
     * This module has no binding for UserContract.Presenter, so it must come from elsewhere in the
     * component's graph.
     */
    @Provides
    public OccupationTagContract.Presenter provideOccupationTagPresenter(
            ContactsApi contactsApi,
            UserRepository userRepository,
            UserContract.Presenter presenter
    ) {
        return new OccupationTagPresenter(
                contactsApi,
                userRepository,
                presenter
        );
    }

    @Provides
    public FindContactByTagListContract.Presenter provideFindContactByTagPresenter(
            ContactsApi contactsApi
    ) {
        return new FindContactByTagListPresenter(
                contactsApi
        );
    }

    /**
     * Binds ContactOverviewContract.ContactOverviewPresenter to ContactOverviewPresenterImpl;
     * ContactOverviewPresenterFactory calls this method.
     */
    @Provides
    public ContactOverviewContract.ContactOverviewPresenter provideMyContactsPresenter(
            ContactsApi contactsApi
    ) {
        return new ContactOverviewPresenterImpl(
                contactsApi
        );
    }

    /**
     * The organisation counterpart of the "Person" binding; it has the same type and is told apart
     * only by this qualifier.
     */
    @Named("Org")
    @Provides
    public ContactDetailContract.Presenter provideOrgPagePresenter(
            UserApi userApi
    ) {
        return new OrgPageDetailPresenter(userApi);
    }

}
