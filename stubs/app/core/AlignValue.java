// Stands in for a boxed TextAlign under the name the media cards build it by (new AlignValue(3): TextAlign.Center).
package app.core;

public final class AlignValue extends TextAlignValue {
    public AlignValue(int value) {
        super(value);
    }
}
