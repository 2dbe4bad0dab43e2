/*
 * Dagger factory for ScanUrlBuilder. get pulls an AuthManager from its provider and passes it to
 * ScanModule.providePresenter. Caching is not done here: the component wraps this factory in
 * DoubleCheck.
 */
package app.scan.di;

import com.gallerio.scan.ui.ScanUrlBuilder;

import app.di.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvidePresenterFactory implements Factory<ScanUrlBuilder> {
  private final ScanModule module;

  private final Provider<AuthManager> sourceProvider;

  public ScanModule_ProvidePresenterFactory(
      ScanModule module, Provider<AuthManager> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  public static ScanModule_ProvidePresenterFactory create(ScanModule module,
      Provider<AuthManager> sourceProvider) {
    return new ScanModule_ProvidePresenterFactory(module, sourceProvider);
  }

  public static ScanUrlBuilder providePresenter(ScanModule module, AuthManager source) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.providePresenter(source), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScanUrlBuilder get() {
    return providePresenter(module, sourceProvider.get());
  }
}
