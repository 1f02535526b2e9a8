/*
 * Named value whose toString formats by type code: the name and a colon, then the int for 900, the
 * float for 901, '#' and eight hex digits for 902, "null" for 903 and "????" for any other code.
 */
package app.core;

public final class TaggedValue2 {
    public String name;
    public int type;
    public int intValue;
    public float floatValue;

    public final String toString() {
        String prefix = StringBuilderUtils.appendAndBuild(new StringBuilder(), this.name, ':');
        int i = this.type;
        if (i == 900) {
            return new StringBuilder(prefix).append(this.intValue).toString();
        }
        if (i == 901) {
            return new StringBuilder(prefix).append(this.floatValue).toString();
        }
        if (i == 902) {
            // Left-pads with zeros and keeps the last eight hex digits. intValue 255 gives
            // "#000000ff", and a negative value already has eight digits, so -1 gives "#ffffffff".
            String padded = "00000000".concat(Integer.toHexString(this.intValue));
            return prefix.concat("#".concat(padded.substring(padded.length() - 8)));
        }
        if (i != 903) {
            return prefix.concat("????");
        }
        return prefix.concat("null");
    }
}
