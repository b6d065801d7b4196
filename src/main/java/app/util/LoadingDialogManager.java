/*
 * Creates, but does not show, an AlertDialog with a "Ya" and a "Batal" button around a message.
 * The caller must call show itself.
 */
package app.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import app.callback.SuccessCallback;

/**
 * Builds confirmation dialogs.
 */
public class LoadingDialogManager {
    public static LoadingDialogManager instance;

    /**
     * The callback runs only when the user confirms; "Batal" just closes the dialog.
     */
    public AlertDialog createDialog(Context context, String message, SuccessCallback<DialogInterface> callback) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("Ya", (dialog, which) -> callback.onSuccess(dialog))
                .setNegativeButton("Batal", null)
                .create();
    }
}
