package app.core

/** The variant half of the pair that ThemeColors.schemeByName answers. */
val ObjectPair<*, *>.variant: ThemeVariant get() = first as ThemeVariant

/** The accent (seed) colour half of the pair that ThemeColors.schemeByName answers. */
val ObjectPair<*, *>.accent: ColorConstants get() = second as ColorConstants
