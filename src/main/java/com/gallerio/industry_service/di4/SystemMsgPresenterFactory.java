/*
 * Same shape as the other presenter factories, with one UserApi provider. get() reads the provider
 * and passes its value to the static provideSystemMsgPresenter, which calls the module and rejects
 * a null result with NullPointerException. ActivityComponentImpl uses the static method directly.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.msg.system_msg.MySettingMsgContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemMsgPresenterFactory implements Factory<MySettingMsgContract.Presenter> {
    private final ServiceModule activityModule;

    private final Provider<UserApi> userApiProvider;

    public SystemMsgPresenterFactory(ServiceModule activityModule, Provider<UserApi> userApiProvider) {
        this.activityModule = activityModule;
        this.userApiProvider = userApiProvider;
    }

    public static SystemMsgPresenterFactory create(ServiceModule activityModule, Provider<UserApi> userApiProvider) {
        return new SystemMsgPresenterFactory(activityModule, userApiProvider);
    }

    /**
     * Because this method is static, callers that already hold plain values need no factory
     * instance.
     */
    public static MySettingMsgContract.Presenter provideSystemMsgPresenter(ServiceModule instance, UserApi userApi) {
        return Preconditions.checkNotNull(instance.provideSystemMsgPresenter(userApi),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MySettingMsgContract.Presenter get() {
        return provideSystemMsgPresenter(activityModule, userApiProvider.get());
    }
}
