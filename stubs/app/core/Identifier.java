// Stands in for Flogger's LogSite (com.google.common.flogger.LogSite): where a log statement is. NONE is LogSite.INVALID
// (UnknownStackFrame); prefix/name/suffix are the shrunk names QueryUtil.appendDottedId calls (class, method, line),
// getName the class name SiteLogBackend names its logger after.
package app.core;

public abstract class Identifier {
    public static final Identifier NONE = new UnknownStackFrame();

    public abstract String getClassName();

    public abstract String getMethodName();

    public abstract int getLineNumber();

    public abstract String getFileName();

    public final String prefix() {
        return getClassName();
    }

    public final String name() {
        return getMethodName();
    }

    public final int suffix() {
        return getLineNumber();
    }

    public String getName() {
        return getClassName();
    }
}
