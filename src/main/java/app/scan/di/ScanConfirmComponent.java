/*
 * Dagger component contract that injects ScanConfirmActivity with bindings from AppComponent and
 * ScanModule, scoped to the activity.
 */
package app.scan.di;

import com.gallerio.scan.ui.ScanConfirmActivity;
import com.gallerio.scope.ActivityScope;

import app.di.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ScanModule.class)
public interface ScanConfirmComponent {
    void inject(ScanConfirmActivity activity);
}
