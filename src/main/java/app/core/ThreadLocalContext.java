/*
 * Coroutine context element that carries a value for one ThreadLocal. exchangeValue puts that
 * value on the current thread and returns what was there, and setValue writes a value back, so the
 * two are used as a pair around code that should see the value. The element's key is built from
 * the ThreadLocal, and get and minusKey match against it.
 */
package app.core;

import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadLocalKey;

public final class ThreadLocalContext implements Element {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalContext(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }
    public final void setValue(Object value) {
        this.threadLocal.set(value);
    }

    public final Object exchangeValue() {
        // If the thread holds A and this element's value is B, the thread then holds B and A is
        // returned, ready for a later setValue(A).
        Object obj = this.threadLocal.get();
        this.threadLocal.set(this.value);
        return obj;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        if(this.key.equals(key)) {
            return this;
        }
        return null;
    }

    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        // Removing this element's own key leaves an empty context; any other key leaves the
        // element as it is.
        return this.key.equals(key) ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }

    @Override
    public String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ')';
    }
}
