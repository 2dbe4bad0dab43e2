/*
 * Dagger factory that supplies AccountApi by taking a Retrofit from its provider on every get()
 * and handing it to AppModule.provideAccountApi. Because that binding is unscoped, each call
 * creates a new proxy. A null result from the module throws a NullPointerException with the given
 * message instead of being returned.
 */
package app.di;

import app.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountApiFactory implements Factory<AccountApi> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(module, retrofitProvider.get());
  }

  public static AccountApiFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountApiFactory(module, retrofitProvider);
  }

  public static AccountApi provideAccountApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAccountApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
