/*
 * Implements PayComponent by routing each inject call to a members injector that sets the target's
 * presenter field. Presenters are built anew on every inject through the static provide methods of
 * PayModelFactory and PayPresenterFactory. Those calls take payModule plus the api and repository
 * fetched from appComponent at that moment. Nothing is cached, so two inject calls never share a
 * presenter. Instances come only from Builder2, which must be given an AppComponent before build.
 */
package com.gallerio.industry_service.pay.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.pay.ui.PayChannelDialog;
import com.gallerio.industry_service.pay.ui.PayChannelDialog_MembersInjector;
import com.gallerio.industry_service.pay.ui.PayResultActivity;
import com.gallerio.industry_service.pay.ui.PayResultActivity_MembersInjector;
import com.gallerio.industry_service.pay.presenter.PayContract;
import com.gallerio.industry_service.wxapi.WXPayEntryActivity;

import dagger.internal.Preconditions;

public final class PayComponentImpl implements PayComponent {
  private final AppComponent appComponent;

  private final PayModule payModule;

  private PayComponentImpl(PayModule payModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    this.payModule=payModule;
  }

  public static Builder2 builder() {
    return new Builder2();
  }

  @Override
  public void inject(PayResultActivity activity) {
    injectPayResultActivity(activity);
  }

  /**
   * Returns the same instance it was given, so the call can be chained; the public inject method
   * ignores the result.
   */
  private PayResultActivity injectPayResultActivity(PayResultActivity instance) {
    PayResultActivity_MembersInjector.injectPresenter(instance, providePayModel());
    return instance;
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    injectWXPayEntryActivity(activity);
  }

  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    PayResultActivity_MembersInjector.injectPresenter(instance, providePayModel());
    return instance;
  }

  @Override
  public void inject(PayChannelDialog dialog) {
    injectPayChannelDialog(dialog);
  }

  private PayChannelDialog injectPayChannelDialog(PayChannelDialog instance) {
    PayChannelDialog_MembersInjector.injectPresenter(instance, providePayPresenter());
    return instance;
  }

  /**
   * Builds the ui-package PayContract presenter used by the dialog; a null api or repository from
   * appComponent throws NullPointerException with this message before the module is reached.
   */
  private com.gallerio.industry_service.pay.ui.PayContract.PayPresenter providePayPresenter() {
    return PayPresenterFactory.providePayPresenter(payModule, Preconditions.checkNotNull(appComponent.payApi(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.payRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Yields the presenter-package PayContract.PayPresenter, which PayModule builds as a
   * PayStatusPresenter; both activities receive one through this method.
   */
  private PayContract.PayPresenter providePayModel() {
    return PayModelFactory.providePayModel(payModule, Preconditions.checkNotNull(appComponent.payApi(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(appComponent.payRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder2 {
    private PayModule payModule;
    private AppComponent appComponent;

    private Builder2() {
    }

    public Builder2 payModule(PayModule payModule) {
      // Null is rejected at once here, so a module reaching build through this setter is never
      // null.
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder2 appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * PayModule has a no-argument constructor, so a missing module gets a default one, but
     * appComponent has no default: checkBuilderRequirement throws IllegalStateException if it was
     * never set.
     */
    public PayComponent build() {
      if (payModule==null){
        payModule=new PayModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PayComponentImpl(payModule, appComponent);
    }
  }
}
