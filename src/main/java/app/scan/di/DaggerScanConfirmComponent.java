/*
 * Dagger component that injects ScanConfirmActivity. The Builder gathers a ScanModule and a
 * required AppComponent, the constructor builds the provider chain once, and inject gives the
 * activity a ScanUrlBuilder. The AuthManager comes from the AppComponent through
 * DependencyProvider and feeds ScanModule_ProvidePresenterFactory, and that factory is wrapped in
 * DoubleCheck.
 */
package app.scan.di;

import com.gallerio.scan.ui.ScanConfirmActivity;
import com.gallerio.scan.ui.ScanConfirmActivityInjector;
import com.gallerio.scan.ui.ScanUrlBuilder;

import app.di.AppComponent;
import app.di.AuthManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanConfirmComponent implements ScanConfirmComponent {
  private Provider<AuthManager> sourceProvider;

  private Provider<ScanUrlBuilder> presenterProvider;

  private ScanConfirmActivity injectPresenter(ScanConfirmActivity activity) {
    ScanConfirmActivityInjector.injectUrlBuilder(activity, presenterProvider.get());
    return activity;
  }

  private DaggerScanConfirmComponent(ScanModule module, AppComponent dependency) {

    initialize(module, dependency);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ScanModule module, final AppComponent dependency) {
    this.sourceProvider = new DependencyProvider(dependency);
    // DoubleCheck keeps the first ScanUrlBuilder it builds, so every activity injected through one
    // component instance gets that same object.
    this.presenterProvider = DoubleCheck.provider(ScanModule_ProvidePresenterFactory.create(module, sourceProvider));
  }

  @Override
  public void inject(ScanConfirmActivity activity) {
    injectPresenter(activity);
  }

  public static final class Builder {
    private ScanModule module;

    private AppComponent dependency;

    private Builder() {
    }

    public Builder setModule(ScanModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setDependency(AppComponent dependency) {
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    public ScanConfirmComponent build() {
      if (module == null) {
        // ScanModule has a no-argument constructor, so setModule may be skipped and a default
        // instance is created.
        this.module = new ScanModule();
      }
      // The AppComponent has no default: calling build without setDependency throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(dependency, AppComponent.class);
      return new DaggerScanConfirmComponent(module, dependency);
    }
  }

  private static class DependencyProvider implements Provider<AuthManager> {
    private final AppComponent dependency;

    DependencyProvider(AppComponent dependency) {
      this.dependency = dependency;
    }

    @Override
    public AuthManager get() {
      // Because of the DoubleCheck caching, this lookup runs once per component instance, and a
      // null result throws.
      return Preconditions.checkNotNull(dependency.getAuthRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
