package com.parse;

/**
 * Test helper: undoes Parse.initialize, whose state outlives the Application of one test. It does
 * what Parse.destroy does but for closing the command cache: Robolectric grants no manifest
 * permission, so that cache never got the connectivity notifier that closing it unhooks.
 */
public final class ParseReset {

    public static void destroy() {
        Parse.eventuallyQueue = null;
        ParseCorePlugins.getInstance().reset();
        ParsePlugins.reset();
    }
}
