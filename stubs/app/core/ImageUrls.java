// Stands in for a shrunk name of the TMDB artwork URL builder: a path at a size ("w300"), handing on to ImageUrlHelper.
package app.core;

public final class ImageUrls {
    public static final ImageUrls INSTANCE = new ImageUrls();

    private ImageUrls() {
    }

    public static String build(String path, String size) {
        return ImageUrlHelper.buildUrl(path, size);
    }

    public static String resize(String path, String size) {
        return ImageUrlHelper.buildUrl(path, size);
    }
}
