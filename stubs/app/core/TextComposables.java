// Stands in for another shrunk name of material3's Text composable: the members of TextKt (text, Text,
// showText), which hand the call on, masks unchanged, to the real Text.
package app.core;

public final class TextComposables extends TextKt {
    private TextComposables() {
    }
}
