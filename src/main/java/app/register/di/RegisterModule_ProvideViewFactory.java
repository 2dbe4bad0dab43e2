/*
 * Dagger factory for the FindPwdInputPwd presenter. It calls RegisterModule.provideView with an
 * AccountApi taken from its provider. get fetches the AccountApi and calls provideView again on
 * every call, and the static method rejects a null result.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.FindPwdInputPwdContract;

import app.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideViewFactory implements Factory<FindPwdInputPwdContract.FindPwdInputPwdPresenter> {
  private final RegisterModule module;

  private final Provider<AccountApi> repositoryProvider;

  public RegisterModule_ProvideViewFactory(
      RegisterModule module, Provider<AccountApi> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RegisterModule_ProvideViewFactory create(RegisterModule module,
      Provider<AccountApi> repositoryProvider) {
    return new RegisterModule_ProvideViewFactory(module, repositoryProvider);
  }

  public static FindPwdInputPwdContract.FindPwdInputPwdPresenter provideView(RegisterModule module,
      AccountApi repository) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // instead of being injected.
    return Preconditions.checkNotNull(module.provideView(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FindPwdInputPwdContract.FindPwdInputPwdPresenter get() {
    return provideView(module, repositoryProvider.get());
  }
}
