package app.callback;

/**
 * Marks the classes that talk to the API on a screen's behalf.
 */
public interface Marker {
}
