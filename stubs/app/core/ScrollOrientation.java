// Stands in for Compose foundation's Orientation (gestures) as the decompiled scroll copies name it: the axis a
// scrollable or its scrollbar runs along.
package app.core;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
