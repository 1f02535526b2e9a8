/*
 * Adapts an int-backed item to the boxed value interfaces, with reads and writes going through
 * ReadyItem's readInt and writeInt. Any implementer must therefore also be a ReadyItem, or the
 * casts fail.
 */
package app.core;

public interface IntValueState extends MutableValue, ValueSupplier {

    @Override
    default java.lang.Object getValue() {
        return Integer.valueOf(((ReadyItem) this).readInt());
    }

    @Override
    default void setValue(java.lang.Object value) {
        // Any Number is accepted, and intValue truncates it, so 3.9 is stored as 3.
        int intValue = ((Number) value).intValue();
        ((ReadyItem) this).writeInt(intValue);
    }

    /** The value as an int (Compose's IntState.getIntValue). */
    default int getIntValue() {
        return ((Number) getValue()).intValue();
    }
}
