/*
 * Supplies ExamMsgContract.Presenter objects: get() takes a UserApi from apiProvider and passes it
 * to ServiceModule.provideMsgPresenter through the null-checking static proxy.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.msg.ExamMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgFactory implements Factory<ExamMsgContract.Presenter> {
  private final ServiceModule module;

  private final Provider<UserApi> apiProvider;

  public MsgFactory(ServiceModule module, Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ExamMsgContract.Presenter get() {
    return proxyProvideMsg(module, apiProvider.get());
  }

  public static MsgFactory create(ServiceModule module, Provider<UserApi> apiProvider) {
    return new MsgFactory(module, apiProvider);
  }

  /**
   * Returns the module's new ExamMsgPresenter unchanged, or throws NullPointerException with the
   * fixed message if the module returns null.
   */
  public static ExamMsgContract.Presenter proxyProvideMsg(ServiceModule instance,
      UserApi api1) {
    return Preconditions.checkNotNull(instance.provideMsgPresenter(api1), "Cannot return null from a non-@Nullable @Provides method");
  }
}
