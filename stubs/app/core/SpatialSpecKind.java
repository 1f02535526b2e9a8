// Stands in for material3's MotionSchemeKeyTokens (internal): which of the theme's motion specs a component animates
// with; AnimationUtil.motionSpec reads it from MaterialTheme.motionScheme.
package app.core;

public enum SpatialSpecKind {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects
}
