package f.a.b.y0;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the deep-link SDK's event (see f.a.b.e_2): logging it writes to the device log,
 * never to the network.
 */
public class c_2 {
    public a_2 event;
    public String description;

    public c_2(a_2 event) {
        this.event = event;
    }

    public c_2 a(String description) {
        this.description = description;
        return this;
    }

    public void a(Context context) {
        Log.i("DeepLinkSdk", event + ": " + description);
    }
}
