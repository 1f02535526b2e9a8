/*
 * Lazily creates a value once under a lock, in one of two modes chosen by the constructor. In
 * logger mode, loggerName holds a class name, and getLogger or resolveLogger build a
 * java.util.logging Logger with double-checked locking, publishing it through the volatile value
 * field. In supplier mode, made by the int constructor with a type other than 3, value holds a
 * delegate Supplier and loggerName holds the lock. In that mode get runs the delegate once, stores
 * its result in lock and sets value to Sentinel.UNSET.
 */
package app.core;

import java.io.Serializable;
import java.util.logging.Logger;
import java.util.function.Supplier;

public final class LazyLogger implements Supplier {
    /**
     * A String name in logger mode, or the LockObject that guards get in supplier mode.
     */
    public final Serializable loggerName;
    /**
     * The monitor for logger creation in logger mode; in supplier mode it holds the computed
     * result.
     */
    public Object lock;
    public final int type;
    public volatile Object value;

    public LazyLogger(Class cls, int i) {
        this.type = i;
        switch (i) {
            case 1:
                this.lock = new LockObject();
                this.loggerName = cls.getName();
                return;
            default:
                this.lock = new Object();
                this.loggerName = cls.getName();
                return;
        }
    }

    /**
     * Type 3 names the logger after LoggingOwner. Other types delegate to
     * AesSivTemplateFactory.INSTANCE and leave lock null until get fills it.
     */
    public LazyLogger(int i) {
        this.type = i;
        switch (i) {
            case 3:
                this.lock = new LockObject();
                this.loggerName = LoggingOwner.class.getName();
                return;
            default:
                AesSivTemplateFactory aesSivTemplateFactory = AesSivTemplateFactory.INSTANCE;
                this.loggerName = new LockObject();
                this.value = aesSivTemplateFactory;
                return;
        }
    }

    /**
     * The lock-free read is the fast path. The recheck under lock makes concurrent first callers
     * share one Logger, and the creating thread returns its own instance directly.
     */
    public Logger getLogger() {
        Logger logger = (Logger) this.value;
        if (logger != null) {
            return logger;
        }
        Logger resolveLogger;
        synchronized (this.lock) {
            resolveLogger = (Logger) this.value;
            if (resolveLogger == null) {
                Logger created = Logger.getLogger((String) this.loggerName);
                this.value = created;
                return created;
            }
        }
        return resolveLogger;
    }

    /**
     * Casts lock to LockObject, so it needs an instance made with type 1 or by the int constructor
     * with type 3.
     */
    public Logger resolveLogger() {
        switch (this.type) {
            case 1:
                Logger logger = (Logger) this.value;
                if (logger == null) {
                    synchronized ((LockObject) this.lock) {
                        logger = (Logger) this.value;
                        if (logger == null) {
                            logger = Logger.getLogger((String) this.loggerName);
                            this.value = logger;
                        }
                    }
                }
                return logger;
            default:
                Logger logger2 = (Logger) this.value;
                if (logger2 == null) {
                    synchronized ((LockObject) this.lock) {
                        logger2 = (Logger) this.value;
                        if (logger2 == null) {
                            logger2 = Logger.getLogger((String) this.loggerName);
                            this.value = logger2;
                        }
                    }
                }
                return logger2;
        }
    }

    @Override
    public String toString() {
        // The capacities 25 and 19 are the lengths of the fixed text around the inserted string.
        // For example, the 24-character prefix "<supplier that returned " plus the closing ">"
        // gives 25.
        switch (this.type) {
            case 2:
                Object obj = (Supplier) this.value;
                if (obj == Sentinel.UNSET) {
                    String returned = String.valueOf(this.lock);
                    int length = returned.length();
                    obj = StringBuilderUtils.appendAndBuild(new StringBuilder(length + 25), "<supplier that returned ", returned, ">");
                }
                String delegate = String.valueOf(obj);
                int length2 = delegate.length();
                return StringBuilderUtils.appendAndBuild(new StringBuilder(length2 + 19), "Suppliers.memoize(", delegate, ")");
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        // The result is written to lock before value becomes UNSET, so a thread that reads UNSET
        // through the volatile field returns the finished result. A delegate that throws leaves
        // value as it is, so the next get retries.
        Supplier supplier = (Supplier) this.value;
        Sentinel unset = Sentinel.UNSET;
        if (supplier != unset) {
            LockObject lockObject = (LockObject) this.loggerName;
            synchronized (lockObject) {
                if ((Supplier) this.value != unset) {
                    Object computed = this.lock = ((Supplier) this.value).get();
                    this.value = unset;
                    return computed;
                }
            }
        }
        return this.lock;
    }
}
