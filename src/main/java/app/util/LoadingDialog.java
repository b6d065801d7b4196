/*
 * Builds a dialog with no title that cannot be cancelled. Its whole content is one padded
 * TextView, which callers fill through messageView.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

/**
 * A dialog with one line of text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    public TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView adds content; in the other order
        // the window throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        messageView = new TextView(context);
        messageView.setPadding(48, 48, 48, 48);
        setContentView(messageView);
        setCancelable(false);
    }
}
