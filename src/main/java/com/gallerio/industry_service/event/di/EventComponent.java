/*
 * Dagger component for the event screens, scoped with ActivityScope. It takes the repository and
 * API from AppComponent and the presenters from EventModule, and each inject method fills one
 * screen's presenter field.
 */
package com.gallerio.industry_service.event.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.event.ui.EventFragment;
import com.gallerio.industry_service.event.ui.EventPageFragment;
import com.gallerio.industry_service.event.ui.MyEventActivity;
import com.gallerio.industry_service.event.ui.RecommendFragment;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

@Component(
    dependencies = {
        AppComponent.class
    },
    modules = {
        EventModule.class
    }
)
@ActivityScope
public interface EventComponent {

  void inject(EventFragment fragment);

  void inject(EventPageFragment fragment);

  void inject(RecommendFragment fragment);

  void inject(MyEventActivity activity);
}
