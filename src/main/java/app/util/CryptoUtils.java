/*
 * Decrypts API replies with AES in GCM mode under a fixed key. Callers pass the Base64 body text
 * and get back the plaintext JSON.
 */
package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /** The 16-byte AES key shared with the server. */
    public static final byte[] KEY = "GudangSolusi2024".getBytes(StandardCharsets.UTF_8);

    /**
     * Base64 text holding a 12-byte IV followed by AES/GCM ciphertext (128-bit tag); returns the
     * UTF-8 plaintext. A bad key, tag or encoding throws IllegalStateException.
     */
    public static String decrypt(String text) {
        try {
            // Base64.DEFAULT accepts line breaks. Malformed Base64 throws
            // IllegalArgumentException, which is not a GeneralSecurityException, so it passes
            // through unwrapped.
            byte[] raw = Base64.decode(text, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read in place from the first 12 bytes. Input shorter than 12 bytes makes
            // the spec constructor throw IllegalArgumentException.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new GCMParameterSpec(128, raw, 0, 12));
            // Everything after the IV is ciphertext followed by the 16-byte tag. doFinal checks
            // the tag before returning anything, and a mismatch throws AEADBadTagException.
            byte[] plain = cipher.doFinal(Arrays.copyOfRange(raw, 12, raw.length));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
