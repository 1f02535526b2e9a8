/*
 * Comparator chosen by kind. Kinds 0 to 3 delegate to a two-argument function and use its numeric
 * result. Kind 4 compares by a series of key selectors. Any other kind orders by a Scorer, highest
 * score first.
 */
package app.core;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class KeyedComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public KeyedComparator(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Object objInvoke;
        switch (this.kind) {
            case 0:
                BinaryFunction function2 = (BinaryFunction) this.delegate;
                // The delegate's result must be a Number, which intValue() at the end turns into
                // the comparison result.
                objInvoke = function2.invoke(obj, obj2);
                break;
            case 1:
                BinaryFunction function22 = (BinaryFunction) this.delegate;
                objInvoke = function22.invoke(obj, obj2);
                break;
            case 2:
                BinaryLambda binaryLambda = (BinaryLambda) this.delegate;
                objInvoke = binaryLambda.invoke(obj, obj2);
                break;
            case 3:
                BinaryFunction function23 = (BinaryFunction) this.delegate;
                objInvoke = function23.invoke(obj, obj2);
                break;
            case 4:
                // Compares by each selector in turn; the first non-equal result wins.
                Function1[] function1Arr = (Function1[]) this.delegate;
                // Stays 0 when every selector yields equal keys or the array is empty.
                int i = 0;
                for (Function1 function1 : function1Arr) {
                    // compareValues treats null as less than any non-null key.
                    int iCompareValues = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (iCompareValues != 0) {
                        i = iCompareValues;
                        break;
                    }
                }
                return i;
            default:
                Scorer scorer = (Scorer) this.delegate;
                // The reversed subtraction gives descending order. Scores of 3 for obj and 5 for
                // obj2 give 2, so obj sorts after obj2.
                return scorer.score(obj2) - scorer.score(obj);
        }
        return ((Number) objInvoke).intValue();
    }
}
