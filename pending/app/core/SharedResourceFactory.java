/*
 * A class whose int kind selects behaviour in createInstance and toString; its other methods
 * ignore kind. Those methods cover several small helpers: an ow2 factory, a byte-range copy,
 * executor list wrappers, a cached thread pool handed out by getValue and shut down by setValue,
 * package signature lookup and a key-size measure. The eight shared constants use kinds 0 to 7.
 * Those kinds take the default branch of both switches.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.Provider;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.KeyAgreement;

public class SharedResourceFactory implements SignatureProvider, ByteTransform, SizeProvider, FontRequestHandler, ResourceHandler, ValueHolder {
	public static final SharedResourceFactory KIND_0 = new SharedResourceFactory(0);
	public static final SharedResourceFactory KIND_1 = new SharedResourceFactory(1);
	public static final SharedResourceFactory KIND_2 = new SharedResourceFactory(2);
	public static final SharedResourceFactory KIND_3 = new SharedResourceFactory(3);
	public static final SharedResourceFactory KIND_4 = new SharedResourceFactory(4);
	public static final SharedResourceFactory KIND_5 = new SharedResourceFactory(5);
	public static final SharedResourceFactory KIND_6 = new SharedResourceFactory(6);
	public static final SharedResourceFactory KIND_7 = new SharedResourceFactory(7);
	public final int kind;

	public SharedResourceFactory(int i) {
		kind = i;
	}

	/**
	 * Each call builds a new ow2 with its own Random and fixed numbers, so separate results never
	 * share random state.
	 */
	public static ow2 createBackoffPolicy() {
		ow2 backoffPolicy = new ow2();
		backoffPolicy.a = new Random();
		backoffPolicy.b = 120000000000L;
		backoffPolicy.c = 1.6;
		backoffPolicy.d = 0.2;
		backoffPolicy.e = 1000000000L;
		return backoffPolicy;
	}

	@Override
	public byte[] transform(byte[] bArr, int i, int i2) {
		// Copies i2 bytes from offset i into a new array. A negative i2 throws
		// NegativeArraySizeException, and a span outside bArr makes arraycopy throw
		// IndexOutOfBoundsException.
		byte[] bArr2 = new byte[i2];
		System.arraycopy(bArr, i, bArr2, 0, i2);
		return bArr2;
	}

	public List wrapExecutorAsList(Executor executor) {
		// Returns an immutable one-element list around a new ExecutorWrapper.
		return Collections.singletonList(new ExecutorWrapper(executor));
	}

	public List emptyServiceList() {
		return Collections.EMPTY_LIST;
	}

	@Override
	public Object getValue() {
		// Each call creates a new cached pool with threads named by ThreadFactories.named from a
		// numbered pattern. setValue is the matching release.
		return Executors.newCachedThreadPool(ThreadFactories.named("grpc-default-executor-%d"));
	}

	public Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
		// Throws NameNotFoundException when no package with that name is installed.
		return packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
	}

	@Override
	public int measure(ResourceKey key, int i, Object obj2, int i2) {
		Void v = (Void) obj2;
		// Returns only the key's own size. Because Void cannot be instantiated, any non-null obj2
		// fails the cast.
		return key.size();
	}

	@Override
	public Object createInstance(Provider provider) {
		try {
			// Kind 21 gives an ECDH KeyAgreement; every other kind gives a SHA512withECDSA
			// Signature. A null provider lets the JCA pick one.
			switch (kind) {
				case 21:
					return provider == null ? KeyAgreement.getInstance("ECDH") : KeyAgreement.getInstance("ECDH", provider);
				default:
					return provider == null ? java.security.Signature.getInstance("SHA512withECDSA") : java.security.Signature.getInstance("SHA512withECDSA", provider);
			}
		} catch (Throwable th) {
			// Any failure, such as NoSuchAlgorithmException, is rethrown as is and undeclared,
			// without wrapping.
			throw sneakyThrow(th);
		}
	}

	@Override
	public String toString() {
		// Only kinds 15, 25 and 29 have fixed names. Others get Object's class-name-and-hash form.
		switch (kind) {
			case 15:
				return "CompositionErrorContext";
			case 25:
				return "grpc-default-executor";
			case 29:
				return "internal:health-check-consumer-listener";
			default:
				return super.toString();
		}
	}

	/**
	 * Expects an ExecutorService such as the one from getValue and shuts it down; other Executor
	 * types fail the cast.
	 */
	@Override
	public void setValue(Object obj) {
		((ExecutorService) ((Executor) obj)).shutdown();
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
