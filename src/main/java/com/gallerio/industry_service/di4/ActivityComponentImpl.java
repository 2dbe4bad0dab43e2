/*
 * Implements ActivityComponent by wiring each screen directly. Every public inject call builds a
 * presenter through a static factory method and writes it into the screen with that screen's
 * members injector. Presenter inputs come from the AppComponent given to the builder, and each one
 * is null-checked. ServiceModule goes to every factory, while HomeModule is used only for the
 * AppUpdater behind AboutAppActivity. This class caches nothing, so injecting the same screen type
 * twice calls the factories twice. Three create methods also call createUserPresenter themselves
 * rather than share the fragment's presenter.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.app.AppUpdater;
import com.gallerio.industry_service.contacts.follow.FollowOverviewContract;
import com.gallerio.industry_service.contacts.follow.MyFansActivity;
import com.gallerio.industry_service.contacts.follow.MyFansActivity_MembersInjector;
import com.gallerio.industry_service.contacts.follow.MyFansContract;
import com.gallerio.industry_service.contacts.follow.MyFollowActivity;
import com.gallerio.industry_service.contacts.follow.MyFollowActivity_MembersInjector;
import com.gallerio.industry_service.contacts.follow.MyFollowContract;
import com.gallerio.industry_service.contacts.follow.MyFollowOverviewActivity;
import com.gallerio.industry_service.contacts.follow.MyFollowOverviewActivity_MembersInjector;
import com.gallerio.industry_service.di2.HomeModule;
import com.gallerio.industry_service.user.cooperation.MyCooperationActivity;
import com.gallerio.industry_service.user.cooperation.MyCooperationActivity_MembersInjector;
import com.gallerio.industry_service.user.cooperation.CooperationContract;
import com.gallerio.industry_service.user.copyright.CopyRightActivity;
import com.gallerio.industry_service.user.copyright.CopyRightActivity_MembersInjector;
import com.gallerio.industry_service.user.copyright.CopyRightContract;
import com.gallerio.industry_service.user.feedback.FeedBackContract;
import com.gallerio.industry_service.user.feedback.SettingAboutFeedBackActivity;
import com.gallerio.industry_service.user.feedback.SettingAboutFeedBackActivity_MembersInjector;
import com.gallerio.industry_service.user.help.AboutAppContract;
import com.gallerio.industry_service.user.help.SettingAboutAppActivity;
import com.gallerio.industry_service.user.help.SettingAboutAppActivity_MembersInjector;
import com.gallerio.industry_service.user.invate.InviteContract;
import com.gallerio.industry_service.user.invate.MySettingInvateActivity;
import com.gallerio.industry_service.user.invate.MySettingInvateActivity_MembersInjector;
import com.gallerio.industry_service.user.mankeep.MySettingManKeepActivity;
import com.gallerio.industry_service.user.mankeep.MySettingManKeepActivity_MembersInjector;
import com.gallerio.industry_service.user.mankeep.MySettingManKeepContract;
import com.gallerio.industry_service.user.msg.ExamMsgActivity;
import com.gallerio.industry_service.user.msg.ExamMsgActivityInjector;
import com.gallerio.industry_service.user.msg.ExamMsgContract;
import com.gallerio.industry_service.user.msg.MessageTypeActivity;
import com.gallerio.industry_service.user.msg.MessageTypeActivityInjector;
import com.gallerio.industry_service.user.msg.MessageTypeContract;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyDetailActivity;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyDetailActivityMembersInjector;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyDetailContract;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyMsgActivity;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyMsgActivityMembersInjector;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyMsgContract;
import com.gallerio.industry_service.user.msg.contact_msg.ContactMsgActivity;
import com.gallerio.industry_service.user.msg.contact_msg.ContactMsgActivityMembersInjector;
import com.gallerio.industry_service.user.msg.contact_msg.ContactMsgContract;
import com.gallerio.industry_service.user.msg.contact_msg.SendMsgActivity;
import com.gallerio.industry_service.user.msg.contact_msg.SendMsgActivityMembersInjector;
import com.gallerio.industry_service.user.msg.contact_msg.SendMsgContract;
import com.gallerio.industry_service.user.msg.system_msg.MySettingMsgContract;
import com.gallerio.industry_service.user.msg.system_msg.MySettingMsgSystemActivity;
import com.gallerio.industry_service.user.msg.system_msg.MySettingMsgSystemActivity_MembersInjector;
import com.gallerio.industry_service.user.my_collect.MyFavoriteNewsActivity;
import com.gallerio.industry_service.user.my_collect.MyFavoriteNewsActivity_MembersInjector;
import com.gallerio.industry_service.user.my_collect.MyFavoriteNewsContract;
import com.gallerio.industry_service.user.mycard.MyCardActivity;
import com.gallerio.industry_service.user.mycard.MyCardActivityMembersInjector;
import com.gallerio.industry_service.user.mycard.MyCardContract;
import com.gallerio.industry_service.user.mysetting.AboutAppActivity;
import com.gallerio.industry_service.user.mysetting.AboutAppActivity_MembersInjector;
import com.gallerio.industry_service.user.mysetting.MySettingActivity;
import com.gallerio.industry_service.user.mysetting.MySettingActivity_MembersInjector;
import com.gallerio.industry_service.user.mysetting.MySettingContract;
import com.gallerio.industry_service.user.page_info.OrgPageEditActivity;
import com.gallerio.industry_service.user.page_info.OrgPageEditActivity_MembersInjector;
import com.gallerio.industry_service.user.page_info.PageEditContract;
import com.gallerio.industry_service.user.page_info.PersonPageEditActivity;
import com.gallerio.industry_service.user.page_info.PersonPageEditActivity_MembersInjector;
import com.gallerio.industry_service.user.privacy.PrivacyContract;
import com.gallerio.industry_service.user.privacy.PrivacyPolicyActivity;
import com.gallerio.industry_service.user.privacy.PrivacyPolicyActivityMembersInjector;
import com.gallerio.industry_service.user.reservations.MyReservationsActivity;
import com.gallerio.industry_service.user.reservations.MyReservationsActivityMembersInjector;
import com.gallerio.industry_service.user.reservations.MyReservationsContract;
import com.gallerio.industry_service.user.settingbrief.MySettingBriefActivity;
import com.gallerio.industry_service.user.settingbrief.MySettingBriefActivity_MembersInjector;
import com.gallerio.industry_service.user.settingbrief.SettingBriefContract;
import com.gallerio.industry_service.user.ui.UserContract;
import com.gallerio.industry_service.user.ui.UserFragment;
import com.gallerio.industry_service.user.ui.UserFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Supplies every shared dependency: the user, training, news, contacts and pay APIs, the user
     * repository and the pay helper. Each provision call is wrapped in Preconditions.checkNotNull,
     * which throws NullPointerException with the given message when the component returns null.
     */
    private final AppComponent appComponent;

    /**
     * The ServiceModule instance that every create method passes to its factory as the module
     * argument.
     */
    private final ServiceModule activityModule;

    /**
     * The HomeModule, read only by createCommonService to build the AppUpdater.
     */
    private final HomeModule commonModule;

    /**
     * The constructor is private, so instances come only from Builder2.build, which ensures that
     * both modules are non-null and that an AppComponent was supplied. The arguments arrive in the
     * order ServiceModule, HomeModule, AppComponent.
     */
    private ActivityComponentImpl(ServiceModule activityModuleParam, HomeModule homeModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.activityModule = activityModuleParam;
        this.commonModule = homeModuleParam;

    }

    /**
     * Set appComponent, which is required, and optionally the two modules, then call build.
     */
    public static Builder2 builder() {
        return new Builder2();
    }

    /**
     * Every inject helper in this class follows this pattern. It creates the presenter first,
     * hands it to the members injector, then returns the same instance. The public inject overload
     * ignores that return value.
     */
    private MyCooperationActivity injectMyCooperationActivity(MyCooperationActivity activity) {

        // If appComponent.userApi() returns null, the NullPointerException is thrown while the
        // argument is being built, so injectPresenter never runs and the presenter field stays
        // unset.
        MyCooperationActivity_MembersInjector.injectPresenter(activity, createMyCooperationPresenter());

        return activity;

    }

    private CooperationContract.CooperationPresenter createMyCooperationPresenter() {
        // The cooperation presenter depends only on the user API.
        return CooperationFactory.proxyProvideCooperation(activityModule,Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns the mysetting AboutAppContract presenter, which is not the help.AboutAppContract
     * type imported above and used by SettingAboutAppActivity. Its only input besides the module
     * is the AppUpdater from createCommonService, not an AppComponent API directly. Only
     * injectAboutAppActivity calls it.
     */
    private com.gallerio.industry_service.user.mysetting.AboutAppContract.Presenter createNewMySettingPresenter() {
        return MySettingFactory.proxyProvideMySetting(activityModule, createCommonService());
    }

    private AppUpdater createCommonService() {
        // Builds the AppUpdater through the di2 UserRepositoryFactory from commonModule and the
        // user API. This is the only place commonModule is read.
        return com.gallerio.industry_service.di2.UserRepositoryFactory.provideUserRepository(commonModule, Preconditions.checkNotNull(appComponent.userApi(),"Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyCooperationActivity activity) {
        // Each public override only delegates to its private helper, so changes to wiring belong
        // in the helper and its create method.
        injectMyCooperationActivity(activity);
    }

    private MyCardActivity injectMyCardActivity(MyCardActivity activity) {

        MyCardActivityMembersInjector.injectPresenter(activity, createMyCardPresenter());

        return activity;

    }

    private MyCardContract.Presenter createMyCardPresenter() {
        // Arguments are evaluated left to right. When userApi() is null, the check throws before
        // userRepository() is ever called.
        return MyCardFactory.proxyProvideMyCard(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyCardActivity activity) {
        injectMyCardActivity(activity);
    }

    private MySettingBriefActivity injectMySettingBriefActivity(MySettingBriefActivity activity) {

        MySettingBriefActivity_MembersInjector.injectPresenter(activity, createSettingBriefPresenter());

        return activity;

    }

    private SettingBriefContract.BriefPresenter createSettingBriefPresenter() {
        // Besides the user API and repository, this presenter receives a UserContract presenter
        // from its own call to createUserPresenter, not the one given to UserFragment. Building
        // that presenter also requires trainingApi to be non-null, so a null trainingApi makes
        // this screen's injection fail as well.
        return SettingBriefFactory.proxyProvideSettingBrief(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), createUserPresenter());
    }

    @Override
    public void inject(MySettingBriefActivity activity) {
        injectMySettingBriefActivity(activity);
    }

    private SettingAboutAppActivity injectSettingAboutAppActivity(SettingAboutAppActivity activity) {

        SettingAboutAppActivity_MembersInjector.injectPresenter(activity, createSettingAboutAppPresenter());

        return activity;

    }

    private AboutAppContract.Presenter createSettingAboutAppPresenter() {
        // This is the help.AboutAppContract presenter. HelpFactory feeds it the user API and the
        // repository.
        return HelpFactory.proxyProvideHelp(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SettingAboutAppActivity activity) {
        injectSettingAboutAppActivity(activity);
    }

    private SettingAboutFeedBackActivity injectSettingAboutFeedBackActivity(SettingAboutFeedBackActivity activity) {

        SettingAboutFeedBackActivity_MembersInjector.injectPresenter(activity, createSettingAboutFeedBackPresenter());

        return activity;

    }

    private FeedBackContract.Presenter createSettingAboutFeedBackPresenter() {
        // The feedback presenter depends only on the user API.
        return FeedbackFactory.proxyProvideFeedback(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SettingAboutFeedBackActivity activity) {
        injectSettingAboutFeedBackActivity(activity);
    }

    private UserFragment injectUserFragment(UserFragment fragment) {

        UserFragment_MembersInjector.injectPresenter(fragment, createUserPresenter());

        return fragment;

    }

    private UserContract.Presenter createUserPresenter() {
        // This is the only create method that reads trainingApi. The order userApi, trainingApi,
        // userRepository must match UserPresenterFactory.provideUserPresenter. Besides
        // UserFragment, the brief-settings presenter and both page-edit presenters call it.
        return UserPresenterFactory.provideUserPresenter(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.trainingApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(UserFragment fragment) {
        injectUserFragment(fragment);
    }

    private MyFavoriteNewsActivity injectMyFavoriteNewsActivity(MyFavoriteNewsActivity activity) {

        MyFavoriteNewsActivity_MembersInjector.injectPresenter(activity, createMyFavoriteNewsPresenter());

        return activity;

    }

    private MyFavoriteNewsContract.Presenter createMyFavoriteNewsPresenter() {
        // The only presenter here built from newsApi. No user API or repository is passed.
        return MyCollectFactory.proxyProvideMyCollect(activityModule, Preconditions.checkNotNull(appComponent.newsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyFavoriteNewsActivity activity) {
        injectMyFavoriteNewsActivity(activity);
    }

    private MySettingInvateActivity injectMySettingInvateActivity(MySettingInvateActivity activity) {

        MySettingInvateActivity_MembersInjector.injectPresenter(activity, createMySettingInvitePresenter());

        return activity;

    }

    private InviteContract.Presenter createMySettingInvitePresenter() {
        // The invite presenter takes only the user API.
        return InviteFactory.proxyProvideInvite(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MySettingInvateActivity activity) {
        injectMySettingInvateActivity(activity);
    }

    private ContactApplyDetailActivity injectContactApplyDetailActivity(ContactApplyDetailActivity activity) {

        ContactApplyDetailActivityMembersInjector.injectPresenter(activity, createContactApplyDetailPresenter());

        return activity;

    }

    private ContactApplyDetailContract.Presenter createContactApplyDetailPresenter() {
        // The contacts API is passed before the user API. This is one of several contact-message
        // factories in this class (ContactMsgNFactory, ContactMsgTFactory, ContactMsgFactory,
        // ContactMsgProvider), and each serves a different contract.
        return ContactMsgNFactory.proxyProvideContactMsgN(activityModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ContactApplyDetailActivity activity) {
        injectContactApplyDetailActivity(activity);
    }

    private MyReservationsActivity injectMyReservationsActivity(MyReservationsActivity activity) {

        MyReservationsActivityMembersInjector.injectPresenter(activity, createMyReservationsPresenter());

        return activity;

    }

    private MyReservationsContract.Presenter createMyReservationsPresenter() {
        // Reservations use only payHelper and payApi, and this is the only create method that
        // reads them. No user API or repository reaches this presenter.
        return ReservationsProvider.provideReservations(activityModule, Preconditions.checkNotNull(appComponent.payHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.payApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyReservationsActivity activity) {
        injectMyReservationsActivity(activity);
    }

    private CopyRightActivity injectCopyRightActivity(CopyRightActivity activity) {

        CopyRightActivity_MembersInjector.injectPresenter(activity, createCopyRightPresenter());

        return activity;

    }

    private CopyRightContract.CopyRightPresenter createCopyRightPresenter() {
        return CopyrightFactory.proxyProvideCopyright(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(CopyRightActivity activity) {
        injectCopyRightActivity(activity);
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity activity) {

        PrivacyPolicyActivityMembersInjector.injectPresenter(activity, createPrivacyPolicyPresenter());

        return activity;

    }

    private PrivacyContract.Presenter createPrivacyPolicyPresenter() {
        // The privacy presenter comes from a Provider-named class rather than a Factory-named one,
        // with the user API as its only input.
        return UserPrivacyProvider.provideUserPrivacy(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
        injectPrivacyPolicyActivity(activity);
    }

    private MyFollowActivity injectMyFollowActivity(MyFollowActivity activity) {

        MyFollowActivity_MembersInjector.injectPresenter(activity, createMyFollowPresenter());

        return activity;

    }

    private MyFollowContract.MyFollowPresenter createMyFollowPresenter() {
        // The follow list uses FollowListFactory, the fans screen uses FollowStateFactory and the
        // overview uses FollowFactory. All three take only the user API.
        return FollowListFactory.proxyProvideFollowList(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyFollowActivity activity) {
        injectMyFollowActivity(activity);
    }

    private SendMsgActivity injectSendMsgActivity(SendMsgActivity activity) {

        SendMsgActivityMembersInjector.injectPresenter(activity, createSendMsgPresenter());

        return activity;

    }

    private SendMsgContract.Presenter createSendMsgPresenter() {
        // Takes only contactsApi, through ContactMsgProvider.
        return ContactMsgProvider.provideContactMsg(activityModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(SendMsgActivity activity) {
        injectSendMsgActivity(activity);
    }

    private MessageTypeActivity injectMessageTypeActivity(MessageTypeActivity activity) {

        // The injector class is MessageTypeActivityInjector rather than a _MembersInjector name,
        // but the injectPresenter call has the same shape.
        MessageTypeActivityInjector.injectPresenter(activity, createMessageTypePresenter());

        return activity;

    }

    private MessageTypeContract.Presenter createMessageTypePresenter() {
        // The order here is userApi then contactsApi, the reverse of
        // createContactApplyDetailPresenter.
        return MsgContactFactory.proxyProvideMsgContact(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MessageTypeActivity activity) {
        injectMessageTypeActivity(activity);
    }

    private MySettingMsgSystemActivity injectMySettingMsgSystemActivity(MySettingMsgSystemActivity activity) {

        MySettingMsgSystemActivity_MembersInjector.injectPresenter(activity, createMySettingMsgSystemPresenter());

        return activity;

    }

    private MySettingMsgContract.Presenter createMySettingMsgSystemPresenter() {
        // Calls SystemMsgPresenterFactory's static method, which also throws if ServiceModule
        // returns a null presenter.
        return SystemMsgPresenterFactory.provideSystemMsgPresenter(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MySettingMsgSystemActivity activity) {
        injectMySettingMsgSystemActivity(activity);
    }

    private ContactMsgActivity injectContactMsgActivity(ContactMsgActivity activity) {

        ContactMsgActivityMembersInjector.injectPresenter(activity, createContactMsgPresenter());

        return activity;

    }

    private ContactMsgContract.Presenter createContactMsgPresenter() {
        // ContactMsgTFactory takes only the contacts API.
        return ContactMsgTFactory.proxyProvideContactMsgT(activityModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ContactMsgActivity activity) {
        injectContactMsgActivity(activity);
    }

    private ContactApplyMsgActivity injectContactApplyMsgActivity(ContactApplyMsgActivity activity) {

        ContactApplyMsgActivityMembersInjector.injectPresenter(activity, createContactApplyMsgPresenter());

        return activity;

    }

    private ContactApplyMsgContract.Presenter createContactApplyMsgPresenter() {
        // The plain ContactMsgFactory also takes only the contacts API. Keep it apart from the N
        // and T variants, which bind other contracts.
        return ContactMsgFactory.proxyProvideContactMsg(activityModule, Preconditions.checkNotNull(appComponent.contactsApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ContactApplyMsgActivity activity) {
        injectContactApplyMsgActivity(activity);
    }

    private MyFansActivity injectMyFansActivity(MyFansActivity activity) {

        MyFansActivity_MembersInjector.injectPresenter(activity, createMyFansPresenter());

        return activity;

    }

    private MyFansContract.MyFansPresenter createMyFansPresenter() {
        // Same single-dependency shape as the other two follow factories.
        return FollowStateFactory.proxyProvideFollowState(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyFansActivity activity) {
        injectMyFansActivity(activity);
    }

    private MySettingActivity injectMySettingActivity(MySettingActivity activity) {

        MySettingActivity_MembersInjector.injectPresenter(activity, createMySettingPresenter());

        return activity;

    }

    private MySettingContract.Presenter createMySettingPresenter() {
        // Takes the same inputs as createMyCardPresenter, routed through
        // MySettingPresenterFactory's static provider, which adds a null check on the module's
        // result.
        return MySettingPresenterFactory.provideMySettingPresenter(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MySettingActivity activity) {
        injectMySettingActivity(activity);
    }

    /**
     * This screen receives a mysetting AboutAppContract presenter, not the MySettingContract one that
     * MySettingActivity gets.
     */
    private AboutAppActivity injectAboutAppActivity(AboutAppActivity activity) {

        AboutAppActivity_MembersInjector.injectPresenter(activity, createNewMySettingPresenter());

        return activity;

    }

    @Override
    public void inject(AboutAppActivity activity) {
        injectAboutAppActivity(activity);
    }

    private ExamMsgActivity injectExamMsgActivity(ExamMsgActivity activity) {

        // ExamMsgActivityInjector is another injector without a _MembersInjector name, with the
        // same injectPresenter call.
        ExamMsgActivityInjector.injectPresenter(activity, createExamMsgPresenter());

        return activity;

    }

    private ExamMsgContract.Presenter createExamMsgPresenter() {
        // The exam message presenter takes only the user API.
        return MsgFactory.proxyProvideMsg(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(ExamMsgActivity activity) {
        injectExamMsgActivity(activity);
    }

    private MyFollowOverviewActivity injectMyFollowOverviewActivity(MyFollowOverviewActivity activity) {

        MyFollowOverviewActivity_MembersInjector.injectPresenter(activity, createMyFollowOverviewPresenter());

        return activity;

    }

    private FollowOverviewContract.FollowOverviewPresenter createMyFollowOverviewPresenter() {
        // The follow overview presenter takes only the user API, through FollowFactory.
        return FollowFactory.proxyProvideFollow(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MyFollowOverviewActivity activity) {
        injectMyFollowOverviewActivity(activity);
    }

    private MySettingManKeepActivity injectMySettingManKeepActivity(MySettingManKeepActivity activity) {

        MySettingManKeepActivity_MembersInjector.injectPresenter(activity, createMySettingManKeepPresenter());

        return activity;

    }

    private MySettingManKeepContract.Presenter createMySettingManKeepPresenter() {
        // The ManKeep presenter takes only the user API.
        return ManKeepFactory.proxyProvideManKeep(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"));
    }

    @Override
    public void inject(MySettingManKeepActivity activity) {
        injectMySettingManKeepActivity(activity);
    }

    private OrgPageEditActivity injectOrgPageEditActivity(OrgPageEditActivity activity) {

        OrgPageEditActivity_MembersInjector.injectPresenter(activity, createOrgPageEditPresenter());

        return activity;

    }

    private PageEditContract.Presenter createOrgPageEditPresenter() {
        // The org and person page-edit screens both get a PageEditContract.Presenter with the same
        // inputs: the user API, the repository and a fresh user presenter. They come from
        // different providers, PageInfoProvider here and PageInfoAltProvider below.
        return PageInfoProvider.providePageInfo(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), createUserPresenter());
    }

    @Override
    public void inject(OrgPageEditActivity activity) {
        injectOrgPageEditActivity(activity);
    }

    private PersonPageEditActivity injectPersonPageEditActivity(PersonPageEditActivity activity) {

        PersonPageEditActivity_MembersInjector.injectPresenter(activity, createPersonPageEditPresenter());

        return activity;

    }

    private PageEditContract.Presenter createPersonPageEditPresenter() {
        // Same argument list as createOrgPageEditPresenter. Only the provider differs.
        return PageInfoAltProvider.providePageInfoAlt(activityModule, Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), createUserPresenter());
    }

    @Override
    public void inject(PersonPageEditActivity activity) {
        injectPersonPageEditActivity(activity);
    }

    /**
     * Collects the component's inputs. The setters reject null at once, and modules left unset are
     * created with their no-argument constructors at build time.
     */
    public static final class Builder2 {

        private ServiceModule activityModule;

        private HomeModule commonModule;

        private AppComponent appComponent;

        private Builder2() {
        }

        public Builder2 activityModule(ServiceModule serviceModule) {
            // A null module throws NullPointerException here instead of at build.
            this.activityModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder2 commonModule(HomeModule serviceModule) {
            // Optional. Without it, build creates a new HomeModule.
            this.commonModule = Preconditions.checkNotNull(serviceModule);
            return this;
        }

        public Builder2 appComponent(AppComponent appComponentParam) {
            // Required. Build fails if this is never called.
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * Example: builder().appComponent(app).build() leaves both modules null, so build creates
         * a new ServiceModule and a new HomeModule. builder().build() with no appComponent reaches
         * checkBuilderRequirement and throws IllegalStateException.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                this.activityModule = new ServiceModule();
            }
            if (commonModule == null) {
                this.commonModule = new HomeModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ActivityComponentImpl(activityModule, commonModule,appComponent);
        }
    }
}
