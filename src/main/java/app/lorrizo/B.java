/*
 * Declares only static native methods, with no Java bodies, so every call here runs native code
 * through JNI. Changing a method's name, parameter types or return type breaks its link, and the
 * call then throws UnsatisfiedLinkError, as it does if the native library was never loaded.
 */
package app.lorrizo;

// JNI entry points; class, package and method names are bound by the native library.
public final class B {
    public static native int n0();

    public static native boolean n1(long seed, long a, long b, long c, long d, long[] out);

    public static native int n10(byte[] data);

    public static native long n11(byte[] data, int length, long seed);

    public static native boolean n12(byte[] a, byte[] b, int length, byte[] mask);

    public static native int n13(int index, byte[] data);

    public static native boolean n14();

    public static native int n2(int index);

    public static native boolean n3(int mode, boolean fast, long token, boolean flag, boolean extra);

    public static native int n4(int a, int b);

    public static native boolean n5(byte[] a, byte[] b);

    public static native boolean n6(byte[] data);

    public static native boolean n7(byte[] data, byte[] prefix, int length);

    public static native int n8(byte[] data);

    public static native int n9(byte[] buffer);
}
