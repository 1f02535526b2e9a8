// Stands in for Tink's Key/Parameters base as the decompiled Tink copies name it (KeyFactory2's created key,
// ComposeHelpersKt's parsed parameters): an object that a serialization registry parses and serializes.
package app.core;

public abstract class KeyHandle {
}
