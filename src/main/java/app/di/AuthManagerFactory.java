/*
 * Dagger factory that builds AuthManager through the module's provideAuthRepository, pulling
 * AccountApi and AppPreferences from their providers on each get. OAuthComponentImpl wraps it in
 * DoubleCheck, so within one component get runs at most once.
 */
package app.di;

import app.api.AccountApi;
import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<AuthManager> {
  private final AppModule module;

  private final Provider<AccountApi> apiProvider;

  private final Provider<AppPreferences> storeProvider;

  public AuthManagerFactory(
      AppModule module, Provider<AccountApi> apiProvider, Provider<AppPreferences> storeProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
  }

  public static AuthManagerFactory create(
      AppModule module, Provider<AccountApi> apiProvider, Provider<AppPreferences> storeProvider) {
    return new AuthManagerFactory(module, apiProvider, storeProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException with the given message instead of
   * returning it.
   */
  public static AuthManager provideAuthManager(
      AppModule instance, AccountApi api, AppPreferences store) {
    return Preconditions.checkNotNull(
        instance.provideAuthRepository(api, store),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthManager get() {
    return provideAuthManager(module, apiProvider.get(), storeProvider.get());
  }
}
