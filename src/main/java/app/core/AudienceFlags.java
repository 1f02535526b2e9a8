/*
 * Three boolean feature flags under measurement.audience keys, each with a default of false.
 */
package app.core;

public final class AudienceFlags {
    public static final TagLogger refreshEventCountFilters;
    public static final TagLogger useBundleEndTimestampForPropertyFilters;
    public static final TagLogger useBundleTimestampForEventCountFilters;

    static {
        // All three flags are wrapped through the one shared delegate when the class first loads,
        // so they exist before any field is read.
        LoggerFactory typedDelegate = LoggerFactory.DELEGATE;
        refreshEventCountFilters = typedDelegate.wrap("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForPropertyFilters = typedDelegate.wrap("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = typedDelegate.wrap("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
