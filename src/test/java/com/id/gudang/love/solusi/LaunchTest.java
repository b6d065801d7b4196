/*
 * Starts the app the way a launcher would, through the package's launch intent, against the API
 * stub server. It checks the splash screen's two paths. On a first start, with nothing stored
 * under key_gaid, the splash should save a value there and hand over to MainActivity. On a later
 * start, with a value already stored, MainActivity should open only after at least three seconds.
 */
package com.id.gudang.love.solusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.id.gudang.love.solusi.base.GudangLancarActivity;
import com.id.gudang.love.solusi.base.GudangMyAppApplication;
import com.id.gudang.love.solusi.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.stub.ApiStubServer;
import app.util.ConfigPrefs;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    Application app;

    @Before
    public void start() {
        ApiStubServer.ensureRunning();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Also asserts that the launch intent points at GudangLancarActivity, so a change to the
     * launcher entry fails here first.
     */
    GudangLancarActivity launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GudangLancarActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(GudangLancarActivity.class, launch).setup().get();
    }

    @Test
    public void firstLaunchShowsTheSplashSavesTheTokenAndOpensHome() {
        assertTrue(app instanceof GudangMyAppApplication);
        GudangLancarActivity splash = launch();
        // Expects the splash to use a single TextView as its whole content, so the first child of
        // android.R.id.content is that view.
        TextView shown = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Gudang Solusi", shown.getText().toString());

        // Screens.next waits for the splash to start MainActivity and then builds it from that
        // intent, so the home screen's startup also runs before the checks.
        Screens.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // The default is an empty string, so an empty result means nothing was saved under
        // key_gaid.
        assertFalse(ConfigPrefs.getInstance(app).prefs.getString("key_gaid", "").isEmpty());
    }

    @Test
    public void laterLaunchWaitsThreeSecondsThenOpensHome() {
        // commit writes synchronously, so the stored value is in place before the splash is
        // created.
        ConfigPrefs.getInstance(app).prefs.edit().putString("key_gaid", "token").commit();
        long start = System.currentTimeMillis();
        GudangLancarActivity splash = launch();
        Screens.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // Measures wall-clock time from before the launch, so the test passes only if the handover
        // really takes three seconds or more. The 15-second limit in waitUntil caps how long that
        // may take.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
