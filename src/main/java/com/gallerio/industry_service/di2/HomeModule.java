/*
 * Provides the screens and presenters that the activity graph hands out. Fragment providers return
 * a fragment per request, and presenter providers take APIs, repositories and other presenters as
 * parameters and pass them to the presenter constructors. No provider here carries a scope
 * annotation, so Dagger runs the method again on every request rather than reusing an earlier
 * result.
 */
package com.gallerio.industry_service.di2;

import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.circle.CircleFragment;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.data.YellowPageRepository;
import com.gallerio.industry_service.event.data.EventApi;
import com.gallerio.industry_service.event.data.EventRepository;
import com.gallerio.industry_service.event.ui.EventFragment;
import com.gallerio.industry_service.home.ui.HomeContract;
import com.gallerio.industry_service.home.ui.HomeFragment;
import com.gallerio.industry_service.home.ui.HomePresenter;
import com.gallerio.industry_service.home.ui.MainContract;
import com.gallerio.industry_service.home.ui.MainPresenter;
import com.gallerio.industry_service.home.ui.ReservationContract;
import com.gallerio.industry_service.home.ui.ReservationPresenter;
import com.gallerio.industry_service.home.ui.UserAuthContract;
import com.gallerio.industry_service.home.ui.UserAuthFragment;
import com.gallerio.industry_service.home.ui.UserAuthPresenter;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.training.data.TrainingRepository;
import com.gallerio.industry_service.training.train_home.TrainingFragment;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.industry_service.user.ui.UserFragment;

import dagger.Module;
import dagger.Provides;

/**
 *  部分依赖的module，集中提供
 *
 */

@Module
public class HomeModule {


    /**
     * Bound to CircleFragment; MainActivity receives it as its data store.
     */
    @Provides
    public CircleFragment provideCore(){
        return new CircleFragment();
    }

    /**
     * The fragment providers return whatever each fragment's newInstance gives; CircleFragment is
     * the only one built with its constructor.
     */
    @Provides
    public EventFragment provideEventFragment(){
        return EventFragment.newInstance();
    }

    @Provides
    public HomeFragment provideHomeFragment(){
        return HomeFragment.newInstance();
    }

    @Provides
    public TrainingFragment provideTrainingFragment(){
        return TrainingFragment.newInstance();
    }

    @Provides
    public RecruitmentFragment provideRecruitmentFragment(){
        return RecruitmentFragment.newInstance();
    }

    @Provides
    public UserAuthFragment provideUserAuthFragment(){
        return UserAuthFragment.newInstance();
    }

    @Provides
    public UserFragment provideUserFragment(){
        return UserFragment.newInstance();
    }


    /**
     * Wraps the user API in an AppUpdater; the contacts presenter receives this as its
     * userRepository argument.
     */
    @Provides
    public AppUpdater provideUserRepository(UserApi api){
        return new AppUpdater(api);
    }

    /**
     * Depends on UserContract.Presenter, so the graph must also bind that type; in the activity
     * component it comes from ServiceModule.
     */
    @Provides
    public MainContract.Presenter provideContactsPresenter( ContactsApi api,
                                                     YellowPageRepository yellowPageRepository,
                                                     EventApi eventApi,
                                                     EventRepository eventRepository,
                                                     TrainingApi trainingApi, TrainingRepository trainingRepository,
                                                     RecruitmentApi recruitmentApi, RecruitmentRepository recruitmentRepository,
                                                     AppUpdater userRepository, UserApi userApi, UserContract.Presenter userPresenter){

        // MainPresenter takes the yellow-page repository before the contacts API, so the first two
        // arguments are swapped relative to this method's parameters; the remaining nine follow in
        // the same order.
        return new MainPresenter( yellowPageRepository, api,
                eventApi, eventRepository, trainingApi, trainingRepository, recruitmentApi, recruitmentRepository, userRepository, userApi, userPresenter );
    }

    /**
     * Needs six API interfaces, all supplied by AppComponent in the activity graph, and passes
     * them on in the same order.
     */
    @Provides
    public HomeContract.HomePresenter provideHomePresenter(NewsApi newsApi, EventApi eventApi, ContactsApi contactsApi,
                                                    TrainingApi trainingApi, RecruitmentApi recruitmentApi,
                                                    UserApi userApi ){

        return new HomePresenter( newsApi, eventApi, contactsApi, trainingApi, recruitmentApi, userApi );
    }

    /**
     * Requires an OrderCreatePresenter binding from the graph; the constructor takes it before the
     * pay API.
     */
    @Provides
    public ReservationContract.Presenter providePayPresenter(PayApi payApi, OrderCreatePresenter presenter ){
        return new ReservationPresenter( presenter, payApi );
    }

    /**
     * The user-auth presenter depends only on the app preferences store.
     */
    @Provides
    public UserAuthContract.Presenter provideUserAuthPresenter(app.prefs.AppPreferences dataStore){
        return new UserAuthPresenter(dataStore);
    }
}
