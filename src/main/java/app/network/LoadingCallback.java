/*
 * Shows a loading dialog for the life of a request, decrypts each response and reads it as a
 * GudangData envelope. Only when the envelope's code is 0 does it re-serialize the data field to
 * JSON and pass it to onResult.
 */
package app.network;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.id.gudang.love.solusi.entity.GudangData;

import app.util.CryptoUtils;
import app.util.LoadingDialog;

import rx.Subscriber;

public abstract class LoadingCallback extends Subscriber {
    public Context context;
    public LoadingDialog loadingDialog;


    /**
     * The dialog is only built here; onStart shows it and onCompleted or onError dismisses it.
     */
    public LoadingCallback(Context context) {
        this.context = context;
        loadingDialog = new LoadingDialog(this.context);
        loadingDialog.messageView.setText("Loading...");
    }

    @Override
    public void onNext(Object response) {
        // The cast assumes a String emission, which matches every ApiService method.
        String plain = CryptoUtils.decrypt((String) response);
        GudangData data = new Gson().fromJson(plain, GudangData.class);
        if (data.getCode() == 0) {
            onResult(new Gson().toJson(data.getData()));
        } else {
            // Any nonzero code shows only its number in a toast and skips onResult, so the
            // caller's listener is never told.
            Toast.makeText(context, String.valueOf(data.getCode()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable t) {
        Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
        // The dialog is dismissed here because RxJava does not call onCompleted after onError.
        loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        loadingDialog.show();
    }

    @Override
    public void onCompleted() {
        loadingDialog.dismiss();
    }

    public abstract void onResult(String json);
}
