/*
 * Binds two separate presenter contracts from the same api and repository. The ui-package
 * PayContract gets a PayChannelPresenter, and the presenter-package one gets a PayStatusPresenter.
 * Each call constructs a new object. The two constructors take their arguments in opposite order.
 */
package com.gallerio.industry_service.pay.di;

import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.ui.PayChannelPresenter;
import com.gallerio.industry_service.pay.presenter.PayContract;
import com.gallerio.industry_service.pay.presenter.PayStatusPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class PayModule {
    
    @Provides
    public com.gallerio.industry_service.pay.ui.PayContract.PayPresenter providePayPresenter(PayApi api, PayRepository repository) {
        return new PayChannelPresenter(repository, api);
    }

    @Provides
    public PayContract.PayPresenter providePayModel(PayApi api, PayRepository repository) {
        return new PayStatusPresenter(api, repository);
    }
}
