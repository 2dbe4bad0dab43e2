/*
 * Dagger module that turns the Application into the app's network and storage objects. Three
 * server addresses come from string resources. The oauth address backs the only Retrofit binding,
 * which AccountApi uses, and AuthManager uses it through AccountApi. ContentApi and RegionApi each
 * build a private Retrofit for their own address. Bindings marked @ApplicationScope are kept once
 * per component; the others run again on each request.
 */
package app.di;

import android.app.Application;

import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.R;
import com.gallerio.scope.ApplicationScope;

import app.api.AccountApi;
import app.api.ContentApi;
import app.api.RegionApi;
import app.prefs.AppPreferences;
import app.register.data.RegisterStore;

import dagger.Module;
import dagger.Provides;

import java.util.HashMap;

import retrofit2.Retrofit;

@Module
public class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @ApplicationScope
    @Provides
    public Application provideApplication() {
        return this.application;
    }

    @Provides
    public ContentApi provideContentApi(){
        // Unscoped, so every injection of ContentApi builds a fresh Retrofit for the business
        // address.
        Retrofit retrofit = HttpHelper.provideRestRetrofit(application.getString(R.string.business_addr), new HashMap<>());
        return retrofit.create(ContentApi.class);
    }

    @ApplicationScope
    @Provides
    public AppPreferences provideAppStorage() {
        return new AppPreferences(this.application);
    }

    @ApplicationScope
    @Provides
    public RegisterStore provideLoginSession() {
        return new RegisterStore();
    }

    @ApplicationScope
    @Provides
    public Retrofit provideOauthRetrofit() {
        return HttpHelper.provideRestRetrofit(application.getString(R.string.oauth_addr),
                new HashMap<>());
    }

    @Provides
    public RegionApi provideRegionApi() {
        Retrofit retrofit = HttpHelper.provideRestRetrofit(application.getString(R.string.sanku_addr), new HashMap<>());
        return retrofit.create(RegionApi.class);
    }

    @ApplicationScope
    @Provides
    public AuthManager provideAuthRepository(AccountApi api, AppPreferences storage) {
        return new AuthManager(api, storage);
    }

    /**
     * The Retrofit parameter is the oauth-address instance, since provideOauthRetrofit is this
     * module's only Retrofit binding.
     */
    @Provides
    public AccountApi provideAccountApi(Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

}
