/*
 * Produces UserContract presenters from a ServiceModule plus providers for the user API, the
 * training API and the user repository. The static provideUserPresenter calls the module's
 * provideProfilePresenter with the three values in that order and throws NullPointerException if
 * it returns null. get() reads all three providers on every call and forwards them.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.ui.UserContract;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserPresenterFactory implements Factory<UserContract.Presenter> {
    private final ServiceModule activityModule;

    private final Provider<UserApi> userApiProvider;

    private final Provider<TrainingApi> trainingApiProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public UserPresenterFactory(ServiceModule activityModule, Provider<UserApi> userApiProvider, Provider<TrainingApi> trainingApiProvider, Provider<UserRepository> userRepositoryProvider) {
        this.activityModule = activityModule;
        this.userApiProvider = userApiProvider;
        this.trainingApiProvider = trainingApiProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserPresenterFactory create(ServiceModule activityModule, Provider<UserApi> userApiProvider, Provider<TrainingApi> trainingApiProvider, Provider<UserRepository> userRepositoryProvider) {
        return new UserPresenterFactory(activityModule, userApiProvider, trainingApiProvider, userRepositoryProvider);
    }

    public static UserContract.Presenter provideUserPresenter(ServiceModule instance, UserApi userApi, TrainingApi trainingApi, UserRepository userRepository) {
        // The argument order userApi, trainingApi, userRepository must match the module method's
        // parameters.
        return Preconditions.checkNotNull(instance.provideProfilePresenter(userApi, trainingApi, userRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserContract.Presenter get() {
        // Providers are read left to right, so if userApiProvider throws, the training and
        // repository providers are never touched.
        return provideUserPresenter(activityModule, userApiProvider.get(), trainingApiProvider.get(), userRepositoryProvider.get());
    }
}
