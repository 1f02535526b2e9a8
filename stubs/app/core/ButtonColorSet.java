// Stands in for material3's ButtonColors under the name the settings lambdas give it: the real colours it holds
// are what Buttons hands to the button.
package app.core;

import androidx.compose.material3.ButtonColors;

public final class ButtonColorSet {
    public final ButtonColors colors;

    public ButtonColorSet(ButtonColors colors) {
        this.colors = colors;
    }
}
