/*
 * Adapts a per-element CollectBody to a whole collection. Kind 0 walks the value as an Iterable,
 * and any other kind walks it as an array through reflection. Either way the delegate is called
 * once per element, in order, with the same builder. A null value writes nothing.
 */
package app.core;

import java.lang.reflect.Array;

public final class ElementVisitor extends CollectBody {

    public final int kind;
    public final CollectBody elementWriter;

    public ElementVisitor(CollectBody delegate, int i) {
        this.kind = i;
        this.elementWriter = delegate;
    }

    @Override
    public final void apply(ParameterHandlerBase builder, Object obj) {
        int i = this.kind;
        CollectBody writer = this.elementWriter;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) obj;
                if (iterable != null) {
                    for (Object element : iterable) {
                        writer.apply(builder, element);
                    }
                }
                break;
            default:
                if (obj != null) {
                    // Reflection lets one path serve object and primitive arrays alike. An int[]
                    // {1, 2} reaches the delegate as two boxed Integer values.
                    int length = Array.getLength(obj);
                    for (int i2 = 0; i2 < length; i2++) {
                        writer.apply(builder, Array.get(obj, i2));
                    }
                }
                break;
        }
    }
}
