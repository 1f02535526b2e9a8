// Stands in for material3's LocalTypography under a shrunk name.
package app.core;

public final class TypographyProviders {
    private TypographyProviders() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal typography = androidx.compose.material3.TypographyKt.getLocalTypography();
}
