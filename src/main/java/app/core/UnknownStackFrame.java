/*
 * Stack frame whose details are fixed: class "<unknown class>", method "<unknown method>", line
 * number 0 and a null file name.
 */
package app.core;

public final class UnknownStackFrame extends Identifier {

    @Override
    public final String getClassName() {
        return "<unknown class>";
    }

    @Override
    public final String getMethodName() {
        return "<unknown method>";
    }

    @Override
    public final int getLineNumber() {
        return 0;
    }

    @Override
    public final String getFileName() {
        return null;
    }
}
