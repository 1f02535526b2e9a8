/*
 * Describes an AES-CMAC pseudorandom function by its key size in bytes, as a Tink PRF parameters
 * object. create accepts only 16 or 32 bytes, and equality and hash depend only on that size.
 */
package app.core;

import java.security.InvalidAlgorithmParameterException;
import java.util.Objects;
import com.google.crypto.tink.prf.PrfParameters;

public final class AesCmacPrfParameters extends PrfParameters {
    public final int keySize;

    public AesCmacPrfParameters(int keySize) {
        this.keySize = keySize;
    }

    public static AesCmacPrfParameters create(int keySize) {
        try {
            // Sizes are given in bytes but the error text reports bits: a request for 24 fails
            // with "Invalid key size 192".
            if (keySize == 16 || keySize == 32) {
                return new AesCmacPrfParameters(keySize);
            }
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit are supported", new Object[]{Integer.valueOf(keySize * 8)}));
        } catch (Throwable thrown) {
            // The checked exception is rethrown unchanged, so create needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean hasIdRequirement() {
        return false;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AesCmacPrfParameters)) {
            return false;
        }
        if (((AesCmacPrfParameters) obj).keySize == this.keySize) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{AesCmacPrfParameters.class, Integer.valueOf(this.keySize)});
    }

    public String toString() {
        int size = this.keySize;
        return SharedOutlines.concat(size, "AesCmac PRF Parameters (", "-byte key)");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
