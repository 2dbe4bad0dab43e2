/*
 * Sets ExamMsgActivity's package-private presenter field from a Dagger provider, as a
 * MembersInjector the activity component can call. injectMembers asks the provider for an instance
 * on every call, and the static injectPresenter does the assignment so it can also be used without
 * an injector instance.
 */
package com.gallerio.industry_service.user.msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamMsgActivityInjector implements MembersInjector<ExamMsgActivity> {
    private final Provider<ExamMsgContract.Presenter> provider;

    public ExamMsgActivityInjector(Provider<ExamMsgContract.Presenter> presenter) {
        this.provider = presenter;
    }

    public static MembersInjector<ExamMsgActivity> create(Provider<ExamMsgContract.Presenter> presenter) {
        return new ExamMsgActivityInjector(presenter);
    }

    @Override
    public void injectMembers(ExamMsgActivity instance) {
        injectPresenter(instance, provider.get());
    }

    public static void injectPresenter(ExamMsgActivity instance, ExamMsgContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
