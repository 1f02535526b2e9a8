// Stands in for media3's DefaultHlsPlaylistTracker (shrunk): b its owner, d the playlist bundles by url.
package app.core;

public class zr3 {
    public zr3 b;
    public java.util.Map d = new java.util.HashMap();
}
