/*
 * Handles the answer to the first-run request by starting the home screen from the given activity
 * and then finishing that activity, so the user cannot go back to it. The JSON text of the answer
 * is not read.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.id.gudang.love.solusi.base.MainActivity;

import app.network.LoadingCallback;

/**
 * The splash screen's first-run answer: once the home list is in, the home screen opens and the
 * splash closes.
 */
public class LoginCallback extends LoadingCallback {
    public Activity activity;

    public LoginCallback(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onResult(String json) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
