// Stands in for Play services' signed-in Google account (play-services-base holds it and is served, but sign-in gets a stand-in): sign-in has no users
// here, so no instance is ever made; it only types the account that a sign-in request parcel carries.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class GoogleSignInAccount extends AbstractSafeParcelable {
}
