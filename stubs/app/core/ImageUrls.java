// Stands in for a shrunk name of the TMDB artwork URL builder: a path at a size ("w300"), handing on to ImageUrlHelper.
package app.core;

public final class ImageUrls {
    private ImageUrls() {
    }

    public static String resize(String path, String size) {
        return ImageUrlHelper.buildUrl(path, size);
    }
}
