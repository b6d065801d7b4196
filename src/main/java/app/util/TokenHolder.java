/*
 * A mutable holder for one token string, set when the holder is built.
 */
package app.util;

/**
 * Holds the advertising token that the splash screen saves on first run.
 */
public class TokenHolder {
    public String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
