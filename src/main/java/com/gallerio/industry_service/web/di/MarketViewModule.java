/*
 * Supplies the SubjectPresenter binding for the market component.
 */
package com.gallerio.industry_service.web.di;

import com.gallerio.industry_service.training.train_home.TrainingPresenterImpl;
import com.gallerio.industry_service.web.market.SubjectContract;
import com.gallerio.industry_service.web.market.SubjectPresenterImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MarketViewModule {

   @Provides
   public SubjectContract.SubjectPresenter provideSubjectPresenter(TrainingPresenterImpl model) {
      // Each call wraps the given TrainingPresenterImpl in a new SubjectPresenterImpl, which
      // forwards its project queries to it.
      return new SubjectPresenterImpl(model);
   }
}
