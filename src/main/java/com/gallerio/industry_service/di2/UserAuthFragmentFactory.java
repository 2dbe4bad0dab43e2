/*
 * Dagger factory that obtains a UserAuthFragment from HomeModule.provideUserAuthFragment on each
 * get(); the module is its only input, and create only wraps it.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.home.ui.UserAuthFragment;

public final class UserAuthFragmentFactory implements dagger.internal.Factory<UserAuthFragment> {
    private final HomeModule component;

    public UserAuthFragmentFactory(HomeModule component) {
        this.component = component;
    }

    @Override
    public UserAuthFragment get() {
        return provideUserAuthFragment(component);
    }

    public static UserAuthFragmentFactory create(HomeModule component) {
        return new UserAuthFragmentFactory(component);
    }

    /**
     * The module's result is returned as is, but a null makes checkNotNull fail with the quoted
     * message.
     */
    public static UserAuthFragment provideUserAuthFragment(HomeModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.provideUserAuthFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
