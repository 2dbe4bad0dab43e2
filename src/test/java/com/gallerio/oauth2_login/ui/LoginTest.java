/*
 * Robolectric tests that drive the app's account screens against a stub backend, from the launcher
 * through the splash to the login screen and on into login, password reset, account recovery and
 * both kinds of sign-up. Each test starts from setUp, which launches the app and captures the
 * splash screen's start-for-result request for the login screen. The tests open that login screen
 * from the captured intent, fill its views, and read outcomes from toasts, broadcasts, shared
 * preferences, OAuth2Manager and the activities it starts. AppDriver helpers do the starting,
 * waiting and settling, and the stub's captcha and SMS records supply the codes the screens ask
 * for.
 */
package com.gallerio.oauth2_login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.gallerio.industry_service.AppDriver;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.stubs.StubBackendRule;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.di.OAuth2Manager;

/**
 * Password login as a signed-out user reaches it: launcher, splash countdown, login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * A class rule, so one stub backend serves every test in the class and its captcha and SMS
     * records carry over from test to test; that is why tests snapshot them before acting.
     */
    @ClassRule
    public static final StubBackendRule stub = new StubBackendRule();
    /**
     * The application under test, used for shared preferences and for reading sent broadcasts
     * through its shadow.
     */
    GallerioApp app;
    Activity splash;
    /**
     * The request the splash made for the login screen; tests start it themselves and later feed
     * the login result back to the splash.
     */
    ShadowActivity.IntentForResult loginRequest;

    @Before
    public void setUp() throws Exception {
        app = (GallerioApp) RuntimeEnvironment.getApplication();
        // Written with commit, so the flag is on disk before the launch on the next line reads the
        // preferences.
        app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).edit().putBoolean("splash_flag", true).commit();
        splash = AppDriver.launch(app);
        // Running the main looper three seconds ahead lets the splash countdown elapse, after
        // which the splash starts the login screen for a result.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Taking the request consumes it, and clearing the rest keeps later nextStarted checks on
        // the splash from seeing earlier starts.
        loginRequest = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).clearNextStartedActivities();
    }

    /**
     * Each call builds a fresh login activity from the same captured intent, and agreeing to the
     * privacy gate is what makes its input layout visible.
     */
    OAuth2LoginActivity openLogin() throws Exception {
        OAuth2LoginActivity login = (OAuth2LoginActivity) AppDriver.start(loginRequest.intent);
        login.findViewById(R.id.agree_btn).performClick();
        ShadowLooper.idleMainLooper();
        return login;
    }

    /**
     * Idling after setText lets whatever the screen posts in response to the text change run
     * before the caller clicks.
     */
    static void type(OAuth2LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        ShadowLooper.idleMainLooper();
    }

    /** Types digits into the sign-up code screen's six boxes. */
    static void enterCode(Activity code, String digits) {
        // The box ids are ordered, so digit i goes to box i; digits needs at least six characters
        // or substring throws.
        int[] boxes = {R.id.check_code_input_1, R.id.check_code_input_2, R.id.check_code_input_3,
                R.id.check_code_input_4, R.id.check_code_input_5, R.id.check_code_input_6};
        for (int i = 0; i < 6; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(digits.substring(i, i + 1));
        }
    }

    /** Logs in on the login screen with the protocol box ticked. */
    static void logIn(OAuth2LoginActivity login, String account, String password) {
        // No idling after the click: the login request completes asynchronously, so callers wait
        // on its outcome with waitFor.
        type(login, account, password);
        ((CheckBox) login.findViewById(R.id.login_user_protocol_private_policy)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void privacyGateMustBeAgreedAndDisagreeingLeaves() throws Exception {
        // Started without openLogin so the gate is still unanswered and the inputs are hidden.
        OAuth2LoginActivity login = (OAuth2LoginActivity) AppDriver.start(loginRequest.intent);
        assertEquals(android.view.View.GONE, login.findViewById(R.id.login_input_layout).getVisibility());
        login.findViewById(R.id.disagreeBtn).performClick();
        assertTrue(login.isFinishing());

        // The first activity is finishing, so a second one is opened; agreeing there is persisted
        // as AgreePrivatePolicy.
        login = openLogin();
        assertEquals(android.view.View.VISIBLE, login.findViewById(R.id.login_input_layout).getVisibility());
        assertTrue(app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).getBoolean("AgreePrivatePolicy", false));
    }

    @Test
    public void emptyFieldsAnUncheckedProtocolAndAWrongPasswordAreRefused() throws Exception {
        // The checks are met in a fixed order, account before password before the protocol box,
        // and each refusal shows its toast synchronously on the click.
        OAuth2LoginActivity login = openLogin();
        type(login, "", "Passw0rd!");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请正确输入证件号码！", ShadowToast.getTextOfLatestToast());
        // Idling between attempts runs the queued work of the last click before the fields are
        // retyped.
        ShadowLooper.idleMainLooper();
        type(login, "110101199001011234", "");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        type(login, "110101199001011234", "wrong");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("您需要先阅读并同意用户使用协议及隐私政策", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();

        ((CheckBox) login.findViewById(R.id.login_user_protocol_private_policy)).setChecked(true);
        // Only with every local check passed does the request reach the backend, so this toast
        // arrives asynchronously and has to be awaited.
        login.findViewById(R.id.login_btn).performClick();
        assertTrue(AppDriver.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(OAuth2Manager.getInstance().isLoggedIn());
        // A wrong password starts nothing for a result, so the face check is never reached.
        assertNull(shadowOf(login).getNextStartedActivityForResult());
    }

    @Test
    public void rightPasswordSignsInGoesThroughTheFaceCheckAndOnHome() throws Exception {
        OAuth2LoginActivity login = openLogin();
        logIn(login, "110101199001011234", "Passw0rd!");
        // A one-element array lets the waitFor lambda store the request it finds, since a lambda
        // can only use effectively final locals.
        ShadowActivity.IntentForResult[] credit = new ShadowActivity.IntentForResult[1];
        assertTrue(AppDriver.waitFor(() -> (credit[0] = shadowOf(login).getNextStartedActivityForResult()) != null));
        assertEquals(ObdaVioCreditActivity.class.getName(), credit[0].intent.getComponent().getClassName());
        // The user code is already set when the face check starts, before any result comes back
        // from it.
        assertEquals("U10001", OAuth2Manager.getInstance().getUserCode());

        // The face check: the identity SDK's service, bound as the host binds it, runs its entry
        // flow; the stand-in licence server refuses, and the app then checks the credit itself.
        AppDriver.hostIdentityService(app);
        // The service is hosted before the check activity starts so that its binding can find it.
        ObdaVioCreditActivity check = (ObdaVioCreditActivity) AppDriver.start(credit[0].intent);
        assertTrue(AppDriver.shownTexts(check.getWindow().getDecorView()).contains("张伟"));
        Activity sdk = AppDriver.faceCheck(check);
        assertEquals("cn.obdavio.sdk.wiiauth.activities.AuthEntryActivity", sdk.getClass().getName());
        assertTrue(sdk.isFinishing() && check.isFinishing());
        assertEquals("认证成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());

        // The check's result is fed back by hand, as Robolectric does not deliver results between
        // activities.
        shadowOf(login).receiveResult(credit[0].intent, shadowOf(check).getResultCode(), null);
        assertTrue(login.isFinishing());
        assertEquals("110101199001011234", app.getSharedPreferences("gallerio_preferences", Context.MODE_PRIVATE).getString("login_phone", ""));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST".equals(i.getAction())));
        // The login screen's result code, whatever it stands for, is handed on to the splash
        // unchanged; receiving it makes the splash start the home screen.
        assertEquals(10000, shadowOf(login).getResultCode());
        shadowOf(splash).receiveResult(loginRequest.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        Intent home = AppDriver.nextStarted(splash);
        assertEquals("com.gallerio.industry_service.home.ui.MainActivity", home.getComponent().getClassName());
    }
    @Test
    public void protocolLinksOpenTheUserProtocolAndPrivacyPolicyTexts() throws Exception {
        // Started without agreeing, so the gate text with its links is what is on screen.
        OAuth2LoginActivity login = (OAuth2LoginActivity) AppDriver.start(loginRequest.intent);
        TextView gate = login.findViewById(R.id.private_policy_content);
        // The gate text holds exactly two clickable spans; the expected texts assume the user
        // protocol link comes first.
        ClickableSpan[] links = ((Spanned) gate.getText()).getSpans(0, gate.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] expected = {"用户协议：本平台为行业用户提供黄页、人脉、活动、招聘与培训服务。", "隐私政策：我们仅在提供服务所必需的范围内收集和使用您的个人信息。"};
        for (int i = 0; i < links.length; i++) {
            // A copy of i, because the lambda below can only capture an effectively final local.
            int index = i;
            links[i].onClick(gate);
            // Each link starts a text screen from the login activity; it is started and awaited
            // because its text arrives after start.
            Activity text = AppDriver.start(AppDriver.nextStarted(login));
            assertTrue(AppDriver.waitFor(() -> AppDriver.shownTexts(text.getWindow().getDecorView()).contains(expected[index])));
        }
    }
    @Test
    public void forgottenPasswordIsResetByCaptchaAndSmsCodeAndTheNewOneLogsIn() throws Exception {
        OAuth2LoginActivity login = openLogin();
        login.findViewById(R.id.login_find_pwd).performClick();
        Activity info = AppDriver.start(AppDriver.nextStarted(login));
        // The info screen fetches its captcha asynchronously, so typing waits until the stub has
        // issued one.
        assertTrue(AppDriver.waitFor(() -> stub.backend.lastCaptcha() != null));
        ((EditText) info.findViewById(R.id.input_idcard_find_pwd)).setText("110101199001011234");
        ((EditText) info.findViewById(R.id.input_username_find_pwd)).setText("张伟");
        ((EditText) info.findViewById(R.id.input_validcode_find_pwd)).setText("0000".equals(stub.backend.lastCaptcha()) ? "1111" : "0000");
        info.findViewById(R.id.btn_next_find_pwd_inputinfo).performClick();
        assertTrue(AppDriver.waitFor(() -> "图片验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        ShadowLooper.idleMainLooper();
        // Tapping the image asks for a new captcha; the old value is kept so the wait can detect
        // the change.
        info.findViewById(R.id.validcode_image_find_pwd).performClick();
        String captcha = stub.backend.lastCaptcha();
        // This wait is not asserted; if it times out the test goes on with whatever captcha the
        // stub holds.
        AppDriver.waitFor(() -> !captcha.equals(stub.backend.lastCaptcha()));
        ((EditText) info.findViewById(R.id.input_validcode_find_pwd)).setText(stub.backend.lastCaptcha());
        ShadowLooper.idleMainLooper();
        info.findViewById(R.id.btn_next_find_pwd_inputinfo).performClick();
        Intent toPhone = AppDriver.nextStarted(info);
        assertEquals("com.gallerio.oauth2_register.ui.FindPwdCheckPhoneActivity", toPhone.getComponent().getClassName());
        Activity phone = AppDriver.start(toPhone);
        ShadowLooper.idleMainLooper();
        // The stub's SMS log is shared across the class, so its size is taken before the send and
        // growth past it marks the new message.
        int sent = stub.backend.smsLog.size();
        phone.findViewById(R.id.cont_down_tips_find_pwd).performClick();
        assertTrue(AppDriver.waitFor(() -> stub.backend.smsLog.size() > sent));
        String sms = stub.backend.smsLog.get(stub.backend.smsLog.size() - 1);
        // Each log entry is the 11-digit phone number, a space, then the code, so the code starts
        // at index 12.
        assertTrue(sms.startsWith("13800000001 "));
        int[] boxes = {R.id.check_code_input_1_find_pwd, R.id.check_code_input_2_find_pwd, R.id.check_code_input_3_find_pwd,
                R.id.check_code_input_4_find_pwd, R.id.check_code_input_5_find_pwd, R.id.check_code_input_6_find_pwd};
        for (int i = 0; i < 6; i++) {
            ((EditText) phone.findViewById(boxes[i])).setText(sms.substring(12 + i, 13 + i));
        }
        // Filling the sixth box is enough to move on: no button is clicked before the new-password
        // screen is taken.
        Activity newPassword = AppDriver.start(AppDriver.nextStarted(phone));
        EditText password = newPassword.findViewById(R.id.input_pwd_find_pwd);
        EditText confirmation = newPassword.findViewById(R.id.input_pwd1_find_pwd);
        password.setText("NewPass#2026");
        // a confirmation that differs is marked on the confirmation field, until it matches
        confirmation.setText("NewPass#2025");
        // The mismatch is flagged only on the confirmation field, and the password field stays
        // clean.
        assertEquals("密码不一致！", String.valueOf(confirmation.getError()));
        assertNull(password.getError());
        confirmation.setText("NewPass#2026");
        assertNull(confirmation.getError());
        ShadowLooper.idleMainLooper();
        newPassword.findViewById(R.id.btn_confirm_inputpwd).performClick();
        assertTrue(AppDriver.waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.gallerio.oauth2_login.FIND_PWD_SUCCESS".equals(i.getAction()))));

        // The original login activity is still open and is reused for the new password.
        logIn(login, "110101199001011234", "NewPass#2026");
        assertTrue(AppDriver.waitFor(() -> OAuth2Manager.getInstance().isLoggedIn()));
    }
    @Test
    public void aNewPersonRegistersWithTheSmsCodeAndLogsIn() throws Exception {
        OAuth2LoginActivity login = openLogin();
        login.findViewById(R.id.register_btn_login).performClick();
        Activity select = AppDriver.start(AppDriver.nextStarted(login));
        ((CheckBox) select.findViewById(R.id.user_privacy_register_select)).setChecked(true);
        select.findViewById(R.id.btn_person_register_select).performClick();
        Activity form = AppDriver.start(AppDriver.nextStarted(select));
        // Settling lets the form finish its start-up work before fields are filled.
        AppDriver.settle();
        ((EditText) form.findViewById(R.id.input_person_name_register_org)).setText("王芳");
        ((EditText) form.findViewById(R.id.input_phone_register)).setText("13900000003");
        ((EditText) form.findViewById(R.id.input_person_idcard_register_person)).setText("440106199203034567");
        ((EditText) form.findViewById(R.id.input_pwd_register_person)).setText("Wang#2026x");
        ((EditText) form.findViewById(R.id.input_pwd2_register_person)).setText("Wang#2026x");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_next_step_register_person).performClick();
        // The SMS is already in the log when the code screen is started, so no wait is needed
        // before reading it.
        Intent toCode = AppDriver.nextStarted(form);
        assertEquals("com.gallerio.oauth2_register.ui.OAuth2CheckCodeActivity", toCode.getComponent().getClassName());
        String sms = stub.backend.smsLog.get(stub.backend.smsLog.size() - 1);
        assertTrue(sms.startsWith("13900000003 "));

        // Entering the six digits submits the code without a click; success is seen as the
        // register-success broadcast.
        enterCode(AppDriver.start(toCode), sms.substring(12));
        assertTrue(AppDriver.waitFor(() -> shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "com.gallerio.oauth2_login.OAUTH2_REGISTER_SUCCESS".equals(i.getAction()))));

        // The person logs in with the ID card number typed into the form as the account.
        logIn(login, "440106199203034567", "Wang#2026x");
        assertTrue(AppDriver.waitFor(() -> OAuth2Manager.getInstance().isLoggedIn()));
        assertEquals("王芳", OAuth2Manager.getInstance().getUserInfo().profile.logininfo.username);
    }
    @Test
    public void aNewOrganisationIsRefusedAWrongSmsCodeThenRegistersAndLogsIn() throws Exception {
        OAuth2LoginActivity login = openLogin();
        login.findViewById(R.id.register_btn_login).performClick();
        Activity select = AppDriver.start(AppDriver.nextStarted(login));
        ((CheckBox) select.findViewById(R.id.user_privacy_register_select)).setChecked(true);
        select.findViewById(R.id.btn_org_register_select).performClick();
        Activity form = AppDriver.start(AppDriver.nextStarted(select));
        AppDriver.settle();
        ((EditText) form.findViewById(R.id.input_org_name_register_org)).setText("佛山示例安全服务有限公司");
        ((EditText) form.findViewById(R.id.input_phone_register_org)).setText("13900000004");
        ((EditText) form.findViewById(R.id.input_org_card_num_register_org)).setText("91440604MA5TEST004");
        ((EditText) form.findViewById(R.id.input_legal_person_name_register_org)).setText("陈强");
        ((EditText) form.findViewById(R.id.input_legal_person_card_num_register_org)).setText("440604198805056789");
        // DatePickerDialog months are zero-based, so 4 is May.
        pickDate(form, R.id.input_legal_birth_register_org, 1988, 4, 5);
        pickDate(form, R.id.input_legal_expiry_register_org, 2036, 4, 5);
        ((EditText) form.findViewById(R.id.input_pwd_register_org)).setText("Chen#2026x");
        ((EditText) form.findViewById(R.id.input_pwd2_register_org)).setText("Chen#2026x");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_next_step_register_org).performClick();
        Activity code = AppDriver.start(AppDriver.nextStarted(form));
        String sms = stub.backend.smsLog.get(stub.backend.smsLog.size() - 1);
        assertTrue(sms.startsWith("13900000004 "));
        // Flipping only the first digit guarantees a wrong code of the right length: a code of
        // 482913 becomes 082913, and 082913 becomes 182913.
        enterCode(code, (sms.charAt(12) == '0' ? "1" : "0") + sms.substring(13));
        assertTrue(AppDriver.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        enterCode(code, sms.substring(12));
        // The code screen finishing after the right code is the sign of a completed registration.
        assertTrue(AppDriver.waitFor(() -> code.isFinishing()));
        logIn(login, "91440604MA5TEST004", "Chen#2026x");
        assertTrue(AppDriver.waitFor(() -> OAuth2Manager.getInstance().isLoggedIn()));
        // Organisation fields are kept in the profile's extproperties map rather than as named
        // fields.
        assertEquals("陈强", OAuth2Manager.getInstance().getUserInfo().profile.logininfo.extproperties.get("legal_name"));
        // each picked date went to its own field
        java.util.Map<String, Object> legal = OAuth2Manager.getInstance().getUserInfo().profile.logininfo.extproperties;
        // Only the years are checked, which tells the two dates apart without depending on how
        // they are formatted.
        assertTrue(legal.get("legal_birth").toString().contains("1988"));
        assertTrue(legal.get("legal_idcard_expiry").toString().contains("2036"));
    }

    static void pickDate(Activity form, int field, int year, int month, int day) {
        // Idling first lets earlier work settle, so the latest dialog is the one this click opens.
        ShadowLooper.idleMainLooper();
        form.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        // The positive button commits the picked date to the field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void anOrganisationFindsItsAccountBySmsCodeUpToTheLegalRepresentativesFaceCheckWhichTheLicenceStops() throws Exception {
        OAuth2LoginActivity login = openLogin();
        login.findViewById(R.id.login_find_account).performClick();
        Activity select = AppDriver.start(AppDriver.nextStarted(login));
        // The select screen may hold a captcha from an earlier test, so the form's own captcha is
        // recognised by differing from this one.
        String stale = stub.backend.lastCaptcha();
        select.findViewById(R.id.btn_org_find_account_select).performClick();
        Activity form = AppDriver.start(AppDriver.nextStarted(select));
        assertTrue(AppDriver.waitFor(() -> stub.backend.lastCaptcha() != null && !stub.backend.lastCaptcha().equals(stale)));
        AppDriver.settle();
        ((EditText) form.findViewById(R.id.input_idcard_org_find_account)).setText("91440101MA59EXAMPLE");
        ((EditText) form.findViewById(R.id.input_username_org_find_account)).setText("广州示例科技有限公司");
        ((EditText) form.findViewById(R.id.input_legal_idcardnum_org_find_account)).setText("440101198502023456");
        ((EditText) form.findViewById(R.id.input_legal_name_org_find_account)).setText("李娜");
        ((EditText) form.findViewById(R.id.input_phone_org_find_account)).setText("13800000002");
        ((EditText) form.findViewById(R.id.input_validcode_org_find_account)).setText(stub.backend.lastCaptcha());
        ShadowLooper.idleMainLooper();
        int sent = stub.backend.smsLog.size();
        form.findViewById(R.id.send_msg_org_find_account).performClick();
        assertTrue(AppDriver.waitFor(() -> stub.backend.smsLog.size() > sent));
        String sms = stub.backend.smsLog.get(stub.backend.smsLog.size() - 1);
        assertTrue(sms.startsWith("13800000002 "));
        EditText phoneCode = form.findViewById(R.id.input_phonecode_org_find_account);
        // The same first-digit flip as in the organisation sign-up gives a wrong code, so the next
        // step is refused with a toast.
        phoneCode.setText((sms.charAt(12) == '0' ? "1" : "0") + sms.substring(13));
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.btn_next_org_find_account_inputinfo).performClick();
        assertTrue(AppDriver.waitFor(() -> "短信验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        phoneCode.setText(sms.substring(12));
        AppDriver.settle();
        form.findViewById(R.id.btn_next_org_find_account_inputinfo).performClick();
        // The identity service is hosted before the next screen starts, as in the login face
        // check.
        AppDriver.hostIdentityService(app);
        Activity credit = AppDriver.start(AppDriver.nextStarted(form));
        assertTrue(AppDriver.shownTexts(credit.getWindow().getDecorView()).contains("李娜"));
        AppDriver.settle();
        AppDriver.identitySdk(credit, R.id.btn_credit_obdavio_find_account);
        // the licence stops the liveness check, so the app's credit check fails and recovery ends
        assertTrue(AppDriver.waitFor(() -> "认证失败，请重试！".equals(ShadowToast.getTextOfLatestToast())));
        // After the failed check nothing further is started from the application, so recovery
        // stops here.
        assertNull(shadowOf(credit.getApplication()).getNextStartedActivity());
    }
}
