/*
 * Dagger module for app-wide objects built around the Application: the Retrofit client, the header
 * map it attaches, preferences, feature repositories and the order presenter. provideAccessHeaders
 * wraps the OAuth2 token entity in an AccessTokenHeader under "Authorization", and provideRetrofit
 * combines that map with the service address from string resources. Scoped bindings are created
 * once per component; Retrofit and the order presenter are unscoped and rebuilt on each request.
 */
package com.gallerio.industry_service.app;

import android.app.Application;

import com.gallerio.Base.Provider2;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.network.HttpHelper;
import com.gallerio.scope.ApplicationScope;
import com.gallerio.user.AccessTokenEntity;

import app.di.OAuth2Manager;

import app.prefs.AppPreferences;

import dagger.Module;

import dagger.Provides;

import java.util.HashMap;

import retrofit2.Retrofit;

@Module
public class AppModule {

    /**
     * Used for the service address string and for preferences, so it must be non-null before any
     * of those bindings is requested.
     */
    public Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Retrofit provideRetrofit(HashMap<String, Provider2> headers) {
        // Builds a fresh Retrofit on each call; only the header map passed in is shared.
        return HttpHelper.provideRestRetrofit(application.getString(R.string.service_addr), headers);
    }

    @ApplicationScope
    @Provides
    public HashMap<String, Provider2> provideAccessHeaders() {
        // The entity is captured once. AccessTokenHeader reads its fields on every call, so token
        // changes show up in requests only if the auth manager updates this same entity object.
        AccessTokenEntity entity = OAuth2Manager.getInstance().getAuthManager().getAccessToken();
        AccessTokenHeader tokenHeader = new AccessTokenHeader(entity);

        HashMap<String, Provider2> providerHashMap = new HashMap<>();
        providerHashMap.put("Authorization", tokenHeader);
        return providerHashMap;

    }

    @ApplicationScope
    @Provides
    public PayRepository providePayRepository() {
        return new PayRepository();
    }
    @ApplicationScope
    @Provides
    public AppPreferences provideCache() {
        return new AppPreferences(application);
    }

    @ApplicationScope
    @Provides
    public RecruitmentRepository provideRecruitmentRepository() {
        return new RecruitmentRepository();
    }


    @ApplicationScope
    @Provides
    public TrainingRepository provideTrainingRepository() {
        return new TrainingRepository();
    }

    @ApplicationScope
    @Provides
    public UserRepository provideUserRepository() {
        return new UserRepository();
    }
    @ApplicationScope
    @Provides
    public YellowPageRepository provideYellowPageRepository() {
        return new YellowPageRepository();
    }

    @ApplicationScope
    @Provides
    public EventRepository provideEventRepository() {
        return new EventRepository();
    }

    @Provides
    public OrderCreatePresenter providePayHelper(PayRepository paymentRepository, PayApi payInfoApi) {
        return new OrderCreatePresenter(paymentRepository,payInfoApi);
    }

}
