/*
 * Declares the two recruitment fragments as injection targets, in activity scope. It draws on the
 * app-wide AppComponent plus RecruitmentModule and AppModule for what it injects.
 */
package com.gallerio.industry_service.recruitment.di;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListFragment;
import com.gallerio.scope.ActivityScope;

import app.di.AppModule;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = AppComponent.class,
    modules = {RecruitmentModule.class, AppModule.class}
)
public interface RecruitmentComponent {
    void inject(RecruitmentFragment fragment);

    void inject(RecruitmentListFragment activity);
}
