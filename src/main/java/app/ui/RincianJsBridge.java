/*
 * Handles the reply to the detail screen's click record. The body is decrypted and parsed into a
 * GudangData. Only a non-zero code reaches the user, as a toast of the bare number. A transport
 * failure toasts the exception's message.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.id.gudang.love.solusi.base.GudangRincianActivity;
import com.id.gudang.love.solusi.entity.GudangData;

import app.network.TextCallback;
import app.util.CryptoUtils;

/**
 * Takes the answer to the detail screen's click record. It shows no dialog; a failed record is
 * toasted.
 */
public class RincianJsBridge extends TextCallback {
    public GudangRincianActivity activity;
    /**
     * Used only for the toasts; the activity field is not read by these methods.
     */
    public Context context;

    public RincianJsBridge(GudangRincianActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onNext(String response) {
        // If decryption fails, CryptoUtils.decrypt throws IllegalStateException, and that
        // exception leaves this callback without a toast.
        GudangData data = new Gson().fromJson(CryptoUtils.decrypt(response), GudangData.class);
        if (data.getCode() != 0) {
            Toast.makeText(context, String.valueOf(data.getCode()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
