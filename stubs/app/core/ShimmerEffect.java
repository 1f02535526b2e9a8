// Stands in for a shimmer library's effect (the animation a shimmer node draws).
package app.core;

public final class ShimmerEffect {
}
