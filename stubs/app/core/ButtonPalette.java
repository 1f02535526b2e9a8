// Stands in for material3's ButtonColors under another shrunk name: the real colours it carries to Buttons.button.
package app.core;

public final class ButtonPalette {
    public final androidx.compose.material3.ButtonColors colors;

    public ButtonPalette(androidx.compose.material3.ButtonColors colors) {
        this.colors = colors;
    }
}
