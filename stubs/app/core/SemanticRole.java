// Stands in for Compose's semantics Role (an inline class of an int, which Java can't construct) as the decompiled
// code builds it: new SemanticRole(3) is Role.RadioButton; SelectionModifiers hands it on as the real Role.
package app.core;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
