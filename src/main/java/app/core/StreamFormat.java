/*
 * Three stream formats, each holding the fixed label string given in its declaration.
 */
package app.core;

public enum StreamFormat {
    DIRECT("direct"),
    HLS_MPEGTS("hlsMPEGTS"),
    HLS_FMP4("hlsFMP4");

    public final String label;

    StreamFormat(String str) {
        this.label = str;
    }
}
