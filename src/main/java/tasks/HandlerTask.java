/*
 * Hands a socket failure on to DispatchTask, the same close handling as the one built here with
 * the socket, connection and listener, an empty reason and kind 1.
 */
package tasks;

import app.remote.DispatchTask;
import app.remote.RemoteConnection;
import app.remote.SocketListener;

import okhttp3.WebSocket;

/**
 * Posted on the main handler when a socket fails (kind 2): a failure of the current socket is
 * handled as a close with no reason, so it is retried and finally reported with the fixed text.
 */
public final class HandlerTask implements Runnable {
    public final WebSocket socket;
    public final RemoteConnection client;
    public final SocketListener listener;
    public final int kind;

    public HandlerTask(WebSocket socket, RemoteConnection client, SocketListener listener, int kind) {
        this.socket = socket;
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs the DispatchTask inline on whatever thread runs this task, so the close is handled
        // in the same turn of the handler.
        new DispatchTask(socket, client, listener, "", 1).run();
    }
}
