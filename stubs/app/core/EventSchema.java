// Stands in for Compose UI's SemanticsPropertiesKt delegated-property table ($$delegatedProperties), which R8's inlined
// semantics setters read before setting a key; the table is metadata only and nothing here reads its entries.
package app.core;

public final class EventSchema {
    private EventSchema() {
    }

    public static final PropertyRef[] PROPERTIES = new PropertyRef[0];
}
