/*
 * Dagger factory for ContentApi with no dependencies: every get() calls
 * AppModule.provideContentApi, which builds a new Retrofit and proxy each time; a null result
 * throws a NullPointerException.
 */
package app.di;

import app.api.ContentApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentApiFactory implements Factory<ContentApi> {
  private final AppModule module;

  public ContentApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContentApi get() {
    return provideContentApi(module);
  }

  public static ContentApiFactory create(AppModule module) {
    return new ContentApiFactory(module);
  }

  public static ContentApi provideContentApi(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideContentApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
