/*
 * Abstract class that builds GeneratedBase with 0 and implements RecordContract.
 */
package app.core;

public abstract class BaseRecord extends GeneratedBase implements RecordContract {
    public static final int FLAGS = 0;

    protected BaseRecord() {
        super(0);
    }
}
