/*
 * Acts only on creation and destruction: each created activity is pushed onto the app's shared
 * activityStack and each destroyed one is removed. This keeps the stack to the activities not yet
 * destroyed, and the other five callbacks do nothing.
 */
package com.gallerio.industry_service.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Keeps GallerioApp's activityStack in step with the activities that are alive: pushed when
 * created, removed when destroyed.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final GallerioApp app;

    public ActivityLifecycleTracker(GallerioApp app) {
        this.app = app;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        app.activityStack.push(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Removes by object, so an activity destroyed out of order leaves the rest of the stack in
        // place.
        app.activityStack.remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
