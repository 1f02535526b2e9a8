// Stands in for material3's internal MotionSchemeKeyTokens under its shrunk name (l35.D resolves one by name).
package app.core;

public enum z96 {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects
}
