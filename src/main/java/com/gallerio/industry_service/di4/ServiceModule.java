/*
 * Declares how each presenter interface is built. Every method takes its API, repository or
 * presenter dependencies as parameters and returns a newly constructed implementation. The module
 * has no fields, and no method carries a scope annotation, so each request runs the method again
 * and no presenter is shared between two injection points. The factory classes in this package
 * each hold a ServiceModule and call one of these methods, wrapping the result in a null check.
 * The page-edit and brief presenters also take a UserContract.Presenter, the type
 * provideProfilePresenter returns.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.contacts.follow.FollowOverviewContract;
import com.gallerio.industry_service.contacts.follow.FollowOverviewPresenterImpl;
import com.gallerio.industry_service.contacts.follow.MyFansContract;
import com.gallerio.industry_service.contacts.follow.MyFansPresenterImpl;
import com.gallerio.industry_service.contacts.follow.MyFollowContract;
import com.gallerio.industry_service.contacts.follow.MyFollowPresenterImpl;
import com.gallerio.industry_service.di.Named;
import com.gallerio.industry_service.news.data.NewsApi;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.training.data.TrainingApi;
import com.gallerio.industry_service.user.cooperation.CooperationContract;
import com.gallerio.industry_service.user.cooperation.CooperationPresenterImpl;
import com.gallerio.industry_service.user.copyright.CopyRightContract;
import com.gallerio.industry_service.user.copyright.CopyRightPresenterImpl;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.industry_service.user.data.UserRepository;
import com.gallerio.industry_service.user.feedback.FeedBackContract;
import com.gallerio.industry_service.user.feedback.FeedBackPresenter;
import com.gallerio.industry_service.user.help.AboutAppContract;
import com.gallerio.industry_service.user.help.AboutAppPresenter;
import com.gallerio.industry_service.user.invate.InviteContract;
import com.gallerio.industry_service.user.invate.InvitePresenter;
import com.gallerio.industry_service.user.mankeep.MySettingManKeepContract;
import com.gallerio.industry_service.user.mankeep.MySettingManKeepPresenter;
import com.gallerio.industry_service.user.msg.ExamMsgContract;
import com.gallerio.industry_service.user.msg.ExamMsgPresenter;
import com.gallerio.industry_service.user.msg.MessageTypeContract;
import com.gallerio.industry_service.user.msg.MessageTypePresenter;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyDetailContract;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyDetailPresenterImpl;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyMsgContract;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyMsgPresenter;
import com.gallerio.industry_service.user.msg.contact_msg.ContactMsgContract;
import com.gallerio.industry_service.user.msg.contact_msg.ContactMsgPresenter;
import com.gallerio.industry_service.user.msg.contact_msg.SendMsgContract;
import com.gallerio.industry_service.user.msg.contact_msg.SendMsgPresenter;
import com.gallerio.industry_service.user.msg.system_msg.MySettingMsgContract;
import com.gallerio.industry_service.user.msg.system_msg.SystemMsgPresenter;
import com.gallerio.industry_service.user.my_collect.MyFavoriteNewsContract;
import com.gallerio.industry_service.user.my_collect.MyFavoriteNewsPresenter;
import com.gallerio.industry_service.user.mycard.MyCardContract;
import com.gallerio.industry_service.user.mycard.MyCardPresenter;
import com.gallerio.industry_service.user.mysetting.AboutAppPresenterImpl;
import com.gallerio.industry_service.user.mysetting.MySettingContract;
import com.gallerio.industry_service.user.mysetting.MySettingPresenterImpl;
import com.gallerio.industry_service.user.page_info.OrgPageEditPresenter;
import com.gallerio.industry_service.user.page_info.PageEditContract;
import com.gallerio.industry_service.user.page_info.PersonPagePresenter;
import com.gallerio.industry_service.user.privacy.PrivacyContract;
import com.gallerio.industry_service.user.privacy.PrivacyPolicyPresenter;
import com.gallerio.industry_service.user.reservations.MyReservationsContract;
import com.gallerio.industry_service.user.reservations.VipPurchasePresenter;
import com.gallerio.industry_service.user.settingbrief.SettingBriefContract;
import com.gallerio.industry_service.user.settingbrief.SettingBriefPresenter;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.industry_service.user.ui.UserPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * The methods are instance methods, so every factory must be handed a ServiceModule object. The
 * class is not final, and overriding one of its methods is the only way the factories' null checks
 * could be reached.
 */
@Module
public class ServiceModule {


    /**
     * Needs UserApi, TrainingApi and UserRepository. When this module supplies the
     * UserContract.Presenter binding, the Person, Org and brief providers below receive a
     * presenter built here, a separate one for each request.
     */
    @Provides
    public  UserContract.Presenter provideProfilePresenter(
            UserApi userApi, TrainingApi trainingApi, UserRepository repository) {
        return new UserPresenter(userApi, trainingApi, repository);
    }

    @Provides
    public  CopyRightContract.CopyRightPresenter provideCopyrightPresenter (
            UserApi userApi) {
        return new CopyRightPresenterImpl(userApi);
    }

    /**
     * Takes UserApi and UserRepository in that order and passes them in the same order to
     * MySettingPresenterImpl.
     */
    @Provides
    public  MySettingContract.Presenter provideMySettingPresenter(
            UserApi userApi, UserRepository repository) {
        return new MySettingPresenterImpl(userApi,repository);
    }

    @Provides
    public FeedBackContract.Presenter provideFeedbackPresenter(UserApi userApi) {
        return new FeedBackPresenter(userApi);
    }

    /**
     * The follow, follow-list and follow-state providers below each need only a UserApi. They
     * return three different contract types, so they never collide as bindings.
     */
    @Provides
    public FollowOverviewContract.FollowOverviewPresenter provideFollowPresenter(UserApi userApi) {
        return new FollowOverviewPresenterImpl(userApi);
    }

    @Provides
    public MyFollowContract.MyFollowPresenter provideFollowListPresenter(UserApi userApi) {
        return new MyFollowPresenterImpl(userApi);
    }

    @Provides
    public InviteContract.Presenter provideInvitePresenter(UserApi userApi) {
        return new InvitePresenter(userApi);
    }

    @Provides
    public MyFansContract.MyFansPresenter provideFollowStatePresenter(UserApi userApi) {
        return new MyFansPresenterImpl(userApi);
    }

    @Provides
    public MySettingManKeepContract.Presenter provideManKeepPresenter(UserApi userApi) {
        return new MySettingManKeepPresenter(userApi);
    }

    /**
     * The implementation name differs from the contract name (PrivacyPolicyPresenter for
     * PrivacyContract), as with SystemMsgPresenter for MySettingMsgContract just below.
     */
    @Provides
    public PrivacyContract.Presenter providePrivacyPresenter(UserApi userApi) {
        return new PrivacyPolicyPresenter(userApi);
    }

    @Provides
    public MySettingMsgContract.Presenter provideSystemMsgPresenter(UserApi userApi) {
        return new SystemMsgPresenter(userApi);
    }

    /**
     * Needs only ContactsApi. ContactMsgFactory is the class that calls it.
     */
    @Provides
    public ContactApplyMsgContract.Presenter provideContactMsgPresenter (ContactsApi contactsApi) {
        return new ContactApplyMsgPresenter(contactsApi);
    }

    /**
     * Parameter order is UserApi then UserRepository, which MyCardFactory follows when it resolves
     * its providers.
     */
    @Provides
    public MyCardContract.Presenter provideMyCardPresenter(UserApi userApi, UserRepository userRepository) {
        return new MyCardPresenter(userApi,userRepository);
    }

    /**
     * The Person and Org methods both return PageEditContract.Presenter from the same three
     * parameters. Only the Named value tells the bindings apart, so an injection point of that
     * type needs Named("Person") or Named("Org") to get PersonPagePresenter or
     * OrgPageEditPresenter.
     */
    @Provides
    @Named("Person")
    public PageEditContract.Presenter providePersonPageInfoPresenter (UserApi api1, UserRepository api2, UserContract.Presenter api3) {
        return new PersonPagePresenter(api1,api2,api3);
    }

    /**
     * Takes ContactsApi before UserApi, the reverse of provideMsgContactPresenter. The method name
     * mentions a list, but the returned type is ContactApplyDetailContract.Presenter.
     */
    @Provides
    public ContactApplyDetailContract.Presenter provideContactMsgListPresenter(ContactsApi contactsApi, UserApi userApi) {
        return new ContactApplyDetailPresenterImpl(contactsApi, userApi);
    }

    /**
     * Same dependencies as the Person binding but builds OrgPageEditPresenter. Changing the Named
     * value here changes which injection points receive it.
     */
    @Provides
    @Named("Org")
    public PageEditContract.Presenter provideOrgPageInfoPresenter(UserApi api1, UserRepository api2, UserContract.Presenter api3) {
        return new OrgPageEditPresenter(api1, api2, api3);
    }

    @Provides
    public ExamMsgContract.Presenter provideMsgPresenter(UserApi api1) {
        return new ExamMsgPresenter(api1);
    }

    @Provides
    public MyFavoriteNewsContract.Presenter provideMyCollectPresenter(NewsApi newsApi) {
        return new MyFavoriteNewsPresenter(newsApi);
    }

    /**
     * ContactMsgTFactory calls this. The result is a ContactMsgPresenter built from the one
     * ContactsApi.
     */
    @Provides
    public ContactMsgContract.Presenter provideContactMsgTPresenter(ContactsApi api1) {
        return new ContactMsgPresenter(api1);
    }

    /**
     * Returns SendMsgContract.Presenter built from a ContactsApi; no other shown method provides
     * that type.
     */
    @Provides
    public SendMsgContract.Presenter provideContactMsgWPresenter(ContactsApi api1) {
        return new SendMsgPresenter(api1);
    }

    /**
     * Returns the help-package AboutAppContract.Presenter, the one the unqualified import at the
     * top names. HelpFactory calls it.
     */
    @Provides
    public AboutAppContract.Presenter provideHelpPresenter(UserApi api1, UserRepository user) {
        return new AboutAppPresenter(api1, user);
    }

    /**
     * Takes the UserContract.Presenter as a third argument. SettingBriefFactory passes the three
     * values in this order.
     */
    @Provides
    public SettingBriefContract.BriefPresenter provideSettingBriefPresenter(UserApi api1, UserRepository user, UserContract.Presenter presenter) {
        return new SettingBriefPresenter(api1, user, presenter);
    }

    @Provides
    public CooperationContract.CooperationPresenter provideCooperationPresenter(UserApi api1) {
        return new CooperationPresenterImpl(api1);
    }

    /**
     * Takes UserApi before ContactsApi, the opposite of provideContactMsgListPresenter.
     */
    @Provides
    public MessageTypeContract.Presenter provideMsgContactPresenter(UserApi api1, ContactsApi api2) {
        return new MessageTypePresenter(api1, api2);
    }

    /**
     * The return type is written with its full package because the simple name AboutAppContract
     * already refers to the help package in this file. The mysetting version is the one
     * MySettingFactory expects.
     */
    @Provides
    public com.gallerio.industry_service.user.mysetting.AboutAppContract.Presenter provideAppMySettingPresenter(AppUpdater appUpdater) {
        return new AboutAppPresenterImpl(appUpdater);
    }

    /**
     * Depends on another presenter, OrderCreatePresenter, and on PayApi. The returned
     * VipPurchasePresenter is exposed only as MyReservationsContract.Presenter.
     */
    @Provides
    public MyReservationsContract.Presenter provideReservationsPresenter(OrderCreatePresenter orderCreatePresenter,
                                                                          PayApi payApi) {
        return new VipPurchasePresenter(orderCreatePresenter,payApi);
    }

}
