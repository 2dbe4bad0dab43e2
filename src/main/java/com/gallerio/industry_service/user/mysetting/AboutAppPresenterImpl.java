/*
 * Holds the attached view and forwards update checks to the injected updater, passing the view as
 * the activity the updater takes.
 */
package com.gallerio.industry_service.user.mysetting;

import androidx.appcompat.app.AppCompatActivity;

import com.gallerio.industry_service.app.AppUpdater;

public class AboutAppPresenterImpl implements AboutAppContract.Presenter {
    AppUpdater updateChecker = null;
    AboutAppContract.View2 view = null;

    public AboutAppPresenterImpl(AppUpdater updateChecker) {
        this.updateChecker = updateChecker;
    }

    @Override
    public void attachView(AboutAppContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void checkUpdate() {
        // The attached view must also be an AppCompatActivity, or the cast throws
        // ClassCastException; true is passed as the updater's second argument.
        updateChecker.checkUpdate((AppCompatActivity) view, true);
    }

}
