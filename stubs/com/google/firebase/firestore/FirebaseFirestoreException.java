// Stand-in for Cloud Firestore's error type.
package com.google.firebase.firestore;

/**
 * Unchecked here; Firestore's extends the checked FirebaseException.
 */
public class FirebaseFirestoreException extends RuntimeException {
    public enum Code { NOT_FOUND, UNAVAILABLE, PERMISSION_DENIED }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
