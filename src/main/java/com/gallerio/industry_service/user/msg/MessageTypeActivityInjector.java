/*
 * Sets MessageTypeActivity's package-private presenter field from a Dagger provider, as a
 * MembersInjector. injectMembers takes a fresh instance from the provider on each call and hands
 * it to the static injectPresenter, which performs the plain field assignment and can also be
 * called directly.
 */
package com.gallerio.industry_service.user.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageTypeActivityInjector implements MembersInjector<MessageTypeActivity> {
    private final Provider<MessageTypeContract.Presenter> provider;

    public MessageTypeActivityInjector(Provider<MessageTypeContract.Presenter> presenter) {
        this.provider = presenter;
    }

    public static MembersInjector<MessageTypeActivity> create(Provider<MessageTypeContract.Presenter> presenter) {
        return new MessageTypeActivityInjector(presenter);
    }

    @Override
    public void injectMembers(MessageTypeActivity instance) {
        injectPresenter(instance, provider.get());
    }

    public static void injectPresenter(MessageTypeActivity instance, MessageTypeContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
