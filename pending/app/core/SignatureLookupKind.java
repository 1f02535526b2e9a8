/*
 * A SharedResourceFactory subclass that only overrides package signature lookup, using the same
 * GET_SIGNATURES query as its parent.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureLookupKind extends SharedResourceFactory {
	public SignatureLookupKind(int i) {
		super(i);
	}

	@Override
	public final Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
		return packageManager.getPackageInfo(str, PackageManager.GET_SIGNATURES).signatures;
	}
}
