/*
 * Declares the injection entry points for the yellow-page screens and the VIP purchase screen,
 * resolved from YellowPageModule plus what AppComponent exposes. The activity and fragment methods
 * return the same instance they were given.
 */
package com.gallerio.industry_service.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageActivity;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageFragment;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageVipBuyActivity;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

@Component(modules = YellowPageModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface YellowPageComponent {
    YellowPageActivity inject(YellowPageActivity activity);
    YellowPageFragment inject(YellowPageFragment fragment);

    void inject(YellowPageVipBuyActivity activity);
}
