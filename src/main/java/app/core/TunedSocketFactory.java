/*
 * A SocketFactory that makes sockets through the platform default factory and then tunes each one,
 * with larger receive and send buffers and Nagle's algorithm turned off. Every createSocket
 * overload ends by passing its socket to configureSocket.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.SocketFactory;

public final class TunedSocketFactory extends SocketFactory {
    /**
     * The default factory creates, and connects, the sockets for the overloads that take a host or
     * address.
     */
    public final SocketFactory delegate = SocketFactory.getDefault();

    public final void configureSocket(Socket socket) {
        // The buffers are 256 KiB for receive (262144 = 256 * 1024) and 128 KiB for send, and the
        // OS may adjust both. An exception from any option is swallowed, so the socket is returned
        // even if tuning fails part way.
        try {
            socket.setReceiveBufferSize(262144);
            socket.setSendBufferSize(131072);
            socket.setTcpNoDelay(true);
        } catch (Exception unused) {
        }
    }

    @Override
    public Socket createSocket() {
        // Built directly, not through the delegate, so the options are set before the caller
        // connects.
        Socket socket = new Socket();
        configureSocket(socket);
        return socket;
    }

    @Override
    public Socket createSocket(String str, int i) throws IOException {
        // These getClass() calls throw NullPointerException for a null host or address before the
        // delegate is reached.
        str.getClass();
        // The delegate connects here, so in these overloads the buffer options are applied after
        // the connection already exists.
        Socket socketCreateSocket = this.delegate.createSocket(str, i);
        socketCreateSocket.getClass();
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override
    public Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        str.getClass();
        inetAddress.getClass();
        Socket socketCreateSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        socketCreateSocket.getClass();
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        inetAddress.getClass();
        Socket socketCreateSocket = this.delegate.createSocket(inetAddress, i);
        socketCreateSocket.getClass();
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        inetAddress.getClass();
        inetAddress2.getClass();
        Socket socketCreateSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        socketCreateSocket.getClass();
        configureSocket(socketCreateSocket);
        return socketCreateSocket;
    }
}
