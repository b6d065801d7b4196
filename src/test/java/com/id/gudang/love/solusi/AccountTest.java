/*
 * Robolectric tests for the account flows: the logged-out and logged-in account screen, login with
 * a requested code, cache size formatting, logout, and the web viewer. Each test builds real
 * activities, clicks their views, and reads back the started intents, toasts and preferences.
 * Requests go to ApiStubServer asynchronously, so the tests poll with Screens.waitUntil until the
 * expected toast or screen appears.
 */
package com.id.gudang.love.solusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.id.gudang.love.solusi.base.GudangCenterActivity;
import com.id.gudang.love.solusi.base.GudangSatOpActivity;
import com.id.gudang.love.solusi.base.GudangTanganActivity;
import com.id.gudang.love.solusi.base.GudangWebViewActivity;
import com.id.gudang.love.solusi.base.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import app.stub.ApiStubServer;
import app.util.ConfigPrefs;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    ApiStubServer server;
    SharedPreferences prefs;

    @Before
    public void start() {
        // The server is fetched before each test because tests ask it for issued codes. prefs is
        // the same object ConfigPrefs reads, so changes made here are seen by the screens.
        server = ApiStubServer.ensureRunning();
        prefs = ConfigPrefs.getInstance(RuntimeEnvironment.getApplication()).prefs;
    }

    static void tap(android.app.Activity screen, int id) {
        // performClick runs the listener at once, so checks right after it see its direct effects;
        // work started by a request still needs a wait.
        screen.findViewById(id).performClick();
    }

    static String startedScreen(android.app.Activity from) {
        // getNextStartedActivity removes the intent it returns, so repeated calls read the started
        // screens in order. If nothing was started it returns null, and this method then throws
        // NullPointerException.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void loggedOutAccountShowsLoginAndOpensItsScreens() {
        // setup drives create, start and resume. The account screen therefore reads the
        // preferences, which hold no user here.
        GudangCenterActivity account = Robolectric.buildActivity(GudangCenterActivity.class).setup().get();
        assertEquals(View.VISIBLE, account.mGudangLoginButton.getVisibility());
        tap(account, R.id.mGudangLoginButton);
        assertEquals(GudangTanganActivity.class.getName(), startedScreen(account));
        tap(account, R.id.mGudangSatOp);
        assertEquals(GudangSatOpActivity.class.getName(), startedScreen(account));
        tap(account, R.id.gudangPerjanjianPribadi);
        GudangWebViewActivity privacy = Screens.next(account, GudangWebViewActivity.class);
        assertEquals("Privacy agreement", privacy.titleView.getText().toString());
        tap(account, R.id.imageButton);
        // The title bar's back image finishes the account screen.
        assertTrue(account.isFinishing());
    }

    @Test
    public void loginWithARequestedCodeStoresTheUserAndTheAccountShowsTheId() {
        GudangTanganActivity login = Robolectric.buildActivity(GudangTanganActivity.class).setup().get();
        // With no phone and no code, login toasts the combined empty-fields message. The code
        // button then toasts its own phone-empty message.
        tap(login, R.id.loglinButton);
        assertEquals("Nomor ponsel kode verifikasi tidak dapat kosong!", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.textView1);
        assertEquals("Mobile number cannot be empty!", ShadowToast.getTextOfLatestToast());

        login.mGudangUserPhone.setText("081234567890");
        tap(login, R.id.textView1);
        // The count is 3: the two validation toasts plus the "code sent" toast, which only appears
        // after the request answers.
        Screens.waitUntil(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Kode verifikasi terkirim", ShadowToast.getTextOfLatestToast());
        // The countdown has begun, so the button shows seconds, for example "59s".
        assertTrue(login.isCounting);
        assertTrue(login.mButtonKode.getText().toString().endsWith("s"));
        // A second tap during the countdown is expected to clear the counting flag and lead to a
        // fourth toast.
        tap(login, R.id.textView1);
        assertFalse(login.isCounting);
        Screens.waitUntil(() -> ShadowToast.shownToastCount() == 4);

        // A wrong code makes the server answer a non-zero code, which is toasted as the bare
        // number.
        login.mGudangKode.setText("salah");
        tap(login, R.id.loglinButton);
        Screens.waitUntil(() -> ShadowToast.shownToastCount() == 5);
        assertEquals("1003", ShadowToast.getTextOfLatestToast());

        // codeFor returns the code the server issued for this phone, so this login succeeds and
        // the home screen opens.
        login.mGudangKode.setText(server.codeFor("081234567890"));
        tap(login, R.id.loglinButton);
        Screens.next(login, MainActivity.class);
        assertTrue(prefs.getString("key_userinfo", "").contains("081234567890"));

        // A newly built account screen reads the stored user. The login button becomes INVISIBLE,
        // keeping its space, and the name shows the phone after "ID: ".
        GudangCenterActivity account = Robolectric.buildActivity(GudangCenterActivity.class).setup().get();
        assertEquals(View.INVISIBLE, account.mGudangLoginButton.getVisibility());
        assertEquals("ID: 081234567890", account.mGudangName.getText().toString());

        // textView2 opens the web viewer, and the title bar's back image finishes the login
        // screen.
        tap(login, R.id.textView2);
        assertEquals(GudangWebViewActivity.class.getName(), startedScreen(login));
        login.toolbar.left_button.performClick();
        assertTrue(login.isFinishing());
    }

    /**
     * Sets a file in the cache folder to the given length, then builds the settings screen and
     * returns the size text it shows. setLength need not write any data, so even a terabyte is
     * quick. Every call reuses the same file name, so only the latest length counts.
     */
    static String cacheSizeShown(long bytes) throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "data.bin"), "rw")) {
            file.setLength(bytes);
        }
        GudangSatOpActivity settings = Robolectric.buildActivity(GudangSatOpActivity.class).setup().get();
        return ((TextView) settings.findViewById(R.id.cache_size)).getText().toString();
    }

    @Test
    public void settingsShowTheCacheSizeInMbGbOrTb() throws Exception {
        // The units are binary. 1572864 = 1.5 × 1024² shows "1.50MB", 1610612736 = 1.5 × 1024³
        // shows "1.50GB", and 2199023255552 = 2 × 1024⁴ shows "2.00TB", each with two decimals.
        assertEquals("1.50MB", cacheSizeShown(1572864L));
        assertEquals("1.50GB", cacheSizeShown(1610612736L));
        assertEquals("2.00TB", cacheSizeShown(2199023255552L));
    }

    @Test
    public void logoutAfterConfirmationShowsLoginOnTheAccountAgain() {
        // commit writes synchronously, so the settings screen built next already sees a logged-in
        // user.
        prefs.edit().putString("key_userinfo", "{\"user_mobile\":\"0812\"}").commit();
        GudangSatOpActivity settings = Robolectric.buildActivity(GudangSatOpActivity.class).setup().get();
        tap(settings, R.id.gudang_satop_exit);
        // Tapping exit shows a confirmation dialog instead of logging out at once.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the confirm handler posted before the checks below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Logout stores an empty string rather than removing the key, so the null default is never
        // returned.
        assertEquals("", prefs.getString("key_userinfo", null));
        assertEquals(MainActivity.class.getName(), startedScreen(settings));
        GudangCenterActivity account = Robolectric.buildActivity(GudangCenterActivity.class).setup().get();
        assertEquals(View.VISIBLE, account.mGudangLoginButton.getVisibility());
    }

    @Test
    public void webViewerLoadsItsUrlFollowsProgressAndKeepsLinksInside() {
        // The "url" and "title" extras decide what the viewer loads and which title it shows.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), GudangWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1/page/1").putExtra("title", "Halaman");
        GudangWebViewActivity web = Robolectric.buildActivity(GudangWebViewActivity.class, page).setup().get();
        assertEquals("http://127.0.0.1/page/1", shadowOf(web.webView).getLastLoadedUrl());
        assertEquals("Halaman", web.titleView.getText().toString());

        // The chrome client is called directly with chosen progress values, so no page load is
        // needed.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals(40, web.progressBar.getProgress());
        assertEquals(View.VISIBLE, web.progressBar.getVisibility());
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 100);
        assertEquals(View.GONE, web.progressBar.getVisibility());

        // The URL client loads the link in the same view and returns true, and the shadow records
        // it as the last loaded URL.
        assertTrue(shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://127.0.0.1/page/3"));
        assertEquals("http://127.0.0.1/page/3", shadowOf(web.webView).getLastLoadedUrl());
        tap(web, R.id.ll_back);
        assertTrue(web.isFinishing());
    }
}
