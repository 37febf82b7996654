package com.valnedor.stand;

import com.valnedor.backend.BackendServer;

import java.io.IOException;

/**
 * Starts the backend stand-in in-process on a free loopback port and points the app's hosts at it
 * (system property stand.host). Stop it with server.stop(); read a verification code with
 * server.codeFor(mobile).
 */
public final class Backend {

    private Backend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        int port = server.start(0);
        System.setProperty("stand.host", "http://127.0.0.1:" + port);
        return server;
    }
}
