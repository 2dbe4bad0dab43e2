/*
 * Wires presenters into the contacts screens. Each public inject method passes its activity or
 * fragment to a private helper, which builds a presenter through a static provider factory and
 * sets it with the matching members injector. Presenters combine the ContactsModule or
 * ServiceModule with APIs and repositories read from AppComponent, and every read is null-checked
 * when it is used. Nothing is cached, so every injection creates a new presenter, and the
 * find-contacts path also creates a new occupation-tag presenter and user presenter beneath it.
 * Instances come only from Builder2, which fills in default modules and requires an AppComponent.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.contacts.ui.OrgPageDetailActivity;
import com.gallerio.industry_service.contacts.ui.OrgPageDetailActivityMembersInjector;
import com.gallerio.industry_service.contacts.ui.PersonPageDetailActivity;
import com.gallerio.industry_service.contacts.ui.PersonPageDetailActivityMembersInjector;
import com.gallerio.industry_service.contacts.ui.ContactDetailContract;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagActivity;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagActivityMembersInjector;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagContract;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListContract;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListFragment;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListFragmentMembersInjector;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactContract;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactsActivity;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactsActivity_MembersInjector;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagActivity;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagActivityMembersInjector;
import com.gallerio.industry_service.contacts.ui.find_contact.OccupationTagContract;
import com.gallerio.industry_service.contacts.ui.my_contact.ContactOverviewActivity;
import com.gallerio.industry_service.contacts.ui.my_contact.ContactOverviewActivity_MembersInjector;
import com.gallerio.industry_service.contacts.ui.my_contact.ContactOverviewContract;
import com.gallerio.industry_service.contacts.ui.my_contact.MyContactsActivity;
import com.gallerio.industry_service.contacts.ui.my_contact.MyContactsActivity_MembersInjector;
import com.gallerio.industry_service.contacts.ui.my_contact.MyContactsContract;
import com.gallerio.industry_service.di4.ServiceModule;
import com.gallerio.industry_service.di4.UserPresenterFactory;
import com.gallerio.industry_service.user.ui.UserContract;

import dagger.internal.Preconditions;

public final class ContactsComponentImpl implements ContactsActivityComponent {
    /**
     * Module whose provider methods create the contacts presenters; it is supplied by Builder2, or
     * a new default instance is used.
     */
    private final ContactsModule contactsModule;

    /**
     * Read only by userPresenter(); Builder2 stores it through setApiModule or creates a default
     * one.
     */
    private final ServiceModule serviceModule;

    /**
     * Source of contactsApi, userApi, trainingApi and userRepository. Each value is checked where
     * it is used, so a null from any of them fails the injection with a NullPointerException
     * before a presenter is built.
     */
    private final AppComponent appComponent;

    /**
     * Private so that construction goes through Builder2, whose build() makes sure all three
     * arguments are non-null.
     */
    private ContactsComponentImpl(
      ContactsModule contactsModuleParam,
      ServiceModule serviceModuleParam,
      AppComponent appComponentParam) {
      appComponent = appComponentParam;
      serviceModule = serviceModuleParam;
      contactsModule = contactsModuleParam;

    }

    public static Builder2 builder() {
      return new Builder2();
    }

    /**
     * Presenter for ContactOverviewActivity, built by
     * ContactOverviewPresenterFactory.provideMyContactsPresenter from the module and contactsApi.
     */
    private ContactOverviewContract.ContactOverviewPresenter myContactPresenter(
    ) {
      return ContactOverviewPresenterFactory.provideMyContactsPresenter(contactsModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Presenter for FindContactByTagListFragment; it needs only contactsApi.
     */
    private FindContactByTagListContract.Presenter tagListPresenter(
    ) {
      return FindContactByTagPresenterFactory.provideFindContactByTagPresenter(contactsModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Presenter for FindContactByTagActivity. It comes from FindContactsPresenterFactory, not from
     * the FindContactPresenterFactory that findContactsPresenter() uses.
     */
    private FindContactByTagContract.Presenter tagPresenter(
    ) {
      return FindContactsPresenterFactory.provideFindContactsPresenter(contactsModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Deepest chain in the class. Besides contactsApi and userRepository it builds a new
     * occupation-tag presenter, which in turn builds a user presenter. One FindContactsActivity
     * injection therefore reads userRepository three times and contactsApi twice, and creates
     * three presenters.
     */
    private FindContactContract.Presenter findContactsPresenter() {
      return FindContactPresenterFactory.provideFindContactPresenter(contactsModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), occupationTagPresenter());
    }

    /**
     * Reached only through occupationTagPresenter(). This is the only place serviceModule is used,
     * together with userApi, trainingApi and userRepository.
     */
    private UserContract.Presenter userPresenter() {
      return UserPresenterFactory.provideUserPresenter(serviceModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Presenter for MyContactsActivity, obtained from
     * MyContactsPresenterFactory.provideContactOverviewPresenter.
     */
    private MyContactsContract.MyContactsPresenter myContactsPresenter() {
      return MyContactsPresenterFactory.provideContactOverviewPresenter(contactsModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called both by injectOccupationTagActivity and by findContactsPresenter(). Each call builds
     * its own user presenter, so the two paths never share one.
     */
    private OccupationTagContract.Presenter occupationTagPresenter() {
      return OccupationTagPresenterFactory.provideOccupationTagPresenter(contactsModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), userPresenter());
    }

    /**
     * Person and organisation detail pages share the ContactDetailContract.Presenter type but come
     * from separate factories; both depend only on userApi.
     */
    private ContactDetailContract.Presenter personPagePresenter(
    ) {
      return PersonPagePresenterFactory.providePersonPagePresenter(contactsModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private ContactDetailContract.Presenter orgPagePresenter(
    ) {
      return OrgPagePresenterFactory.provideOrgPagePresenter(contactsModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each private helper returns the instance it received; the void interface methods below drop
     * that return value.
     */
    private FindContactsActivity injectFindContactsActivity(FindContactsActivity instance) {
      FindContactsActivity_MembersInjector.injectPresenter(instance,findContactsPresenter());
      return instance;
    }

    @Override
    public void injectFindContacts(FindContactsActivity activity) {
      injectFindContactsActivity(activity);
    }

    private MyContactsActivity injectMyContactsActivity(MyContactsActivity instance) {
      MyContactsActivity_MembersInjector.injectPresenter(instance,myContactsPresenter());
      return instance;
    }

    @Override
    public void injectMyContacts(MyContactsActivity activity) {
      injectMyContactsActivity(activity);
    }

    private OccupationTagActivity injectOccupationTagActivity(OccupationTagActivity instance) {
      OccupationTagActivityMembersInjector.injectPresenter(instance,occupationTagPresenter());
      return instance;
    }

    @Override
    public void injectOccupationTag(OccupationTagActivity activity) {
      injectOccupationTagActivity(activity);
    }

    private ContactOverviewActivity injectContactOverviewActivity(ContactOverviewActivity instance) {
      ContactOverviewActivity_MembersInjector.injectPresenter(instance,myContactPresenter());
      return instance;
    }

    @Override
    public void injectContactOverview(ContactOverviewActivity activity) {
      injectContactOverviewActivity(activity);
    }

    private PersonPageDetailActivity injectPersonPageDetailActivity(PersonPageDetailActivity instance) {
      PersonPageDetailActivityMembersInjector.injectPresenter(instance,personPagePresenter());
      return instance;
    }

    @Override
    public void injectPersonPageDetail(PersonPageDetailActivity activity) {
      injectPersonPageDetailActivity(activity);
    }

    private OrgPageDetailActivity injectOrgPageDetailActivity(OrgPageDetailActivity instance) {
      OrgPageDetailActivityMembersInjector.injectPresenter(instance,orgPagePresenter());
      return instance;
    }

    @Override
    public void injectOrgPageDetail(OrgPageDetailActivity activity) {
      injectOrgPageDetailActivity(activity);
    }

    private FindContactByTagActivity injectFindContactByTagActivity(
        FindContactByTagActivity instance) {
      FindContactByTagActivityMembersInjector.injectPresenter(instance,tagPresenter());
      return instance;
    }

    @Override
    public void injectFindContactByTag(FindContactByTagActivity activity) {
      injectFindContactByTagActivity(activity);
    }

    /**
     * FindContactByTagActivity gets tagPresenter() while this fragment gets tagListPresenter().
     * The two are separate presenter types built independently, so they share no instance.
     */
    private FindContactByTagListFragment injectFindContactByTagListFragment(
        FindContactByTagListFragment instance) {
      FindContactByTagListFragmentMembersInjector.injectPresenter(instance,tagListPresenter());
      return instance;
    }

    @Override
    public void injectFindContactByTagList(FindContactByTagListFragment fragment) {
      injectFindContactByTagListFragment(fragment);
    }

    /**
     * Fluent builder. Each setter rejects null at once with a NullPointerException and returns the
     * builder for chaining.
     */
    public static final class Builder2 {
      private ContactsModule contactsModule;

      private ServiceModule serviceModule;

      private AppComponent appComponent;

      private Builder2() {
      }

      public Builder2 setContactsModule(ContactsModule contactsModule) {
        this.contactsModule = Preconditions.checkNotNull(contactsModule);
        return this;
      }

      /**
       * Despite its name, this stores the ServiceModule that userPresenter() depends on.
       */
      public Builder2 setApiModule(ServiceModule serviceModule) {
        this.serviceModule = Preconditions.checkNotNull(serviceModule);
        return this;
      }

      public Builder2 setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      public ContactsActivityComponent build() {
        // The module falls back to a new default instance when no setter supplied one;
        // serviceModule is handled the same way just below.
        if (contactsModule == null) {
          this.contactsModule = new ContactsModule();
        }
        if (serviceModule == null) {
          this.serviceModule = new ServiceModule();
        }
        // AppComponent has no default. If it was never set, this throws IllegalStateException and
        // no component is created.
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

        return new ContactsComponentImpl(contactsModule, serviceModule, appComponent);
      }
    }
  }
