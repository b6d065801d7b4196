/*
 * Helpers that let tests follow screen handovers while answers arrive on other threads. waitUntil
 * polls a condition between main-looper idles, and next uses it to catch the activity a screen
 * starts, then builds that activity from the same intent.
 */
package com.id.gudang.love.solusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** Runs screens the way the app hands them on, while their requests go to the API stand-in. */
public final class Screens {

    /** Runs the main looper until the condition holds; background answers arrive meanwhile. */
    public static void waitUntil(BooleanSupplier condition) {
        // Polls every 20 ms for up to 15 seconds of real time. Idling first lets work posted to
        // the main looper run before each check.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /** The next screen that this one started, as the user would reach it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Peeking leaves the intent queued for getNextStartedActivity below to take. An intent for
        // another activity class fails the assertion.
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
