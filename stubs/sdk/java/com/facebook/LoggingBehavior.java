/*
 * Holds fewer constants than the SDK's own enum.
 */
package com.facebook;

/**
 * Stand-in for the Facebook SDK's logging switch (ad analytics), with the value the app uses.
 */
public enum LoggingBehavior {
    APP_EVENTS
}
