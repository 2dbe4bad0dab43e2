/*
 * Declares the Dagger component for a set of activities and one fragment: each inject method takes
 * a screen that already exists and fills its injected members. The component depends on
 * AppComponent for shared APIs and repositories, and it draws presenter bindings from
 * ServiceModule and HomeModule. ActivityComponentImpl in this package implements it and is
 * obtained through Builder2, which must be given an AppComponent before build.
 */
package com.gallerio.industry_service.di4;

import com.gallerio.industry_service.app.AppComponent;
import com.gallerio.industry_service.contacts.follow.MyFansActivity;
import com.gallerio.industry_service.contacts.follow.MyFollowActivity;
import com.gallerio.industry_service.contacts.follow.MyFollowOverviewActivity;
import com.gallerio.industry_service.di2.HomeModule;
import com.gallerio.industry_service.user.cooperation.MyCooperationActivity;
import com.gallerio.industry_service.user.copyright.CopyRightActivity;
import com.gallerio.industry_service.user.feedback.SettingAboutFeedBackActivity;
import com.gallerio.industry_service.user.help.SettingAboutAppActivity;
import com.gallerio.industry_service.user.invate.MySettingInvateActivity;
import com.gallerio.industry_service.user.mankeep.MySettingManKeepActivity;
import com.gallerio.industry_service.user.msg.ExamMsgActivity;
import com.gallerio.industry_service.user.msg.MessageTypeActivity;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyDetailActivity;
import com.gallerio.industry_service.user.msg.contact_msg.ContactApplyMsgActivity;
import com.gallerio.industry_service.user.msg.contact_msg.ContactMsgActivity;
import com.gallerio.industry_service.user.msg.contact_msg.SendMsgActivity;
import com.gallerio.industry_service.user.msg.system_msg.MySettingMsgSystemActivity;
import com.gallerio.industry_service.user.my_collect.MyFavoriteNewsActivity;
import com.gallerio.industry_service.user.mycard.MyCardActivity;
import com.gallerio.industry_service.user.mysetting.AboutAppActivity;
import com.gallerio.industry_service.user.mysetting.MySettingActivity;
import com.gallerio.industry_service.user.page_info.OrgPageEditActivity;
import com.gallerio.industry_service.user.page_info.PersonPageEditActivity;
import com.gallerio.industry_service.user.privacy.PrivacyPolicyActivity;
import com.gallerio.industry_service.user.reservations.MyReservationsActivity;
import com.gallerio.industry_service.user.settingbrief.MySettingBriefActivity;
import com.gallerio.industry_service.user.ui.UserFragment;
import com.gallerio.scope.ActivityScope;

import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one component instance. Listing AppComponent under
 * dependencies means this component sees only what AppComponent exposes through its provision
 * methods, and the two modules add the presenter bindings.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,
        modules = {ServiceModule.class, HomeModule.class})
public interface ActivityComponent {

    // Call the overload that matches the screen before the screen uses its presenter. Dagger picks
    // the overload by the static type, so a subclass passed as its parent type only gets the
    // parent's members.
    void inject(MyFansActivity activity);

    void inject(MyFollowActivity activity);

    void inject(MyFollowOverviewActivity activity);

    void inject(MyCooperationActivity activity);

    void inject(CopyRightActivity activity);

    void inject(SettingAboutFeedBackActivity activity);

    void inject(SettingAboutAppActivity activity);

    void inject(MySettingInvateActivity activity);

    void inject(MySettingManKeepActivity activity);

    void inject(ExamMsgActivity activity);

    void inject(MessageTypeActivity activity);

    void inject(ContactApplyDetailActivity activity);

    void inject(ContactApplyMsgActivity activity);

    void inject(ContactMsgActivity activity);

    void inject(SendMsgActivity activity);

    void inject(MySettingMsgSystemActivity activity);

    void inject(MyFavoriteNewsActivity activity);

    void inject(MyCardActivity activity);

    void inject(AboutAppActivity activity);

    void inject(MySettingActivity activity);

    void inject(OrgPageEditActivity activity);

    void inject(PersonPageEditActivity activity);

    void inject(PrivacyPolicyActivity activity);

    void inject(MyReservationsActivity activity);

    void inject(MySettingBriefActivity activity);

    // This is the only target that is not an activity. In ActivityComponentImpl it receives a
    // UserContract presenter built from the user API, the training API and the user repository.
    void inject(UserFragment fragment);

}
