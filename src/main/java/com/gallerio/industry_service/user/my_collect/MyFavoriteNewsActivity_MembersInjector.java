/*
 * Dagger member injector for the saved-news screen. It gets a presenter from the provider and
 * writes it into the screen's package-private presenter field.
 */
package com.gallerio.industry_service.user.my_collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavoriteNewsActivity_MembersInjector implements MembersInjector<MyFavoriteNewsActivity> {
    private final Provider<MyFavoriteNewsContract.Presenter> presenterProvider;

    public MyFavoriteNewsActivity_MembersInjector(Provider<MyFavoriteNewsContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyFavoriteNewsActivity> create(Provider<MyFavoriteNewsContract.Presenter> presenterProvider) {
        return new MyFavoriteNewsActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyFavoriteNewsActivity instance) {
        // Asks the provider for a presenter on each injection and assigns it through the static
        // helper.
        injectPresenter(instance, this.presenterProvider.get());
    }

    public static void injectPresenter(MyFavoriteNewsActivity instance, MyFavoriteNewsContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
