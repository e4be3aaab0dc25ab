package com.quararix.mk.passenger;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Android's part when one screen starts the next, as a device plays it (registered for every run
 * in robolectric.properties): the started Intent is written to a Parcel and read back when
 * startActivity runs, so the next screen gets copies of the extras, not the starting screen's live
 * objects.
 */
@Implements(Instrumentation.class)
public class ParcelingInstrumentation extends ShadowInstrumentation {

    @Implementation
    @Override
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        // Every started Intent goes through the copy, so an extra that cannot be parceled fails
        // here as it would on a device.
        return super.execStartActivity(who, contextThread, token, target, delivered(intent), requestCode, options);
    }

    private static Intent delivered(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            // Rewinds to the start, or createFromParcel would read from the end of what was
            // written.
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // In finally, so the parcel is recycled even when writeToParcel throws.
            parcel.recycle();
        }
    }
}
