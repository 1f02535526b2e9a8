/*
 * Keeps the suspended state of CategoryRepository3.saveCategories, with public key, items and
 * offset fields next to result and label. On resume it saves the result, sets label's sign bit,
 * and calls saveCategories again with zero, two nulls and itself.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CategoryRepositoryContinuation extends ContinuationImpl {
    public String key;
    public List items;
    public long offset;
    public Object result;
    public int label;
    public final CategoryRepository3 owner;

    public CategoryRepositoryContinuation(CategoryRepository3 categoryRepository3, ContinuationImpl continuation) {
        super(continuation);
        this.owner = categoryRepository3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveCategories(0L, null, null, this);
    }
}
