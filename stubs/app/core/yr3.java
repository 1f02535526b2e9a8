// Stands in for media3 HLS media playlist (shrunk): H its url.
package app.core;

public class yr3 {
    public android.net.Uri H;
}
