/*
 * Dagger component in ActivityScope that injects the contacts screens. It draws its bindings from
 * ContactsModule, ServiceModule and whatever AppComponent exposes, and it must be built with an
 * AppComponent instance. Each inject method fills the @Inject members of one activity or fragment.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.contacts.ui.OrgPageDetailActivity;
import com.gallerio.industry_service.contacts.ui.PersonPageDetailActivity;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagActivity;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListFragment;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactsActivity;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagActivity;
import com.gallerio.industry_service.contacts.ui.my_contact.ContactOverviewActivity;
import com.gallerio.industry_service.contacts.ui.my_contact.MyContactsActivity;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

/**
 * The provide methods in ContactsModule carry no scope, so each injection still receives new
 * presenters even within one component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = {ContactsModule.class, com.gallerio.industry_service.di4.ServiceModule.class})
public interface ContactsActivityComponent {
    /*========================================================通讯录==========================================================*/
    void injectOrgPageDetail(OrgPageDetailActivity activity);

    // Person detail screen; it takes the ContactDetailContract presenter qualified
    // @Named("Person").
    void injectPersonPageDetail(PersonPageDetailActivity activity);

    void injectFindContactByTag(FindContactByTagActivity activity);

    // The only fragment target, injected apart from its host activity.
    void injectFindContactByTagList(FindContactByTagListFragment fragment);

    void injectFindContacts(FindContactsActivity activity);

    void injectOccupationTag(OccupationTagActivity activity);

    void injectContactOverview(ContactOverviewActivity activity);

    void injectMyContacts(MyContactsActivity activity);
    /*===========================================================END===========================================================*/
}
