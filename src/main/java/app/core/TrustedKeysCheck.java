package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.lorrizo.B;
import kotlin.text.StringsKt;

/**
 * The app-identity check that DeviceManager runs on its package name and signing digests: PlayerUtils5's
 * verifyWithKeys as the first commit has it, here so DeviceManager need not wait on the whole of PlayerUtils5.
 * The keys are checked and packed 32 bytes each; the verdict is the native library's (B.n7), false when it can't run.
 */
public final class TrustedKeysCheck {
    private TrustedKeysCheck() {
    }


    /**
     * Returns false, rather than throwing, in all of these cases: a null message or one rejected
     * by StringUtils.W1, a message encoding to 0 or more than 96 bytes, null keys, a
     * RuntimeException from ListUtils.W0, no keys, more than 16 keys, or a key not exactly 32
     * bytes long. An element that is not a byte[] throws ClassCastException.
     */
    public static boolean verifyWithKeys(String message, ArrayList keys) {
        if (message != null && !StringsKt.isBlank(message)) {
            byte[] bytes = message.getBytes(ix0.a);
            if (bytes.length != 0 && bytes.length <= 96 && keys != null) {
                List keyList;
                try {
                    keyList = ListUtils.W0(keys);
                } catch (RuntimeException e) {
                    return false;
                }
                if (!keyList.isEmpty() && keyList.size() <= 16) {
                    for (Object key : keyList) {
                        if (((byte[]) key).length != 32) {
                            return false;
                        }
                    }
                    // The buffer holds 32 bytes per key. With three keys it is 96 bytes long and
                    // key index 2 is given offset 64.
                    byte[] packed = new byte[keyList.size() * 32];
                    Iterator iterator = keyList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object key = iterator.next();
                        int next = index + 1;
                        if (index < 0) {
                            CollectionUtils.T();
                            throw null;
                        }
                        gu.Z((byte[]) key, packed, index * 32, 0, 0, 12);
                        index = next;
                    }
                    // The key count is passed next to the packed buffer. When
                    // Api29BoundsProvider.L.p() is false, the result is false.
                    if (NativeLib.loader.isAvailable()) {
                        try {
                            return B.n7(bytes, packed, keyList.size());
                        } catch (LinkageError e) {
                            // Here false can also mean the native check could not run; M is set to
                            // -1 as in the other native calls.
                            NativeLib.status = -1;
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }
}
