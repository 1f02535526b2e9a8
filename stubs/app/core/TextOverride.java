// Stands in for a boxed TextAlign under the name ProfileSwitchUi's header builds it by (new TextOverride(3): TextAlign.Center).
package app.core;

public final class TextOverride extends TextAlignValue {
    public TextOverride(int value) {
        super(value);
    }
}
