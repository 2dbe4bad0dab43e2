/*
 * Dagger factory that produces ContactsApi: get takes a Retrofit from its provider and passes it,
 * with the held ApiModule, to the static provideContactsApi, which calls the module method and
 * throws NullPointerException if that returned null.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.contacts.data.ContactsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ContactsApiFactory implements Factory<ContactsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ContactsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ContactsApiFactory(module, retrofitProvider);
  }

  public static ContactsApi provideContactsApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideContactsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContactsApi get() {
    // Nothing is cached here; every get asks the provider again and creates a new interface.
    return provideContactsApi(module, retrofitProvider.get());
  }
}
