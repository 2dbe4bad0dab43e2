/*
 * Dagger member injector for the system-message screen. It gets a presenter from the provider and
 * writes it into the screen's package-private presenter field.
 */
package com.gallerio.industry_service.user.msg.system_msg;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingMsgSystemActivity_MembersInjector implements MembersInjector<MySettingMsgSystemActivity> {
    private final Provider<MySettingMsgContract.Presenter> presenterProvider;

    public MySettingMsgSystemActivity_MembersInjector(Provider<MySettingMsgContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MySettingMsgSystemActivity> create(Provider<MySettingMsgContract.Presenter> presenterProvider) {
        return new MySettingMsgSystemActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MySettingMsgSystemActivity instance) {
        // Asks the provider for a presenter each time injection runs, then assigns it.
        injectPresenter(instance, this.presenterProvider.get());
    }

    /**
     * Static so the component can set the field directly without creating an injector instance.
     */
    public static void injectPresenter(MySettingMsgSystemActivity instance, MySettingMsgContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
