/*
 * Supplies presenters to the yellow-page activity, the fragment and the VIP purchase activity
 * declared by YellowPageComponent. Each inject call builds a new presenter through the static
 * method of YellowPagePresenterFactory or VipBuyPresenterFactory, using YellowPageModule and
 * values fetched from AppComponent. It then sets that presenter with the matching members
 * injector. As a result the activity and fragment never share a presenter instance. The only way
 * to create one is through Builder2.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.contacts.ui.yellow_page.VipBuyContract;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageActivity;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageActivity_MembersInjector;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageContract;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageFragment;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageFragment_MembersInjector;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageVipBuyActivity;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageVipBuyActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class YellowPageComponentImpl implements YellowPageComponent {
    private final YellowPageModule yellowPageModule;

    /**
     * Source of contactsApi, yellowPageRepository, payHelper and payApi; each value is
     * null-checked every time it is read.
     */
    private final AppComponent appComponent;

    private YellowPageComponentImpl(
      YellowPageModule yellowPageModuleParam,
      AppComponent appComponentParam) {
      appComponent = appComponentParam;
      yellowPageModule = yellowPageModuleParam;

    }

    public static Builder2 builder() {
      return new Builder2();
    }

    private YellowPageContract.Presenter yellowPagePresenter() {
      return YellowPagePresenterFactory.providePresenter(yellowPageModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.yellowPageRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The OrderCreatePresenter argument comes from appComponent.payHelper(). contactsApi is read
     * here separately from yellowPagePresenter(), so each screen fetches it afresh.
     */
    private VipBuyContract.Presenter vipBuyPresenter() {
      return VipBuyPresenterFactory.provideVipBuyPresenter(yellowPageModule, Preconditions.checkNotNull(appComponent.payHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.payApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    private YellowPageActivity injectYellowPageActivity(YellowPageActivity instance) {
      YellowPageActivity_MembersInjector.injectPresenter(instance,yellowPagePresenter());
      return instance;
    }

    /**
     * Calls yellowPagePresenter() again rather than reusing the activity's presenter, so the
     * fragment gets its own separately null-checked dependencies.
     */
    private YellowPageFragment injectYellowPageFragment(YellowPageFragment instance) {
      YellowPageFragment_MembersInjector.injectPresenter(instance,yellowPagePresenter());
      return instance;
    }

    private YellowPageVipBuyActivity injectYellowPageVipBuyActivity(
        YellowPageVipBuyActivity instance) {
      YellowPageVipBuyActivity_MembersInjector.injectPresenter(instance,vipBuyPresenter());
      return instance;
    }

    /**
     * Returns the same instance it was passed, with its presenter now set; the VIP purchase
     * overload below returns nothing.
     */
    @Override
    public YellowPageActivity inject(YellowPageActivity activity) {
      return injectYellowPageActivity(activity);
    }

    @Override
    public YellowPageFragment inject(YellowPageFragment fragment) {
      return injectYellowPageFragment(fragment);
    }

    @Override
    public void inject(YellowPageVipBuyActivity activity) {
      injectYellowPageVipBuyActivity(activity);
    }

    public static final class Builder2 {
      private YellowPageModule yellowPageModule;

      private AppComponent appComponent;

      private Builder2() {
      }

      /**
       * A null argument is rejected here. Leaving the module unset instead makes build() create a
       * new YellowPageModule.
       */
      public Builder2 setYellowPageModule(YellowPageModule yellowPageModule) {
        this.yellowPageModule = Preconditions.checkNotNull(yellowPageModule);
        return this;
      }

      public Builder2 setAppComponent(AppComponent appComponent) {
        this.appComponent = Preconditions.checkNotNull(appComponent);
        return this;
      }

      /**
       * Only the module has a default. A missing AppComponent makes checkBuilderRequirement throw
       * IllegalStateException before the constructor runs.
       */
      public YellowPageComponent build() {
        if (yellowPageModule == null) {
          this.yellowPageModule = new YellowPageModule();
        }
        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);

        return new YellowPageComponentImpl(yellowPageModule, appComponent);
      }
    }
  }
