package app.core;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Forwards the name and all element queries to the SerialDescriptor held by delegate. Annotations,
 * nullability and the inline flag are answered here without consulting it.
 */
public final class DelegatingDescriptor implements SerialDescriptor {
    public final Lazy delegate;

    public DelegatingDescriptor(Function0 action) {
        this.delegate = LazyKt.lazy(action);
    }

    @Override
    public String getSerialName() {
        return this.getDelegate().getSerialName();
    }

    /**
     * Casts whatever delegate yields. A value that is not SerialDescriptor throws ClassCastException on
     * first use by any forwarding method.
     */
    public final SerialDescriptor getDelegate() {
        return (SerialDescriptor)this.delegate.getValue();
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String str) {
        return this.getDelegate().getElementIndex(str);
    }

    @Override
    public SerialKind getKind() {
        return this.getDelegate().getKind();
    }

    @Override
    public int getElementsCount() {
        return this.getDelegate().getElementsCount();
    }

    @Override
    public String getElementName(int n) {
        return this.getDelegate().getElementName(n);
    }

    @Override
    public List getAnnotations() {
        // Always empty, regardless of the annotations the delegate carries.
        return EmptyList.INSTANCE;
    }

    @Override
    public List getElementAnnotations(int n) {
        return this.getDelegate().getElementAnnotations(n);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int n) {
        return this.getDelegate().getElementDescriptor(n);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isElementOptional(int n) {
        return this.getDelegate().isElementOptional(n);
    }
}
