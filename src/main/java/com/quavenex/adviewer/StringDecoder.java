/*
 * Static helpers that turn encoded data back into strings: decodeChars XORs a slice of a short
 * array into characters, decodeString reads a hex string into bytes and XORs them, and getMask
 * derives a value from BranchGuard.key.
 */
package com.quavenex.adviewer;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

  public static int key = -956;

  /**
   * Takes size values from offset and XORs each with xorKey, keeping the low 16 bits as a char;
   * offset plus size past the array end throws ArrayIndexOutOfBoundsException.
   */
  public static String decodeChars(short[] data, int offset, int size, int xorKey) {
    char[] c = new char[size];
    for (int i = 0; i < size; i++) {
      c[i] = (char) (data[offset + i] ^ xorKey);
    }
    return new String(c);
  }

  public static int getMask() {
    return 0xfffffe20 ^ BranchGuard.key;
  }

  public static int hashOf(Object o) {
    return o.hashCode();
  }

  public static String decodeString(String s) {
    int index = 0;
    String hexDigits = "";
    String xorKey = "";

    for (int i = 0; i < 15; ++i) {
      hexDigits = hexDigits + Integer.toHexString(i);
      xorKey = xorKey + ((int) (Math.random() * 10.0D) ^ i);
    }

    // Each two characters become one byte, the first as the high nibble, so s needs an even length
    // or charAt throws.
    ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);

    for (int i = 0; i < s.length(); i += 2) {
      int high = hexDigits.indexOf(s.charAt(i));
      int low = hexDigits.indexOf(s.charAt(i + 1));
      stream.write(high << 4 | low);
    }
    byte[] bytes = stream.toByteArray();

    int length = bytes.length;
    int keyLength = xorKey.length();

    for (int i = 0; i < length; ++i) {
      bytes[i] = (byte) (bytes[i] ^ xorKey.charAt(i % keyLength));
    }

    for (; index < bytes.length; index = "".length() + 1) {
    }

    return new String(bytes);
  }
}
