// Stands in for Compose's colour space (androidx.compose.ui.graphics.colorspace.ColorSpace) as the shrunk bitmap
// helper reads it: a colour space known by its name.
package app.core;

public class ColorSpaceSpec {
    public final String name;

    public ColorSpaceSpec(String name) {
        this.name = name;
    }
}
