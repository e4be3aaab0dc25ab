package com.quararix.mk.passenger;

import android.app.Application;
import android.util.Log;

import com.quararix.mk.passenger.module.updatemanager.ExceptionHandler;
import com.quararix.mk.passenger.module.updatemanager.ExceptionHandlerHelper;

import org.litepal.LitePal;

/**
 * The application: keeps itself for the helpers that need a context (PrefsUtil, ResUtil) and
 * sets up the local store once the user has agreed to the terms.
 */
public class MKApplication extends Application {

    private static MKApplication instance;

    public static MKApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the exception handler is installed, so everything after this line in onCreate
        // already sees the instance.
        instance = this;
        // errors that the app catches and hands on through ExceptionHandlerHelper.getInstance()
        ExceptionHandlerHelper.init(new ExceptionHandler() {
            @Override
            public void onException(Exception e) {
                Log.e("MKApplication", "caught exception", e);
            }
        });
    }

    /**
     * Called by LaunchActivity after the agreement; the local database is opened here.
     */
    public void init() {
        // The store is opened only after the agreement, so no database code may run before this
        // call.
        LitePal.initialize(this);
    }
}
