/*
 * Holds static card-stack settings, which stay 0 until set, and two static helpers. One counts
 * bytes recursively through a file tree; the other returns a holder with a new random UUID on each
 * call.
 */
package b.t;

import android.content.Context;

import app.util.TokenHolder;

import java.io.File;
import java.util.UUID;

/**
 * The card stack's settings, which MainActivity sets, and two helpers.
 */
public class y {
    /** Cards shown at once. */
    public static int f_4;
    /** Scale step between two cards. */
    public static float g;
    /** Vertical step between two cards, in px. */
    public static int h;

    /**
     * The bytes of the files under a folder, counted recursively; 0 for a missing folder.
     */
    public static long a(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            // A plain file counts its own length, so passing a single file also works.
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            // Sizes add up across every level. For example, a folder with a 1024-byte file and a
            // subfolder holding 512 bytes gives 1536.
            size += a(child);
        }
        return size;
    }

    /**
     * Stand-in for the advertising-id lookup of an ad service, which this build does not have:
     * a random id, as a device without an advertising id would get.
     */
    public static TokenHolder a(Context context) {
        // Each call gives a different value, so the token stays the same only if the caller keeps
        // the first one.
        return new TokenHolder(UUID.randomUUID().toString());
    }
}
