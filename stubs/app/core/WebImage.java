package app.core;

import android.net.Uri;

/** Stand-in for the Cast SDK's WebImage (play-services-base is served and holds it, but it only feeds the Cast stand-ins: no cast device here), under the name CastController imports: an image URL. */
public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
