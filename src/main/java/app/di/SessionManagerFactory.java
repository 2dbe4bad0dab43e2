/*
 * Dagger factory for RegisterStore: each get() calls AppModule.provideLoginSession, which
 * constructs a new RegisterStore, so the factory on its own shares nothing; a null from the module
 * throws a NullPointerException.
 */
package app.di;

import app.register.data.RegisterStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionManagerFactory implements Factory<RegisterStore> {
  private final AppModule module;

  public SessionManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RegisterStore get() {
    return provideLoginSession(module);
  }

  public static SessionManagerFactory create(AppModule module) {
    return new SessionManagerFactory(module);
  }

  public static RegisterStore provideLoginSession(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginSession(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
