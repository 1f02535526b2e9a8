/*
 * Three named AEAD cipher constants, AES-128-GCM, AES-256-GCM and ChaCha20-Poly1305, carrying the
 * numbers 1, 2 and 3.
 */
package app.core;

public final class AeadAlgorithm extends NamedValue {
   public static final AeadAlgorithm AES_128_GCM = new AeadAlgorithm("AES_128_GCM", 1);
   public static final AeadAlgorithm AES_256_GCM = new AeadAlgorithm("AES_256_GCM", 2);
   public static final AeadAlgorithm CHACHA20_POLY1305 = new AeadAlgorithm("CHACHA20_POLY1305", 3);

   public AeadAlgorithm(String name, int value) {
      super(name, value);
   }
}
