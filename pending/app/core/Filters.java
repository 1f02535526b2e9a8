/*
 * Holds shared instances built once in the static initializer: seven TypeSets, one
 * DispatchFunction2 and ten ResetActions, each created with the integer code shown. findMatching
 * scans a list for a candidate that matches a seed.
 */
package app.core;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated itself.
 */
public abstract class Filters {
    public static final TypeSet sizeSpec8;

    public static final TypeSet sizeSpec5;

    public static final TypeSet sizeSpec6;

    public static final TypeSet sizeSpec4;

    public static final TypeSet sizeSpec2;

    public static final TypeSet sizeSpec3;

    public static final TypeSet sizeSpec7;

    public static final DispatchFunction2 pairSpec;

    public static final ResetAction boolSpec3;

    public static final ResetAction boolSpec4;

    public static final ResetAction boolSpec5;

    public static final ResetAction boolSpec6;

    public static final ResetAction boolSpec7;

    public static final ResetAction boolSpec8;

    public static final ResetAction boolSpec9;

    public static final ResetAction boolSpec0;

    public static final ResetAction boolSpec1;

    public static final ResetAction boolSpec2;

    static {
        EvaluateResultValue found = EvaluateResults.FOUND;
        sizeSpec8 = new TypeSet(8);
        sizeSpec5 = new TypeSet(5);
        sizeSpec6 = new TypeSet(6);
        sizeSpec4 = new TypeSet(4);
        sizeSpec2 = new TypeSet(2);
        sizeSpec3 = new TypeSet(3);
        sizeSpec7 = new TypeSet(7);
        pairSpec = new DispatchFunction2(29);
        boolSpec3 = new ResetAction(3);
        boolSpec4 = new ResetAction(4);
        boolSpec5 = new ResetAction(5);
        boolSpec6 = new ResetAction(6);
        boolSpec7 = new ResetAction(7);
        boolSpec8 = new ResetAction(8);
        boolSpec9 = new ResetAction(9);
        boolSpec0 = new ResetAction(0);
        boolSpec1 = new ResetAction(1);
        boolSpec2 = new ResetAction(2);
    }

    /**
     * Returns FOUND at the first candidate for which SpecMatcher.matches(seed, candidate) is true,
     * stopping the scan there, and NOT_FOUND otherwise, including for an empty list; e.g. with [a,
     * b] and only b matching, a is checked, then b, and FOUND is returned.
     */
    public static final EvaluateResultValue findMatching(Value seed, ValueList candidates) {
        for (Value candidate : (Iterable<Value>) candidates) {
            if (SpecMatcher.matches(seed, candidate)) {
                return EvaluateResults.FOUND;
            }
        }
        return EvaluateResults.NOT_FOUND;
    }
}
