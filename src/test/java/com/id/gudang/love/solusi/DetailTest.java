/*
 * Tests the product detail screen against ApiStubServer. For id 1 it checks the offer fields, the
 * description tab and the popup. It also checks the three ways buy opens an offer: the offer link
 * directly, the store or the installed app, and loading inside the screen's own web view. Each buy
 * is followed by a click record that the server counts, and the tests wait on that count.
 */
package com.id.gudang.love.solusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.id.gudang.love.solusi.base.GudangRincianActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import app.stub.ApiStubServer;
import app.ui.RincianWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The base URL comes from the gudang.api.url system property. The expected links are this base
     * followed by a path.
     */
    static final String BASE = System.getProperty("gudang.api.url");
    ApiStubServer server;

    @Before
    public void start() {
        server = ApiStubServer.ensureRunning();
    }

    /**
     * Builds the detail screen as a card tap would, with id, title and description extras. It then
     * waits until the details request has answered and filled details.
     */
    static GudangRincianActivity detail(String id) {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), GudangRincianActivity.class)
                .putExtra("gudang_user_id", id)
                .putExtra("gudang_user_title", "Judul " + id)
                .putExtra("loan_description", "Deskripsi " + id);
        GudangRincianActivity detail = Robolectric.buildActivity(GudangRincianActivity.class, card).setup().get();
        Screens.waitUntil(() -> detail.details != null);
        return detail;
    }

    /** Taps buy, waits for the click record, and returns what the tap started. */
    Intent buy(GudangRincianActivity detail, String id) {
        // Counting before the tap lets the wait detect exactly one new click record for this id.
        int clicks = server.clicks(id, "1");
        detail.findViewById(R.id.buy).performClick();
        Screens.waitUntil(() -> server.clicks(id, "1") == clicks + 1);
        // Returns null when the tap started no activity.
        return shadowOf(detail).getNextStartedActivity();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void detailShowsTheOfferTheDescriptionAndThePopup() {
        GudangRincianActivity detail = detail("1");
        // The title bar shows the title extra, while the offer fields come from the server's
        // details for the id.
        assertEquals("Judul 1", text(detail.gudangCustomBar.title));
        assertEquals("Dana Cerah", text(detail.mGudangUserName));
        // The shown values add decoration but no thousands separators: a star after the score,
        // "RP" before the amount, and "hari" after the cycle.
        assertEquals("4.6★", text(detail.mGudnagTotalScore));
        assertEquals("RP2000000", text(detail.mGudangLoan_amount));
        assertEquals("91hari", text(detail.mGudangCycle));
        assertEquals("2000000", text(detail.mGudangLoanamount2));
        assertEquals("91000", text(detail.mGudangInterestAdmin));
        // The repay amount is the loan plus the admin fee: 2000000 + 91000 = 2091000.
        assertEquals("2091000", text(detail.mGudangRepay_amount));
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // The pager's first child is the description fragment's TextView, filled from the
        // description extra.
        assertEquals("Deskripsi 1", text((TextView) pager.getChildAt(0)));

        detail.findViewById(R.id.txt_pop).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        popup.findViewById(R.id.cancel_button).performClick();
        assertFalse(popup.isShowing());

        detail.gudangCustomBar.left_button.performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void buyOpensTheLinkOfAnOfferWithApkStatusOne() {
        Intent opened = buy(detail("1"), "1");
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // With apk_status "1", the jump link is opened as an ACTION_VIEW intent.
        assertEquals(BASE + "page/1", opened.getDataString());
    }

    @Test
    public void buyOpensTheStoreOrTheInstalledApp() {
        // While the app is not installed, buy opens a market link built from the offer's package
        // name.
        assertEquals("market://details?id=com.example.pinjam.dua", buy(detail("2"), "2").getDataString());

        // Registering the package plus a launcher activity with its MAIN/LAUNCHER filter makes the
        // app count as installed and resolvable. Buy then starts it by component.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.pinjam.dua";
        packages.installPackage(installed);
        ComponentName launcher = new ComponentName("com.example.pinjam.dua", "com.example.pinjam.dua.Start");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, filter);
        assertEquals(launcher, buy(detail("2"), "2").getComponent());
    }

    @Test
    public void buyLoadsAnyOtherLinkInTheScreenWhoseStoreLinksGoToTheStore() {
        GudangRincianActivity detail = detail("3");
        // Id 3 starts no activity; its link loads in the detail screen's own web view instead.
        assertEquals(null, buy(detail, "3"));
        assertEquals(BASE + "page/3", shadowOf(detail.mWebView).getLastLoadedUrl());

        RincianWebViewClient client = (RincianWebViewClient) shadowOf(detail.mWebView).getWebViewClient();
        // A market link returns true and is started as an activity outside the view, and the view
        // stays visible.
        assertTrue(client.shouldOverrideUrlLoading(detail.mWebView, "market://details?id=com.example.pinjam.tiga"));
        assertEquals(View.VISIBLE, detail.mWebView.getVisibility());
        assertEquals("market://details?id=com.example.pinjam.tiga", shadowOf(detail).getNextStartedActivity().getDataString());
        // A web link on the base returns false, so the view loads it.
        assertFalse(client.shouldOverrideUrlLoading(detail.mWebView, BASE + "page/1"));
    }
}
