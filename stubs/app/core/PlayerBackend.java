// Stands in for libmpv's MPVLib.EventObserver: the property callbacks MpvPlayer receives; no native player sends any.
package app.core;

/** Stand-in for libmpv's MPVLib.EventObserver (dev.jdtech.mpv, not served): the property callbacks MpvPlayer receives. */
public interface PlayerBackend {
    void onLongProperty(String property, long value);

    void onFlagProperty(String property, boolean value);
}
