package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class AesCodec {

    public static final Lazy key = LazyKt.lazy(new LazyProviders(23));
    public static final Lazy iv = LazyKt.lazy(new LazyProviders(24));
    public static final SecureRandom random = new SecureRandom();
    private static final String PREFIX_GCM = "";
    private static final String PREFIX_CBC = "";

    /**
     * Encrypts a string using AES in CBC mode with PKCS5 padding. A random 16-byte IV is generated for each
     * encryption and prepended to the ciphertext before Base64 encoding.
     *
     * <p>Output format:
     * <pre>
     *   Base64( iv[16] + ciphertext[n] )
     * </pre>
     *
     * @param data The plaintext string to encrypt
     * @return A Base64-encoded string containing the IV and ciphertext, or an empty string if encryption fails
     */
    public static String encrypt(String data) {
        try {
            // Generate a random 16-byte IV (CBC block size)
            byte[] ivBytes = new byte[16];
            random.nextBytes(ivBytes);
            IvParameterSpec iv = new IvParameterSpec(ivBytes);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, getKey(), iv);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));

            // Combine the IV and the encrypted text
            byte[] ivAndEncrypted = ArrayOpsKt.plusBytes(ivBytes, encrypted);

            // Encode combined bytes to Base64
            return "" + Base64.encodeToString(ivAndEncrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Decrypts a string in one of three formats: GCM with a 12-byte IV prepended, CBC with a 16-byte IV
     * prepended, or CBC with the fixed IV.
     *
     * @param encryptedData Base64 string, possibly with a format prefix
     * @return The original plaintext data, or an empty string if decryption fails
     */
    public static String decrypt(String encryptedData) {
        try {
            // GCM format: IV followed by ciphertext and tag
            if (StringsKt.startsWith(encryptedData, PREFIX_GCM, false)) {
                byte[] rawEnc = Base64.decode(StringsKt.removePrefix(encryptedData, PREFIX_GCM), Base64.NO_WRAP);
                // Require more than the 12-byte IV
                if (rawEnc.length <= 12) throw new IllegalArgumentException("Failed requirement.");

                byte[] iv = ArrayOpsKt.copyOfRangeBytes(rawEnc, 0, 12);
                byte[] ciphertext = ArrayOpsKt.copyOfRangeBytes(rawEnc, 12, rawEnc.length);

                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, getKey(), new GCMParameterSpec(128, iv));
                // doFinal in GCM automatically verifies the Auth Tag
                byte[] decrypted = cipher.doFinal(ciphertext);

                return new String(decrypted, StandardCharsets.UTF_8);
            }
            // Prefixed CBC format: IV followed by ciphertext
            else if (StringsKt.startsWith(encryptedData, PREFIX_CBC, false)) {
                byte[] rawEnc = Base64.decode(StringsKt.removePrefix(encryptedData, PREFIX_CBC), Base64.NO_WRAP);
                byte[] ivBytes = ArrayOpsKt.copyOfRangeBytes(rawEnc, 0, 16);
                byte[] ciphertext = ArrayOpsKt.copyOfRangeBytes(rawEnc, 16, rawEnc.length);

                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, getKey(), new IvParameterSpec(ivBytes));
                byte[] decrypted = cipher.doFinal(ciphertext);

                return new String(decrypted, StandardCharsets.UTF_8);
            }
            // Unprefixed format: direct Base64 CBC with the fixed IV
            else {
                byte[] ciphertext = Base64.decode(encryptedData, Base64.NO_WRAP);

                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, getKey(), getIv());
                byte[] decrypted = cipher.doFinal(ciphertext);

                return new String(decrypted, StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            return "";
        }
    }

    private static SecretKeySpec getKey() {
        return (SecretKeySpec) key.getValue();
    }

    private static IvParameterSpec getIv() {
        return (IvParameterSpec) iv.getValue();
    }
}
