// Stands in for material3's internal ColorSchemeKeyTokens under its shrunk name: the colour roles the copied
// segmented-button defaults read (s51.e resolves one against a colour scheme by the real token of that name).
package app.core;

public enum r51 {
    SecondaryContainer,
    OnSecondaryContainer,
    Outline,
    OnSurface
}
