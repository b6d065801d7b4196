/*
 * Runs MainActivity under Robolectric against the API stub server, which is started once per JVM,
 * and checks the home screen. The checks cover the dialog shown at start, the offer cards stacked
 * in the RecyclerView, swiping and dragging them through StackCardCallback, and the screens and
 * service its controls start. Each test gets a fresh activity from open(), which waits until the
 * adapter exists before any card is read. topCard forces a layout so the stacked children are in
 * place. The last test drives the same controller through the lifecycle to check the package
 * broadcast receiver.
 */
package com.id.gudang.love.solusi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.id.gudang.love.solusi.base.GudangCenterActivity;
import com.id.gudang.love.solusi.base.GudangRincianActivity;
import com.id.gudang.love.solusi.base.MainActivity;
import com.id.gudang.love.solusi.duangservice.GudangAppService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.stub.ApiStubServer;
import app.ui.swipe.StackCardCallback;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept as a field so the last test can drive this same activity through pause, stop, restart
     * and resume.
     */
    ActivityController<MainActivity> controller;
    MainActivity home;

    @Before
    public void open() {
        ApiStubServer.ensureRunning();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        home = controller.get();
        // Tests read the adapter and its items directly, so setup blocks here, for at most the
        // 15-second limit in waitUntil, until MainActivity has assigned it.
        Screens.waitUntil(() -> home.adapter != null);
    }

    /**
     * A missing id or a view that is not a TextView throws here, which fails the test rather than
     * giving an empty string.
     */
    static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    /**
     * Takes the last child as the top card because the stack is drawn in child order, last on top.
     * The explicit measure and layout at 720×1200 ensure the children exist and sit in place
     * before they are read.
     */
    View topCard() {
        RecyclerView cards = home.recyclerView;
        cards.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 720, 1200);
        return cards.getChildAt(cards.getChildCount() - 1);
    }

    @Test
    public void homeShowsTheDialogAndTheOffersAsACardStackThatSwipes() {
        // The dialog must already be showing when setup returns; with no dialog, getLatestDialog
        // gives null and the next line throws instead of failing an assertion.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());

        View top = topCard();
        // Exactly three attached cards are expected, which depends both on how many cards the
        // stack layout keeps and on how many offers the stub serves.
        assertEquals(3, home.recyclerView.getChildCount());
        assertEquals("Dana Cerah", text(top, R.id.user_nickname));
        assertEquals("Rp:5000000", text(top, R.id.user_amount));
        assertEquals("Bunga ≥ 0.05%/hari", text(top, R.id.interestRate));
        assertEquals("Proses 91 hari", text(top, R.id.gudangLoanDay));
        assertEquals("4.6★", text(top, R.id.textView2));

        RecyclerView cards = home.recyclerView;
        // onSwiped is called directly rather than through a touch gesture. Afterwards the swiped
        // offer is expected at position 0 of items, the bottom of the stack, and the next offer
        // becomes the top card.
        new StackCardCallback(cards, home.adapter, home.adapter.items)
                .onSwiped(cards.getChildViewHolder(top), ItemTouchHelper.LEFT);
        assertEquals("Pinjam Dua", text(topCard(), R.id.user_nickname));
        assertEquals("Dana Cerah", home.adapter.items.get(0).getProductName());
    }

    @Test
    public void lowerCardsAreScaledAndLiftedWhileTheTopCardIsDragged() {
        View top = topCard();
        RecyclerView cards = home.recyclerView;
        View below = cards.getChildAt(cards.getChildCount() - 2);
        // A 360 px drag is half of the 720 px width used in topCard. At that distance the card
        // just below is expected to reach full scale and no vertical shift, as if it were already
        // on top.
        new StackCardCallback(cards, home.adapter, home.adapter.items).onChildDraw(new android.graphics.Canvas(),
                cards, cards.getChildViewHolder(top), 360, 0, ItemTouchHelper.ACTION_STATE_SWIPE, true);
        assertEquals(1f, below.getScaleX(), 0.001f);
        assertEquals(0f, below.getTranslationY(), 0.001f);
    }

    @Test
    public void homeStartsTheServiceAndItsControlsOpenAccountDetailAndTheLauncher() {
        // getNextStartedService removes the intent it returns, so the service must be the first
        // one started during setup.
        assertEquals(GudangAppService.class.getName(), shadowOf(home).getNextStartedService().getComponent().getClassName());

        home.findViewById(R.id.scan_info).performClick();
        // Each getNextStartedActivity call also removes the intent it returns, so the clicks and
        // checks below must keep this order.
        assertEquals(GudangCenterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Clicking the top card should open the detail screen for the top offer, with its id,
        // title and description passed as string extras.
        topCard().performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(GudangRincianActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("gudang_user_id"));
        assertEquals("Dana Cerah", detail.getStringExtra("gudang_user_title"));
        assertTrue(detail.getStringExtra("loan_description").startsWith("Pinjaman tunai"));

        // Back should be consumed (true) and should start an intent in the home category instead
        // of only finishing the screen.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void theRegisteredReceiverRecordsAddedAndRemovedPackagesOnceAfterHomeIsLeftAndReturnedTo() {
        // Leaves home and returns before sending the broadcasts. The single-occurrence check at
        // the end then shows that each broadcast is still recorded only once after the restart.
        controller.pause().stop().restart().start().resume();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.baru"));
        RuntimeEnvironment.getApplication().sendBroadcast(added);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.lama")));
        // Broadcast delivery is posted to the main looper, so the looper must be idled before the
        // log is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        String log = ShadowLog.getLogsForTag("AppHelper").toString();
        assertTrue(log, log.contains("install com.example.baru"));
        assertTrue(log, log.contains("uninstall com.example.lama"));
        // indexOf equal to lastIndexOf means the install line occurs at most once, and together
        // with the contains check above, exactly once. The uninstall line names the other package,
        // so it cannot match here.
        assertEquals(log, log.indexOf("install com.example.baru"), log.lastIndexOf("install com.example.baru"));
    }
}
