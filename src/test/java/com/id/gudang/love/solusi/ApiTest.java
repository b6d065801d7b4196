/*
 * Tests the request path end to end against ApiStubServer. They cover a repository detail lookup
 * that succeeds or fails with a server code, and a transport failure through LoadingCallback. The
 * checks include that the loading dialog is closed afterwards and that failures end in a toast.
 */
package com.id.gudang.love.solusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.id.gudang.love.solusi.entity.GudangHomeDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.data.GudangRepository;
import app.network.ApiClient;
import app.network.LoadingCallback;
import app.util.AppHelper;
import app.stub.ApiStubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    @Test
    public void repositoryGetsADetailAndANonZeroCodeEndsInItsToast() {
        ApiStubServer.ensureRunning();
        GudangRepository repository = new GudangRepository(Robolectric.buildActivity(Activity.class).setup().get());
        AtomicReference<GudangHomeDetails> details = new AtomicReference<>();
        // The callback runs only on success. The AtomicReference makes its value visible to the
        // waiting test thread.
        repository.getDetails("2", details::set);
        Screens.waitUntil(() -> details.get() != null);
        assertEquals("Pinjam Dua", details.get().getProduct_name());
        assertEquals("3000000", details.get().getInterest_template().getLoan_amount());
        // By the time the result has arrived, the loading dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // For id 99 the server answers code 1004. That code is toasted and never reaches the
        // callback, so fail would trip if it did.
        repository.getDetails("99", unexpected -> fail());
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("1004", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedRequestToastsItsErrorAndClosesTheLoadingDialog() {
        ApiStubServer.ensureRunning();
        // The only override is onResult. Reaching it means a failed request was treated as a
        // success.
        LoadingCallback callback = new LoadingCallback(Robolectric.buildActivity(Activity.class).setup().get()) {
            @Override
            public void onResult(String json) {
                fail();
            }
        };
        // the stand-in server does not serve this path, so the request fails with HTTP 404
        ApiClient.enqueue(ApiClient.getService().getBanners(AppHelper.buildSignedBody(new HashMap<>())), callback);
        // The dialog shows as soon as the call is enqueued, before any reply arrives.
        assertTrue(callback.loadingDialog.isShowing());
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        // The error toast carries the HTTP status in its text.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("404"));
        assertFalse(callback.loadingDialog.isShowing());
    }
}
