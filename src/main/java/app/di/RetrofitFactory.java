/*
 * Dagger factory for the oauth-address Retrofit: each get() calls AppModule.provideOauthRetrofit,
 * which builds a new instance, so this factory by itself does not share instances; a null result
 * throws a NullPointerException.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public RetrofitFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideOauthRetrofit(module);
  }

  public static RetrofitFactory create(AppModule module) {
    return new RetrofitFactory(module);
  }

  public static Retrofit provideOauthRetrofit(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOauthRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
