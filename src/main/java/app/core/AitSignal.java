/*
 * A media3 metadata entry carrying an integer control code and a URL, with a toString that starts
 * "Ait(controlCode=" followed by the code and ",url=".
 */
package app.core;

import androidx.media3.common.Metadata.Entry;

public final class AitSignal implements Entry {
    public final int controlCode;
    public final String url;

    public AitSignal(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    public final String toString() {
        StringBuilder reg = new StringBuilder("Ait(controlCode=");
        reg.append(this.controlCode);
        reg.append(",url=");
        return ComposeStrings.finish(reg, this.url, ")");
    }
}
