// Stand-in for the ad wrapper library's app-open ad manager (a vendor AdMob wrapper that no registry serves):
// disableAppResumeWithActivity(Class) keeps the app-open ad off that activity; isAppResumeEnabled is cleared
// while the app sends the user to another app. When the app comes to the front the ad "shows" and closes at once
// (logged).
package com.ads.mia.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManager instance;

    /** Set false at start. */
    public boolean disableAdResumeByClickAction;
    public Application application;
    public String appResumeAdId;
    public boolean isAppResumeEnabled = true;
    private final List<Class<?>> excluded = new ArrayList<>();
    private Activity current;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        excluded.add(activityClass);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        if (isAppResumeEnabled && current != null && !excluded.contains(current.getClass())) {
            Log.d("AppOpenManager", "app-open ad shown and closed over " + current.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current == activity) current = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
