/*
 * Dagger members injector that writes an AuthManager and an AppPreferences into an OAuth2Manager's
 * authManager and store fields, fetching each from its provider at injection time. The static
 * inject methods assign a given value directly, so the fields must be reachable from package
 * app.di.
 */
package app.di;

import app.prefs.AppPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginTargetInjector implements MembersInjector<OAuth2Manager> {
  private final Provider<AuthManager> repositoryProvider;
  private final Provider<AppPreferences> storageProvider;

  public LoginTargetInjector(Provider<AuthManager> repositoryProvider,
      Provider<AppPreferences> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<OAuth2Manager> create(
      Provider<AuthManager> repositoryProvider, Provider<AppPreferences> storageProvider) {
    return new LoginTargetInjector(repositoryProvider, storageProvider);
  }

  @Override
  public void injectMembers(OAuth2Manager instance) {
    // The repository is set before the storage, and each call asks the providers again, so
    // unscoped providers would give new objects per injection.
    injectRepository(instance, repositoryProvider.get());
    injectStorage(instance, storageProvider.get());
  }

  public static void injectRepository(OAuth2Manager instance, AuthManager repository) {
    instance.authManager = repository;
  }

  public static void injectStorage(OAuth2Manager instance, AppPreferences storage) {
    instance.store = storage;
  }
}
