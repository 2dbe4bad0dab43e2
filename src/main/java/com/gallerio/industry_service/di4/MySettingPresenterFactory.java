/*
 * Supplies MySettingContract presenters from a ServiceModule and providers for the user API and
 * repository. The static provideMySettingPresenter does the work: it asks the module for a
 * presenter and throws NullPointerException if the module returns null. ActivityComponentImpl
 * calls that static method directly, while get() serves Provider-based callers.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.mysetting.MySettingContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySettingPresenterFactory implements Factory<MySettingContract.Presenter> {
    private final ServiceModule activityModule;

    private final Provider<UserApi> userApiProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public MySettingPresenterFactory(ServiceModule activityModule, Provider<UserApi> userApiProvider, Provider<UserRepository> userRepositoryProvider) {
        this.activityModule = activityModule;
        this.userApiProvider = userApiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static MySettingPresenterFactory create(ServiceModule activityModule, Provider<UserApi> userApiProvider, Provider<UserRepository> userRepositoryProvider) {
        return new MySettingPresenterFactory(activityModule, userApiProvider, userRepositoryProvider);
    }

    public static MySettingContract.Presenter provideMySettingPresenter(ServiceModule instance, UserApi userApi, UserRepository userRepository) {
        return Preconditions.checkNotNull(instance.provideMySettingPresenter(userApi, userRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MySettingContract.Presenter get() {
        // Each get() reads both providers again and asks the module again. The factory keeps no
        // result between calls.
        return provideMySettingPresenter(activityModule, userApiProvider.get(), userRepositoryProvider.get());
    }
}
