/*
 * Ignores the result text and shows one short fixed toast. Any successful answer to the code
 * request, whatever its body, gives the same message.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.callback.SuccessCallback;

/**
 * Tells the user that the verification code was sent.
 */
public class ToastCallback implements SuccessCallback<String> {
    public Context context;

    public ToastCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String result) {
        Toast.makeText(context, "Kode verifikasi terkirim", Toast.LENGTH_SHORT).show();
    }
}
