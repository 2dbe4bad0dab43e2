/*
 * Declares the activity-scoped Dagger graph that fills injected fields of MainActivity,
 * HomeFragment, ReservationActivity and UserAuthFragment, taking shared APIs and repositories from
 * AppComponent and its own bindings from HomeModule and ServiceModule.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.home.ui.HomeFragment;
import com.gallerio.industry_service.home.ui.MainActivity;
import com.gallerio.industry_service.home.ui.UserAuthFragment;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component( dependencies = AppComponent.class, modules = {
        HomeModule.class,
        com.gallerio.industry_service.di4.ServiceModule.class
}  )
public interface ActivityComponent {

    void inject(MainActivity app);

    void inject(HomeFragment app);
    void inject(com.gallerio.industry_service.home.ui.ReservationActivity reservationActivity);
    void inject(UserAuthFragment fragment);

}
