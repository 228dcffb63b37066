package com.reward.baselib.ui;

import android.app.Application;

/**
 * Base application: keeps the running instance for the library's static helpers.
 */
public abstract class MApplication extends Application {
    private static MApplication instance;

    public static MApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    protected abstract String getBuglyAppId();

    protected abstract String getAesKey();

    protected abstract int getPushIcon();
}
