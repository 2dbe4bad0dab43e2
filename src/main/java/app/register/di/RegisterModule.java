/*
 * Dagger module that builds every presenter for the registration and password-recovery screens
 * from API and store objects supplied by the component. provideRegisterFormPresenter is the only
 * one marked @ActivityScope; each of the other five methods returns a new implementation object
 * per call. The check-code contract is served by SmsVerifyPresenterImpl, and the find-password
 * input-password contract by provideView.
 */
package app.register.di;

import com.gallerio.oauth2_register.ui.FindPwdCheckPhoneContract;
import com.gallerio.oauth2_register.ui.FindPwdCheckPhonePresenterImpl;
import com.gallerio.oauth2_register.ui.FindPwdInputPwdContract;
import com.gallerio.oauth2_register.ui.FindPwdInputPwdPresenterImpl;
import com.gallerio.oauth2_register.ui.InputInfoFindPwdContract;
import com.gallerio.oauth2_register.ui.InputInfoFindPwdPresenterImpl;
import com.gallerio.oauth2_register.ui.OAuth2CheckCodeContract;
import com.gallerio.oauth2_register.ui.RegisterFormContract;
import com.gallerio.oauth2_register.ui.RegisterFormPresenterImpl;
import com.gallerio.oauth2_register.ui.SmsSendContract;
import com.gallerio.oauth2_register.ui.SmsSendPresenterImpl;
import com.gallerio.oauth2_register.ui.SmsVerifyPresenterImpl;
import com.gallerio.scope.ActivityScope;

import app.api.AccountApi;
import app.api.RegionApi;
import app.di.AuthManager;
import app.register.data.RegisterStore;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    /**
     * Receives two RegionApi parameters; RegisterPresenterFactory fills both from the same
     * provider. Only the AccountApi, the first RegionApi, the RegisterStore and the second
     * RegionApi reach the constructor.
     */
    @Provides
    @ActivityScope
    public RegisterFormContract.RegisterFormPresenter provideRegisterFormPresenter(AccountApi apiService, RegionApi accountService, AuthManager authRepository, RegisterStore sessionManager, RegionApi registerService) {
        return new RegisterFormPresenterImpl(apiService, accountService, sessionManager, registerService);
    }

    @Provides
    public SmsSendContract.SmsSendPresenter provideSmsSendPresenter(AccountApi apiService, RegisterStore sessionManager) {
        return new SmsSendPresenterImpl(apiService, sessionManager);
    }

    /**
     * Parameter order is RegisterStore then AccountApi, and both factory proxies follow it.
     */
    @Provides
    public OAuth2CheckCodeContract.OAuth2CheckCodePresenter provideOAuth2CheckCodePresenter(RegisterStore registerStore, AccountApi apiService) {
        return new SmsVerifyPresenterImpl(registerStore, apiService);
    }

    @Provides
    public FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter provideFindPwdCheckPhonePresenter(AccountApi apiService) {
        return new FindPwdCheckPhonePresenterImpl(apiService);
    }

    @Provides
    public InputInfoFindPwdContract.InputInfoFindPwdPresenter provideInputInfoFindPwdPresenter(AccountApi apiService) {
        return new InputInfoFindPwdPresenterImpl(apiService);
    }
    @Provides
    public FindPwdInputPwdContract.FindPwdInputPwdPresenter provideView(AccountApi apiService){
        return new FindPwdInputPwdPresenterImpl(apiService);
    }
}
