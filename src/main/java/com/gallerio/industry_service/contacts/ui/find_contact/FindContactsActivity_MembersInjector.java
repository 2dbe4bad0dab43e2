/*
 * Sets the find-contacts activity's presenter field from a Provider. Each injectMembers call
 * assigns whatever the provider's get() returns, and injectPresenter does the assignment alone for
 * callers that already hold a presenter.
 */
package com.gallerio.industry_service.contacts.ui.find_contact;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindContactsActivity_MembersInjector implements MembersInjector<FindContactsActivity> {
    private final Provider<FindContactContract.Presenter> provider;
    public FindContactsActivity_MembersInjector(Provider<FindContactContract.Presenter> ProviderPresenter){
        this.provider = ProviderPresenter;
    }
    public static MembersInjector<FindContactsActivity> create(Provider<FindContactContract.Presenter> ProviderPresenter) {
        return new FindContactsActivity_MembersInjector(ProviderPresenter);
    }

    @Override
    public void injectMembers(FindContactsActivity activity) {
        injectPresenter(activity, provider.get());
    }

    public static void injectPresenter(FindContactsActivity activity, FindContactContract.Presenter presenter) {
        activity.presenter = presenter;
    }
}
