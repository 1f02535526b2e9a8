// Stands in for the app's payload codec (PlayerUtils.readResume): its algorithm is not in the first commit and it
// stays opaque, so decode is native, as app.lorrizo.B's members are; without the library a call fails with a LinkageError.
package app.core;

import android.content.Context;

public final class PayloadCodec {
    public static final PayloadCodec INSTANCE = new PayloadCodec();

    private PayloadCodec() {
    }

    public native byte[] decode(Context context, int key, byte[] payload);
}
