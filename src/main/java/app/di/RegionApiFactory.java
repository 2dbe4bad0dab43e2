/*
 * Dagger factory for RegionApi: each get() calls AppModule.provideRegionApi, which builds a new
 * Retrofit for the region address and a fresh proxy; a null from the module throws a
 * NullPointerException.
 */
package app.di;

import app.api.RegionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegionApiFactory implements Factory<RegionApi> {
  private final AppModule module;

  public RegionApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegionApi get() {
    return provideRegionApi(module);
  }

  public static RegionApiFactory create(AppModule module) {
    return new RegionApiFactory(module);
  }

  public static RegionApi provideRegionApi(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideRegionApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
