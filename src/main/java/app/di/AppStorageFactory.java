/*
 * Dagger factory for AppPreferences: each get() calls AppModule.provideAppStorage again, so this
 * factory alone returns a new instance every time and keeps none; a null from the module raises a
 * NullPointerException.
 */
package app.di;

import app.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStorageFactory implements Factory<AppPreferences> {
  private final AppModule module;

  public AppStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return provideAppStorage(module);
  }

  public static AppStorageFactory create(AppModule module) {
    return new AppStorageFactory(module);
  }

  public static AppPreferences provideAppStorage(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
