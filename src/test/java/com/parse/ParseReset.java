/*
 * Sits in the com.parse package so it can reach Parse's package-level state: the eventually queue,
 * both plugin registries and the request retry delay. destroy puts these back so a later
 * Parse.initialize starts fresh. pointAtClosedPort builds on destroy to initialize Parse against a
 * port with no listener.
 */
package com.parse;

import android.content.Context;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Test helper: undoes Parse.initialize, whose state outlives the Application of one test. It does
 * what Parse.destroy does but for closing the command cache: Robolectric grants no manifest
 * permission, so that cache never got the connectivity notifier that closing it unhooks.
 */
public final class ParseReset {

    /**
     * Clears the eventually queue and both plugin registries, and restores the default retry delay
     * that pointAtClosedPort shortens; AppTest calls it after every test.
     */
    public static void destroy() {
        Parse.eventuallyQueue = null;
        ParseCorePlugins.getInstance().reset();
        ParsePlugins.reset();
        ParseRequest.setDefaultInitialRetryDelay(ParseRequest.DEFAULT_INITIAL_RETRY_DELAY);
    }

    /**
     * Points Parse at a local port where nothing listens, as after a dropped connection, and
     * retries a failed request at once.
     */
    public static void pointAtClosedPort(Context context) throws IOException {
        // Clears the setup the application made, so this initialize takes effect.
        destroy();
        // Port 0 lets the system pick a free port; closing the socket straight away leaves that
        // port with no listener, so requests to it are refused.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        // A delay of 1 replaces the default, so retries of a failed request come almost at once
        // and do not slow the test.
        ParseRequest.setDefaultInitialRetryDelay(1);
        Parse.initialize(new Parse.Configuration.Builder(context).applicationId("closed")
                .server("http://localhost:" + socket.getLocalPort() + "/parse/").build());
    }
}
