// Stands in for Play services' GoogleApiAvailabilityLight constants: the client's minimum Play services version.
package app.core;

public final class AvailabilityConstants {
    public static final int VERSION_CODE = 12451000;
}
