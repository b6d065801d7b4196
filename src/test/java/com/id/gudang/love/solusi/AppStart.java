/*
 * Walks the app's real start path. It resolves the package's launcher intent, builds the splash
 * screen from it, follows it to the home screen, and prints each screen's texts and named images
 * to standard output. It checks nothing itself; its result is the printed trace.
 */
package com.id.gudang.love.solusi;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.id.gudang.love.solusi.base.GudangLancarActivity;
import com.id.gudang.love.solusi.base.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.stub.ApiStubServer;

/**
 * The README's start command (left out of the test run): starts the API stand-in and the app as
 * Android would, the launcher first, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        ApiStubServer.ensureRunning();
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null if the manifest declares no launcher activity,
        // and the splash would then be built without an intent.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        GudangLancarActivity splash = Robolectric.buildActivity(GudangLancarActivity.class, launch).setup().get();
        print("splash", splash.getWindow().getDecorView());
        MainActivity home = Screens.next(splash, MainActivity.class);
        // Waiting until the adapter is set means the home list has been bound before anything is
        // printed.
        Screens.waitUntil(() -> home.adapter != null);
        // The latest dialog is the last one shown, and its decor view holds all of its texts.
        print("home: dialog", ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // A RecyclerView creates its child views only during layout. An exact 720 by 1200 measure
        // and layout pass is therefore forced before printing, so the cards exist.
        home.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        home.recyclerView.layout(0, 0, 720, 1200);
        print("home: card stack, top card last", home.recyclerView);
    }

    static void print(String screen, View root) {
        System.out.println("== " + screen);
        printTexts(root);
    }

    static void printTexts(View view) {
        // Empty TextViews are skipped, so only visible text is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ImageView && view.getId() != View.NO_ID) {
            System.out.println("   [" + view.getResources().getResourceEntryName(view.getId()) + "]");
        }
        // Children are visited in index order, depth first, which matches the order their texts
        // are printed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
