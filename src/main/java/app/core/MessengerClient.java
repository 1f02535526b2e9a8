/*
 * Client side of a Messenger link to a remote service. Each request is a Message carrying a type
 * code, a sequence number in arg1 and a target id in arg2. replyTo is set to a messenger backed by
 * this client's handler, so replies come back through MessengerHandler. When the remote binder
 * dies, the reaction is posted to the owner's handler as a ConnectionTask instead of running on
 * the binder thread.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.SparseArray;

public final class MessengerClient implements IBinder.DeathRecipient {
    public final MessengerHandler handler;
    public int lastStatus;
    public int lastVolume;
    public final ServiceHost owner;
    public final Messenger remote;
    public final Messenger replyMessenger;
    /**
     * Sequence numbers start at 1 and increase by one with each request.
     */
    public int nextSequence = 1;
    public int protocolVersion = 1;
    public final SparseArray pending = new SparseArray();

    public MessengerClient(ServiceHost serviceHost, Messenger messenger) {
        this.owner = serviceHost;
        this.remote = messenger;
        MessengerHandler messengerHandler = new MessengerHandler(this);
        this.handler = messengerHandler;
        this.replyMessenger = new Messenger(messengerHandler);
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        this.owner.handler.post(new ConnectionTask(this, 1));
    }

    public final void sendRequest(int id) {
        // Example: with nextSequence at 1, the request goes out with arg1 set to 1 and leaves the
        // counter at 2.
        sendMessage(5, this.nextSequence++, id, null, null);
    }

    public final void sendVolumeAdjust(int id, int volume) {
        Bundle b = new Bundle();
        b.putInt("volume", volume);
        // Type 7 carries the volume in the data bundle under "volume", and type 8 below does the
        // same.
        sendMessage(7, this.nextSequence++, id, null, b);
    }

    public final void sendVolumeSet(int id, int volume) {
        Bundle b = new Bundle();
        b.putInt("volume", volume);
        sendMessage(8, this.nextSequence++, id, null, b);
    }

    /**
     * Returns false instead of throwing when the remote side cannot be reached. The first bundle
     * goes in msg.obj and the second in the message data.
     */
    public final boolean sendMessage(int msgType, int arg1, int arg2, Bundle b, Bundle data) {
        Message msg = Message.obtain();
        msg.what = msgType;
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = b;
        msg.setData(data);
        msg.replyTo = this.replyMessenger;
        try {
            this.remote.send(msg);
            return true;
        } catch (RemoteException e) {
            return false;
        }
    }
}
