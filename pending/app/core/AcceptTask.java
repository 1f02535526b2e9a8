package app.core;

import app.core.hls.HttpRequest;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * The local HLS server's accept loop: each connection is served on the server's executor, request after request
 * while the connection is kept alive (15 s idle, as the Keep-Alive header says). A request the server refuses, a
 * "Connection: close" or an unreadable head ends the connection. The loop ends when the server is stopped or its
 * socket closed.
 */
public final class AcceptTask implements Runnable {
    public final LocalHlsServer server;
    public final ServerSocket socket;
    public final ExecutorService executor;
    public final int kind;

    public AcceptTask(LocalHlsServer server, ServerSocket socket, ExecutorService executor, int kind) {
        this.server = server;
        this.socket = socket;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        while (!server.stopped && !socket.isClosed()) {
            Socket client;
            try {
                client = socket.accept();
            } catch (IOException e) {
                break;
            }
            try {
                executor.execute(() -> serve(client));
            } catch (RejectedExecutionException e) {
                close(client);
                break;
            }
        }
    }

    private void serve(Socket client) {
        try {
            client.setSoTimeout(15000);
            BufferedInputStream input = new BufferedInputStream(client.getInputStream());
            OutputStream output = new BufferedOutputStream(client.getOutputStream(), 65536);
            while (!server.stopped) {
                HttpRequest request = LocalHlsServer.parseRequest(input);
                if (request == null) {
                    break;
                }
                boolean keep = server.handleRequest(request, output);
                output.flush();
                if (!keep || "close".equalsIgnoreCase((String) request.headers.get("connection"))) {
                    break;
                }
            }
        } catch (IOException e) {
            // the receiver went away or stayed idle: the connection ends
        } finally {
            close(client);
        }
    }

    private static void close(Socket client) {
        try {
            client.close();
        } catch (IOException ignored) {
        }
    }
}
