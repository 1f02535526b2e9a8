package app.core;

/** Integer adapter whose read never throws: a whole number, or a string holding one; else null. */
public final class IntegerAdapter extends DoubleAdapter {
    public IntegerAdapter() {
        super(true);
    }
}
