/*
 * Application-wide Dagger component built from AppModule and ApiModule and marked
 * ApplicationScope, so the bindings with that scope (preferences, header map, repositories) are
 * created once per component. It exposes each API, each repository, the preferences, Retrofit and
 * an order presenter as provision methods, so code holding the component can pull dependencies
 * without field injection.
 */
package com.gallerio.industry_service.app;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageApi;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.scope.ApplicationScope;

import app.prefs.AppPreferences;

import dagger.Component;

import retrofit2.Retrofit;

@ApplicationScope
@Component(modules = {AppModule.class, ApiModule.class})
public interface AppComponent {

    // Same AppPreferences instance on every call, because provideCache is ApplicationScope.
    AppPreferences cache();

    // Unscoped in AppModule, so each call builds a new Retrofit, though all of them share the one
    // scoped header map.
    Retrofit retrofit();

    TrainingApi trainingApi();

    ContactsApi contactsApi();

    EventApi eventApi();

    NewsApi newsApi();
    PayApi payApi();

    RecruitmentApi recruitmentApi();


    UserApi userApi();

    YellowPageApi yellowPageApi();

    EventRepository eventRepository();

    PayRepository payRepository();

    RecruitmentRepository recruitmentRepository();

    TrainingRepository trainingRepository();

    UserRepository userRepository();

    YellowPageRepository yellowPageRepository();

    // A new OrderCreatePresenter on each call, sharing the scoped PayRepository.
    OrderCreatePresenter payHelper();

    // Fills GallerioApp's @Inject fields. onCreate calls it right after building the component.
    void inject(GallerioApp app);
}
