// Stands in for the shrunk bag under the name Shape whose rounded(radius) is foundation's RoundedCornerShape(radius.dp).
package app.core;

public final class Shape {
    private Shape() {
    }

    public static RoundedCorners rounded(float radius) {
        return new RoundedCorners(radius);
    }
}
