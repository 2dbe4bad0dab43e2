/*
 * Dagger module that gives one ScanUrlBuilder per activity scope, built around the AuthManager it
 * receives.
 */
package app.scan.di;

import com.gallerio.scan.ui.ScanUrlBuilder;
import com.gallerio.scope.ActivityScope;

import app.di.AuthManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ScanModule {

    @ActivityScope
    @Provides
    public ScanUrlBuilder providePresenter(AuthManager source){
        return new ScanUrlBuilder(source);
    }

}
