/*
 * Declares the activity-scoped component that depends on AppComponent and uses MarketViewModule to
 * fill MarketViewActivity's injected fields.
 */
package com.gallerio.industry_service.web.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.web.market.MarketViewActivity;
import com.gallerio.scope.ActivityScope;

@ActivityScope
@dagger.Component(
dependencies = AppComponent.class,
modules = MarketViewModule.class
)
public interface MarketViewComponent {

    void inject(MarketViewActivity colorActivity);
}
