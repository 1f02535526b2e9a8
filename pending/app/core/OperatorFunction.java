/*
 * Evaluates one binary node of an expression tree: the constructor stores a left child function, a
 * right child function and an operation code, and invoke picks the operation from that code.
 * Nearly every branch first invokes the left child and then the right child with the same
 * EvalContext, and it returns NoOpPolicy.INSTANCE as soon as either child reports an error. It
 * then combines the two s6b values by arithmetic, equality or comparison, list search, map lookup,
 * regular-expression matching or a string operation from DefaultPolicy. Numeric branches turn each
 * operand into a LongValue or a DoubleValue, keep long arithmetic when both sides are longs, and
 * use double arithmetic otherwise. A missing operand usually yields EvalResult.NULL, while
 * unsupported types and thrown exceptions become NoOpPolicy.INSTANCE. Code 15 differs: it takes a
 * ContextRequest, evaluates nothing, and wraps both children in a BinaryOperation with an id from
 * the lock-guarded IdGenerator counter.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Has no mutable state of its own. All three fields are final, per-call data arrives through the
 * invoke argument, and the only shared mutable state it touches is the IdGenerator counter used by
 * code 15.
 */
public final class OperatorFunction implements Function1 {

    /**
     * Operation code read by invoke: 0 power, 1 add, 2 divide, 3 remainder, 4 multiply, 5
     * subtract, 6 and 7 Filters.findMatching over a list, 8 list search, 9 to 14 equality and
     * comparisons, 15 BinaryOperation creation, 16 map lookup, 17 and 18 regex, 19 and 20 string
     * policies. Any other value, negative ones included, runs the default branch.
     */
    public final int opType;
    /**
     * Child for the left operand. Every evaluating branch casts its result to EvalResult and
     * invokes it before right, so the left child's side effects happen first, and an error there
     * means right is never invoked.
     */
    public final Function1 left;
    /**
     * Child for the right operand, invoked with the same context object as left. Code 15 invokes
     * neither child and hands both to BinaryOperation instead.
     */
    public final Function1 right;

    /**
     * Arguments arrive as left child, right child, then operation code, which is not the order of
     * the field declarations, so callers must pass the code last.
     */
    public OperatorFunction(Function1 hf, Function1 hf1, int i) {
        this.opType = i;
        left = hf;
        right = hf1;
    }

    /**
     * Handles code 5, left minus right. Each operand is classified by its G() type code through
     * NumberKindTable. A missing value or kind 1 leaves it null, kind 5 reads a long via B(), kind
     * 6 reads a double via x(), and any other kind aborts with NoOpPolicy.INSTANCE. Long minus
     * long stays long through checkedSubtract, and any mix with a double is computed in double
     * arithmetic.
     */
    private Object subtract(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        // Returning here, before right is invoked, keeps a failing left operand from evaluating
        // the right child at all.
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b b = l.getValue(), c = r.getValue();
            Object lhs = null;
            // A null value gets type code 0, which is never looked up in the table and goes
            // straight to kind -1.
            int type = b != null ? b.G() : 0;
            int kind;
            switch (type) {
                case 0:
                    kind = -1;
                    break;
                default:
                    // The type code becomes a table index through AddAllHelper.ordinalOf and then
                    // a kind through NumberKindTable. Only kinds -1, 1, 5 and 6 are accepted by
                    // the switch below.
                    kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                    break;
            }
            switch (kind) {
                case -1:
                // Kinds -1 and 1 leave lhs null. This is not a failure: it later makes the whole
                // subtraction EvalResult.NULL.
                case 1:
                    break;
                case 5:
                    lhs = new LongValue(b.B());
                    break;
                case 6:
                    lhs = new DoubleValue(b.x());
                    break;
                default:
                    // Every other kind is a non-numeric operand, so the operation fails outright
                    // instead of yielding null.
                    return NoOpPolicy.INSTANCE;
            }
            Object rhs = null;
            // The right operand goes through exactly the same classification, with a missing value
            // again mapping to kind -1.
            int type2 = c != null ? c.G() : 0;
            int kind2;
            switch (type2) {
                case 0:
                    kind2 = -1;
                    break;
                default:
                    kind2 = NumberKindTable.CASES[AddAllHelper.ordinalOf(type2)];
                    break;
            }
            switch (kind2) {
                case -1:
                case 1:
                    break;
                case 5:
                    rhs = new LongValue(c.B());
                    break;
                case 6:
                    rhs = new DoubleValue(c.x());
                    break;
                default:
                    return NoOpPolicy.INSTANCE;
            }
            double s;
            double ks;
            // Both operands must be numeric. If either stayed null, for example 5 minus a missing
            // value, the result is EvalResult.NULL.
            if (lhs != null && rhs != null) {
                if (lhs instanceof LongValue) {
                    if (!(rhs instanceof LongValue)) {
                        if (!(rhs instanceof DoubleValue))
                            throw new EvalException(9);
                        s = ((LongValue) lhs).value;
                        ks = ((DoubleValue) rhs).value;
                        // The long is widened to double, so 5 minus 2.5 gives ofDouble(2.5).
                        return ResultFactory.ofDouble(s - ks);
                    }
                    long lhsLong = ((LongValue) lhs).value;
                    long rhsLong = ((LongValue) rhs).value;
                    // Both sides are longs, so the difference stays a long: 10 minus 3 gives
                    // ofLong(7). Anything checkedSubtract throws is caught below.
                    return ResultFactory.ofLong(PlayerAppHelpers.checkedSubtract(lhsLong, rhsLong));
                } else {
                    // Reached when lhs is neither a LongValue nor a DoubleValue. It is thrown so
                    // that the catch turns it into NoOpPolicy.INSTANCE.
                    if (!(lhs instanceof DoubleValue))
                        throw new EvalException(9);
                    if (rhs instanceof DoubleValue) {
                        s = ((DoubleValue) lhs).value;
                        ks = ((DoubleValue) rhs).value;
                        return ResultFactory.ofDouble(s - ks);
                    } else if (rhs instanceof LongValue) {
                        s = ((DoubleValue) lhs).value;
                        ks = ((LongValue) rhs).value;
                        // A double minus a long is also a double: 2.5 minus 1 gives ofDouble(1.5).
                        return ResultFactory.ofDouble(s - ks);
                    } else {
                        return NoOpPolicy.INSTANCE;
                    }
                }
            } else
                return EvalResult.NULL;
        } catch (Exception unused) {
            // Exceptions from the value accessors, from checkedSubtract or from the type checks
            // above all end here, so the caller receives NoOpPolicy.INSTANCE and never an
            // exception.
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 8: reports whether the left value equals an element of the right operand's
     * list. It uses ValueEquality.valuesEqual element by element, in list order, and stops at the
     * first match. Only the right operand's kind is checked, so the left side can be any value.
     */
    private Object inList(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b a = l.getValue();
            s6b b = r.getValue();
            // Here the right operand's kind decides the outcome: missing or kind 1 gives
            // EvalResult.NULL, kind 2 is read as a list, and anything else fails.
            int type = b != null ? b.G() : 0;
            int kind;
            switch (type) {
                case 0:
                    kind = -1;
                    break;
                default:
                    kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                    break;
            }
            switch (kind) {
                case 1:
                case -1:
                    return EvalResult.NULL;
                case 2: {
                    // The list is read only after the kind has been confirmed as 2, so t() is
                    // never called on other kinds.
                    List list = b.t().a();
                    // A missing left value counts as contained. This check runs before the loop,
                    // so even an empty list yields TRUE.
                    if (a == null)
                        return EvalResult.TRUE;
                    // Example: left 3 with list [1, 3, 5] returns TRUE at the second element,
                    // while left 4 scans all three and falls through to FALSE.
                    for (s6b element : (List<s6b>) list) {
                        if (ValueEquality.valuesEqual(a, element))
                            return EvalResult.TRUE;
                    }
                    return EvalResult.FALSE;
                }
                default:
                    return NoOpPolicy.INSTANCE;
            }
        } catch (Exception unused) {
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 10, the negation of code 9. Whatever ValueEquality.valuesEqual treats as equal,
     * including its handling of null operands, is reported here as false.
     */
    private Object notEqual(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b a = l.getValue(), b = r.getValue();
            return ResultFactory.ofBoolean(!ValueEquality.valuesEqual(a, b));
        } catch (Exception unused) {
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 11. It compares the two values with Intrinsics.compare and maps the result's
     * ordinal through ComparisonSwitchMap.CASES, and only table entry 1 gives true. Unlike code 9
     * it goes through the comparison rather than ValueEquality, and an exception from the
     * comparison yields NoOpPolicy.INSTANCE.
     */
    private Object equal(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b a = l.getValue(), b = r.getValue();
            // The ordinal is remapped through the table before the switch, so the case labels here
            // are table entries, not raw ordinals.
            switch (ComparisonSwitchMap.CASES[Intrinsics.compare(a, b).ordinal()]) {
                default:
                    return ResultFactory.ofBoolean(false);
                case 1:
                    return ResultFactory.ofBoolean(true);
            }
        } catch (Exception unused) {
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 12. It switches on the raw ordinal of the comparison result, not on the
     * ComparisonSwitchMap table, and answers true for ordinals 1 and 2. Because the switch is on
     * the ordinal, the declaration order of that result's constants determines the answer.
     */
    private Object lessOrEqual(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b a = l.getValue(), b = r.getValue();
            switch (Intrinsics.compare(a, b).ordinal()) {
                case 1:
                case 2:
                    return ResultFactory.ofBoolean(true);
                default:
                    return ResultFactory.ofBoolean(false);
            }
        } catch (Exception unused) {
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 13. Like code 11 it goes through ComparisonSwitchMap.CASES, but only table
     * entry 3 returns true.
     */
    private Object greater(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b a = l.getValue(), b = r.getValue();
            switch (ComparisonSwitchMap.CASES[Intrinsics.compare(a, b).ordinal()]) {
                default:
                    return ResultFactory.ofBoolean(false);
                case 3:
                    return ResultFactory.ofBoolean(true);
            }
        } catch (Exception unused) {
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 14. Raw ordinals 0 and 1 answer true, mirroring code 12, which accepts 1 and 2,
     * so ordinal 1 is the only one for which codes 12 and 14 both report true.
     */
    private Object greaterOrEqual(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b a = l.getValue(), b = r.getValue();
            switch (Intrinsics.compare(a, b).ordinal()) {
                case 0:
                case 1:
                    return ResultFactory.ofBoolean(true);
                default:
                    return ResultFactory.ofBoolean(false);
            }
        } catch (Exception unused) {
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 16: looks up the right operand's text as a key in the left operand's map. A
     * left operand that is missing, not a map, or a reserved map behaves like an empty map and
     * gives NullResult.INSTANCE. A right operand of the wrong kind fails with NoOpPolicy.INSTANCE.
     */
    private Object mapLookup(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        try {
            s6b a = l.getValue();
            // The map is taken only when K() is true and isReservedMap is false. Otherwise mp
            // stays null and every lookup misses.
            Map mp = a != null && a.K() && !ValueEquality.isReservedMap(a)
                    ? a.C().v()
                    : null;
            s6b b = r.getValue();
            int type = b != null ? b.G() : 0;
            // The key must map to kind 1 in TypeCodesC. A missing key has type 0 and so kind -1,
            // which means a null key fails the whole operation rather than just missing the
            // lookup.
            if ((type == 0 ? -1 : TypeCodesC.CASES[AddAllHelper.ordinalOf(type)]) != 1)
                return NoOpPolicy.INSTANCE;
            // The lookup key is the E() text of the right operand, so entries are found by that
            // string rather than by the s6b object itself.
            s6b res = mp != null ? (s6b) mp.get(b.E()) : null;
            // A miss, including a key mapped to null, returns NullResult.INSTANCE, and a hit is
            // wrapped in it2.
            return res == null ?
                    NullResult.INSTANCE : new it2(res);
        } catch (Exception unused) {
            return NoOpPolicy.INSTANCE;
        }
    }

    /**
     * Handles code 17. Both operands must be strings with raw type code 6. The right text is
     * compiled as a Pattern2, and its engine is run over the whole left text, returning the
     * boolean from engine.match. Code 18 instead calls Pattern2.matches; this branch goes straight
     * to the engine with an explicit range and group buffer.
     */
    private Object regexSearch(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        s6b a = l.getValue();
        s6b x = null;
        int type = a != null ? a.G() : 0;
        int kind;
        switch (type) {
            case 0:
                kind = -1;
                break;
            default:
                kind = TypeCodesB.CASES[AddAllHelper.ordinalOf(type)];
                break;
        }
        // Kinds -1 and 1 leave x null, which later gives EvalResult.NULL. For any other TypeCodesB
        // kind, the raw type code must be exactly 6, so x is set only for those values and
        // everything else fails.
        switch (kind) {
            case -1:
            case 1:
                break;
            default:
                if (type != 6)
                    return NoOpPolicy.INSTANCE;
                // x refers to the same value as a. It is assigned only after the type check has
                // passed, which keeps x null for every rejected or empty case.
                x = l.getValue();
                break;
        }
        s6b x2 = null;
        s6b b = r.getValue();
        int type2 = b != null ? b.G() : 0;
        int kind2;
        switch (type2) {
            case 0:
                kind2 = -1;
                break;
            default:
                kind2 = TypeCodesB.CASES[AddAllHelper.ordinalOf(type2)];
                break;
        }
        // The right operand goes through the identical check and supplies the pattern text.
        switch (kind2) {
            case -1:
            case 1:
                break;
            default:
                if (type2 != 6)
                    return NoOpPolicy.INSTANCE;
                x2 = r.getValue();
                break;
        }
        // A missing string on either side, such as a null subject, gives EvalResult.NULL before
        // any regex work is done.
        if (x == null || x2 == null)
            return EvalResult.NULL;
        // E() supplies the text of each side: the left value is the subject and the right value is
        // the pattern.
        String text = x.E();
        String regex = x2.E();
        Pattern2 pattern = null;
        try {
            // A pattern that fails to compile leaves pattern null and is reported as
            // NoOpPolicy.INSTANCE below, not as an exception.
            pattern = Pattern2.compile(regex);
        } catch (Exception ignored) {
        }
        if (pattern != null) {
            RegexEngine engine = pattern.engine;
            // two slots per capture group plus the whole match
            int[] groups = new int[engine.subexpressionCount * 2 + 2];
            // The subject text reaches the engine through this holder's input field.
            TokenGrant matchInput = new TokenGrant(7);
            matchInput.input = text;
            // The range 0 to text.length() covers the whole subject, and an empty subject gives
            // the range 0 to 0.
            return ResultFactory.ofBoolean(engine.match(matchInput, 0, text.length(), 0, groups, 1));
        } else
            return NoOpPolicy.INSTANCE;
    }

    /**
     * Handles code 18, with the same operand checks and null handling as code 17, but the compiled
     * pattern is applied to the left text with Pattern2.matches.
     */
    private Object regexMatch(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        s6b a = l.getValue();
        s6b x = null;
        int type = a != null ? a.G() : 0;
        int kind;
        switch (type) {
            case 0:
                kind = -1;
                break;
            default:
                kind = TypeCodesB.CASES[AddAllHelper.ordinalOf(type)];
                break;
        }
        switch (kind) {
            case -1:
            case 1:
                break;
            default:
                if (type != 6)
                    return NoOpPolicy.INSTANCE;
                x = l.getValue();
                break;
        }
        s6b x2 = null;
        s6b b = r.getValue();
        int type2 = b != null ? b.G() : 0;
        int kind2;
        switch (type2) {
            case 0:
                kind2 = -1;
                break;
            default:
                kind2 = TypeCodesB.CASES[AddAllHelper.ordinalOf(type2)];
                break;
        }
        switch (kind2) {
            case -1:
            case 1:
                break;
            default:
                if (type2 != 6)
                    return NoOpPolicy.INSTANCE;
                x2 = r.getValue();
                break;
        }
        if (x == null || x2 == null)
            return EvalResult.NULL;
        String text = x.E();
        String regex = x2.E();
        Pattern2 pattern = null;
        try {
            // Compile failures are swallowed here, so an invalid pattern yields
            // NoOpPolicy.INSTANCE instead of propagating.
            pattern = Pattern2.compile(regex);
        } catch (Exception ignored) {
        }
        if (pattern != null) {
            // Reached only with two present strings and a compiled pattern, so the answer is
            // always a boolean result here.
            return ResultFactory.ofBoolean(pattern.matches(text));
        } else
            return NoOpPolicy.INSTANCE;
    }

    /**
     * Handles code 19. After the same string checks as the regex branches, both texts are passed,
     * left first, to DefaultPolicy.STRING_OPERATION, and its result is returned as an EvalResult.
     */
    private Object applyStringOperation(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        s6b a = l.getValue();
        s6b x = null;
        int type = a != null ? a.G() : 0;
        int kind;
        switch (type) {
            case 0:
                kind = -1;
                break;
            default:
                kind = TypeCodesB.CASES[AddAllHelper.ordinalOf(type)];
                break;
        }
        switch (kind) {
            case -1:
            case 1:
                break;
            default:
                if (type != 6)
                    return NoOpPolicy.INSTANCE;
                x = l.getValue();
                break;
        }
        s6b x2 = null;
        s6b b = r.getValue();
        int type2 = b != null ? b.G() : 0;
        int kind2;
        switch (type2) {
            case 0:
                kind2 = -1;
                break;
            default:
                kind2 = TypeCodesB.CASES[AddAllHelper.ordinalOf(type2)];
                break;
        }
        switch (kind2) {
            case -1:
            case 1:
                break;
            default:
                if (type2 != 6)
                    return NoOpPolicy.INSTANCE;
                x2 = r.getValue();
                break;
        }
        // Both texts must be present. A missing one short-circuits to EvalResult.NULL without
        // calling the policy.
        if (x == null || x2 == null)
            return EvalResult.NULL;
        else
            return (EvalResult) DefaultPolicy.STRING_OPERATION.invoke(x.E(), x2.E());
    }

    /**
     * Handles code 20, identical to code 19 except that the texts go to
     * DefaultPolicy.OTHER_STRING_OPERATION.
     */
    private Object applyOtherStringOperation(Object input) {
        final EvalContext ctx = (EvalContext) input;
        EvalResult l = (EvalResult) left.invoke(ctx);
        if (l.isError())
            return NoOpPolicy.INSTANCE;
        EvalResult r = (EvalResult) right.invoke(ctx);
        if (r.isError())
            return NoOpPolicy.INSTANCE;
        s6b a = l.getValue();
        s6b x = null;
        int type = a != null ? a.G() : 0;
        int kind;
        switch (type) {
            case 0:
                kind = -1;
                break;
            default:
                kind = TypeCodesB.CASES[AddAllHelper.ordinalOf(type)];
                break;
        }
        switch (kind) {
            case -1:
            case 1:
                break;
            default:
                if (type != 6)
                    return NoOpPolicy.INSTANCE;
                x = l.getValue();
                break;
        }
        s6b x2 = null;
        s6b b = r.getValue();
        int type2 = b != null ? b.G() : 0;
        int kind2;
        switch (type2) {
            case 0:
                kind2 = -1;
                break;
            default:
                kind2 = TypeCodesB.CASES[AddAllHelper.ordinalOf(type2)];
                break;
        }
        switch (kind2) {
            case -1:
            case 1:
                break;
            default:
                if (type2 != 6)
                    return NoOpPolicy.INSTANCE;
                x2 = r.getValue();
                break;
        }
        if (x == null || x2 == null)
            return EvalResult.NULL;
        else
            return (EvalResult) DefaultPolicy.OTHER_STRING_OPERATION.invoke(x.E(), x2.E());
    }

    /**
     * Dispatches on opType. Codes 0 to 4, 6, 7, 9, 15 and the default are computed inline, and the
     * rest delegate to the private methods above. Every branch except 15 casts the input to
     * EvalContext, while 15 casts it to ContextRequest, so the input type must match the code.
     */
    @Override
    public final Object invoke(Object input) {
        switch (opType) {
            // Power. Operands are classified exactly as in subtract, then Math.pow is applied
            // after special cases that replace some of its answers. A numeric result is always a
            // double, even for two longs: 2 to the 10 gives ofDouble(1024.0).
            case 0: {
                final EvalContext ctx = (EvalContext) input;
                EvalResult l = (EvalResult) left.invoke(ctx);
                if (l.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r = (EvalResult) right.invoke(ctx);
                if (r.isError())
                    return NoOpPolicy.INSTANCE;
                Object result;
                try {
                    s6b a = l.getValue(), b = r.getValue();
                    Object a2 = null;
                    int type = a != null ? a.G() : 0;
                    int kind;
                    switch (type) {
                        case 0:
                            kind = -1;
                            break;
                        default:
                            kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                            break;
                    }
                    switch (kind) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            a2 = new LongValue(a.B());
                            break;
                        case 6:
                            a2 = new DoubleValue(a.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    Object r2 = null;
                    int type2 = b != null ? b.G() : 0;
                    int kind2;
                    switch (type2) {
                        case 0:
                            kind2 = -1;
                            break;
                        default:
                            kind2 = NumberKindTable.CASES[AddAllHelper.ordinalOf(type2)];
                            break;
                    }
                    switch (kind2) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            r2 = new LongValue(b.B());
                            break;
                        case 6:
                            r2 = new DoubleValue(b.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    // Both operands must be numeric; otherwise the power is EvalResult.NULL.
                    if (a2 != null && r2 != null) {
                        if (a2 instanceof LongValue) {
                            double base;
                            double exponent;
                            // A long exponent is widened to double as well, so every check below
                            // works on doubles only.
                            if (r2 instanceof LongValue) {
                                base = ((LongValue) a2).value;
                                exponent = ((LongValue) r2).value;
                            } else {
                                if (!(r2 instanceof DoubleValue))
                                    throw new EvalException(9);
                                base = ((LongValue) a2).value;
                                exponent = ((DoubleValue) r2).value;
                            }
                            // Exponent zero or base one gives 1.0 before NaN is examined, so 1 to
                            // the NaN is 1.0 here, whereas Math.pow returns NaN for a NaN
                            // exponent.
                            if (exponent == 0.0
                                    || base == 1.0)
                                return ResultFactory.ofDouble(1.0);
                            // Math.pow returns NaN when the base's magnitude is 1 and the exponent
                            // is infinite. This check makes -1 to plus or minus infinity 1.0
                            // instead.
                            if (base == -1.0
                                    && Double.isInfinite(exponent))
                                return ResultFactory.ofDouble(1.0);
                            // Any remaining NaN operand gives NaN. In this branch the value is
                            // stored in result and returned at the end instead of being returned
                            // directly.
                            if (Double.isNaN(exponent)
                                    || Double.isNaN(base)) {
                                result = ResultFactory.ofDouble(Double.NaN);
                            } else {
                                // a finite negative base only has a real power for whole exponents
                                if (base < 0.0
                                        && !Double.isInfinite(base)
                                        && !Double.isNaN(base)
                                        && !NumberChecks.isWholeNumber(exponent)) {
                                    // Example: -8 to the 0.5 would be NaN from Math.pow, but here
                                    // it fails with NoOpPolicy.INSTANCE, while -8 to the 3.0
                                    // passes on to Math.pow and gives -512.0.
                                    return NoOpPolicy.INSTANCE;
                                }
                                // Both comparisons match either signed zero, so 0 to the -2 fails
                                // instead of returning an infinity from Math.pow.
                                if ((base == 0.0 || base == -0.0)
                                        && exponent < 0.0) {
                                    return NoOpPolicy.INSTANCE;
                                }
                                // Example: base 2 with exponent -1 passes every check and gives
                                // ofDouble(0.5).
                                return ResultFactory.ofDouble(Math.pow(base, exponent));
                            }
                        } else {
                            // The left operand is a double here. The same rules as in the long
                            // branch follow, except that a NaN result is returned immediately.
                            double exponent;
                            double base;
                            if (!(a2 instanceof DoubleValue))
                                throw new EvalException(9);
                            if (r2 instanceof DoubleValue) {
                                base = ((DoubleValue) a2).value;
                                exponent = ((DoubleValue) r2).value;
                            } else if (r2 instanceof LongValue) {
                                base = ((DoubleValue) a2).value;
                                exponent = ((LongValue) r2).value;
                            } else {
                                return NoOpPolicy.INSTANCE;
                            }
                            // Same override as for a long base, so 1.0 to the NaN is 1.0 and 2.5
                            // to the 0 is 1.0.
                            if (exponent == 0.0
                                    || base == 1.0)
                                return ResultFactory.ofDouble(1.0);
                            if (base == -1.0
                                    && Double.isInfinite(exponent))
                                return ResultFactory.ofDouble(1.0);
                            if (Double.isNaN(exponent)
                                    || Double.isNaN(base))
                                return ResultFactory.ofDouble(Double.NaN);
                            // A finite negative base with a non-whole exponent, such as -2.5 to
                            // the 0.5, fails, while a base of negative infinity is let through to
                            // Math.pow.
                            if (base < 0.0
                                    && !Double.isInfinite(base)
                                    && !Double.isNaN(base)
                                    && !NumberChecks.isWholeNumber(exponent)) {
                                return NoOpPolicy.INSTANCE;
                            }
                            // A base of 0.0 or -0.0 with a negative exponent fails, for example
                            // 0.0 to the -1.0.
                            if ((base == 0.0 || base == -0.0)
                                    && exponent < 0.0) {
                                return NoOpPolicy.INSTANCE;
                            }
                            return ResultFactory.ofDouble(Math.pow(base, exponent));
                        }
                    } else
                        result = EvalResult.NULL;
                } catch (Exception ignored) {
                    // Failures from the accessors or the EvalException above become
                    // NoOpPolicy.INSTANCE.
                    result = NoOpPolicy.INSTANCE;
                }
                return result;
            }
            // Addition, with the same operand classification as subtract. Two longs stay long
            // through checkedAdd, any double makes the sum a double, and a missing operand gives
            // EvalResult.NULL.
            case 1: {
                final EvalContext ctx3 = (EvalContext) input;
                EvalResult l3 = (EvalResult) left.invoke(ctx3);
                if (l3.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r3 = (EvalResult) right.invoke(ctx3);
                if (r3.isError())
                    return NoOpPolicy.INSTANCE;
                Object result;
                try {
                    s6b a = l3.getValue(), b = r3.getValue();
                    Object a2 = null;
                    int type = a != null ? a.G() : 0;
                    int kind;
                    switch (type) {
                        case 0:
                            kind = -1;
                            break;
                        default:
                            kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                            break;
                    }
                    switch (kind) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            a2 = new LongValue(a.B());
                            break;
                        case 6:
                            a2 = new DoubleValue(a.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    Object r2 = null;
                    int type2 = b != null ? b.G() : 0;
                    int kind2;
                    switch (type2) {
                        case 0:
                            kind2 = -1;
                            break;
                        default:
                            kind2 = NumberKindTable.CASES[AddAllHelper.ordinalOf(type2)];
                            break;
                    }
                    switch (kind2) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            r2 = new LongValue(b.B());
                            break;
                        case 6:
                            r2 = new DoubleValue(b.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    if (a2 != null && r2 != null) {
                        if (a2 instanceof LongValue) {
                            double rhs;
                            if (r2 instanceof LongValue) {
                                long lhsLong = ((LongValue) a2).value;
                                long rhsLong = ((LongValue) r2).value;
                                // Example: 2 plus 3 gives ofLong(5). An exception from checkedAdd
                                // is caught below and yields NoOpPolicy.INSTANCE.
                                result = ResultFactory.ofLong(PlayerAppHelpers.checkedAdd(lhsLong, rhsLong));
                                return result;
                            }
                            if (!(r2 instanceof DoubleValue))
                                throw new EvalException(9);
                            double lhs = ((LongValue) a2).value;
                            rhs = ((DoubleValue) r2).value;
                            // The long is widened, so 2 plus 0.5 gives ofDouble(2.5).
                            result = ResultFactory.ofDouble(lhs + rhs);
                        } else {
                            double lhs;
                            if (!(a2 instanceof DoubleValue))
                                throw new EvalException(9);
                            if (r2 instanceof DoubleValue) {
                                lhs = ((DoubleValue) a2).value;
                                double rhs = ((DoubleValue) r2).value;
                                result = ResultFactory.ofDouble(lhs + rhs);
                            } else if (r2 instanceof LongValue) {
                                double rhs;
                                lhs = ((DoubleValue) a2).value;
                                rhs = ((LongValue) r2).value;
                                // A double plus a long is a double as well: 1.5 plus 2 gives
                                // ofDouble(3.5).
                                result = ResultFactory.ofDouble(lhs + rhs);
                            } else {
                                result = NoOpPolicy.INSTANCE;
                            }
                        }
                    } else
                        result = EvalResult.NULL;
                } catch (Exception ignored) {
                    result = NoOpPolicy.INSTANCE;
                }
                return result;
            }
            // Division, classified as in subtract. Two longs use integer division, and if either
            // side is a double the quotient is a double that follows IEEE rules.
            case 2: {
                final EvalContext ctx2 = (EvalContext) input;
                EvalResult l2_1 = (EvalResult) left.invoke(ctx2);
                if (l2_1.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r22 = (EvalResult) right.invoke(ctx2);
                if (r22.isError())
                    return NoOpPolicy.INSTANCE;
                Object result;
                try {
                    s6b a = l2_1.getValue(), b = r22.getValue();
                    Object a3 = null;
                    int type = a != null ? a.G() : 0;
                    int kind;
                    switch (type) {
                        case 0:
                            kind = -1;
                            break;
                        default:
                            kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                            break;
                    }
                    switch (kind) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            a3 = new LongValue(a.B());
                            break;
                        case 6:
                            a3 = new DoubleValue(a.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    Object r3 = null;
                    int type2 = b != null ? b.G() : 0;
                    int kind2;
                    switch (type2) {
                        case 0:
                            kind2 = -1;
                            break;
                        default:
                            kind2 = NumberKindTable.CASES[AddAllHelper.ordinalOf(type2)];
                            break;
                    }
                    switch (kind2) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            r3 = new LongValue(b.B());
                            break;
                        case 6:
                            r3 = new DoubleValue(b.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    if (a3 != null && r3 != null) {
                        if (a3 instanceof LongValue) {
                            if (r3 instanceof LongValue) {
                                long dividend, divisor;
                                dividend = ((LongValue) a3).value;
                                divisor = ((LongValue) r3).value;
                                // Java long division truncates toward zero: 7 / 2 gives 3 and -7 /
                                // 2 gives -3. A zero divisor throws ArithmeticException, which the
                                // catch turns into NoOpPolicy.INSTANCE. Long.MIN_VALUE / -1 does
                                // not throw and yields Long.MIN_VALUE.
                                result = ResultFactory.ofLong(dividend / divisor);
                            } else {
                                if (!(r3 instanceof DoubleValue))
                                    throw new EvalException(9);
                                double n2 = ((LongValue) a3).value;
                                double p3 = ((DoubleValue) r3).value;
                                // Double division does not throw on zero: 1 / 0.0 gives Infinity
                                // and 0 / 0.0 gives NaN, both returned as ordinary doubles.
                                result = ResultFactory.ofDouble(n2 / p3);
                            }
                        } else {
                            double p4;
                            if (!(a3 instanceof DoubleValue))
                                throw new EvalException(9);
                            if (r3 instanceof DoubleValue) {
                                final double n3 = ((DoubleValue) a3).value;
                                p4 = ((DoubleValue) r3).value;
                                result = ResultFactory.ofDouble(n3 / p4);
                            } else if (r3 instanceof LongValue) {
                                double p5 = ((DoubleValue) a3).value;
                                final double n = ((LongValue) r3).value;
                                // Example: 7.5 divided by 2 gives ofDouble(3.75).
                                result = ResultFactory.ofDouble(p5 / n);
                            } else {
                                result = NoOpPolicy.INSTANCE;
                            }
                        }
                    } else
                        result = EvalResult.NULL;
                } catch (Exception ignored) {
                    result = NoOpPolicy.INSTANCE;
                }
                return result;
            }
            // Remainder, classified as in subtract. Two longs use the long % operator, and any
            // double makes it a double remainder.
            case 3: {
                final EvalContext ctx4 = (EvalContext) input;
                EvalResult l4 = (EvalResult) left.invoke(ctx4);
                if (l4.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r4 = (EvalResult) right.invoke(ctx4);
                if (r4.isError())
                    return NoOpPolicy.INSTANCE;
                Object result;
                try {
                    s6b a = l4.getValue(), b = r4.getValue();
                    Object a2 = null;
                    int type = a != null ? a.G() : 0;
                    int kind;
                    switch (type) {
                        case 0:
                            kind = -1;
                            break;
                        default:
                            kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                            break;
                    }
                    switch (kind) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            a2 = new LongValue(a.B());
                            break;
                        case 6:
                            a2 = new DoubleValue(a.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    Object r2 = null;
                    int type2 = b != null ? b.G() : 0;
                    int kind2;
                    switch (type2) {
                        case 0:
                            kind2 = -1;
                            break;
                        default:
                            kind2 = NumberKindTable.CASES[AddAllHelper.ordinalOf(type2)];
                            break;
                    }
                    switch (kind2) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            r2 = new LongValue(b.B());
                            break;
                        case 6:
                            r2 = new DoubleValue(b.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    if (a2 != null && r2 != null) {
                        if (a2 instanceof LongValue) {
                            double divisor;
                            if (r2 instanceof LongValue) {
                                long lhsLong = ((LongValue) a2).value;
                                long rhsLong = ((LongValue) r2).value;
                                // The sign follows the dividend: 7 % 3 is 1, -7 % 3 is -1, and 7 %
                                // -3 is 1. A zero divisor throws ArithmeticException and ends in
                                // NoOpPolicy.INSTANCE.
                                result = ResultFactory.ofLong(lhsLong % rhsLong);
                            } else {
                                if (!(r2 instanceof DoubleValue))
                                    throw new EvalException(9);
                                double dividend = ((LongValue) a2).value;
                                divisor = ((DoubleValue) r2).value;
                                // Double remainder never throws: 5 % 2.5 gives 0.0 and 5 % 0.0
                                // gives NaN.
                                result = ResultFactory.ofDouble(dividend % divisor);
                            }
                        } else {
                            double divisor;
                            if (!(a2 instanceof DoubleValue))
                                throw new EvalException(9);
                            if (r2 instanceof DoubleValue) {
                                final double dividend = ((DoubleValue) a2).value;
                                double rhs = ((DoubleValue) r2).value;
                                result = ResultFactory.ofDouble(dividend % rhs);
                            } else if (r2 instanceof LongValue) {
                                double dividend = ((DoubleValue) a2).value;
                                divisor = ((LongValue) r2).value;
                                // Example: 5.5 % 2 gives ofDouble(1.5).
                                result = ResultFactory.ofDouble(dividend % divisor);
                            } else {
                                result = NoOpPolicy.INSTANCE;
                            }
                        }
                    } else
                        result = EvalResult.NULL;
                } catch (Exception ignored) {
                    result = NoOpPolicy.INSTANCE;
                }
                return result;
            }
            // Multiplication, classified as in subtract. Two longs stay long through
            // checkedMultiply, and any double makes the product a double.
            case 4: {
                final EvalContext ctx5 = (EvalContext) input;
                EvalResult l5 = (EvalResult) left.invoke(ctx5);
                if (l5.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r5 = (EvalResult) right.invoke(ctx5);
                if (r5.isError())
                    return NoOpPolicy.INSTANCE;
                Object result;
                try {
                    s6b a = l5.getValue(), b = r5.getValue();
                    Object a2 = null;
                    int type = a != null ? a.G() : 0;
                    int kind;
                    switch (type) {
                        case 0:
                            kind = -1;
                            break;
                        default:
                            kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                            break;
                    }
                    switch (kind) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            a2 = new LongValue(a.B());
                            break;
                        case 6:
                            a2 = new DoubleValue(a.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    Object r2 = null;
                    int type2 = b != null ? b.G() : 0;
                    int kind2;
                    switch (type2) {
                        case 0:
                            kind2 = -1;
                            break;
                        default:
                            kind2 = NumberKindTable.CASES[AddAllHelper.ordinalOf(type2)];
                            break;
                    }
                    switch (kind2) {
                        case -1:
                        case 1:
                            break;
                        case 5:
                            r2 = new LongValue(b.B());
                            break;
                        case 6:
                            r2 = new DoubleValue(b.x());
                            break;
                        default:
                            return NoOpPolicy.INSTANCE;
                    }
                    if (a2 != null && r2 != null) {
                        if (a2 instanceof LongValue) {
                            double s;
                            if (r2 instanceof LongValue) {
                                long lhsLong, rhsLong;
                                lhsLong = ((LongValue) a2).value;
                                rhsLong = ((LongValue) r2).value;
                                // Example: 6 times 7 gives ofLong(42). An exception from
                                // checkedMultiply is caught below as NoOpPolicy.INSTANCE.
                                result = ResultFactory.ofLong(PlayerAppHelpers.checkedMultiply(lhsLong, rhsLong));
                            } else {
                                if (!(r2 instanceof DoubleValue))
                                    throw new EvalException(9);
                                s = ((LongValue) a2).value;
                                double factor = ((DoubleValue) r2).value;
                                // The long is widened: 3 times 0.5 gives ofDouble(1.5).
                                result = ResultFactory.ofDouble(s * factor);
                            }
                        } else {
                            double s;
                            if (!(a2 instanceof DoubleValue))
                                throw new EvalException(9);
                            if (r2 instanceof DoubleValue) {
                                s = ((DoubleValue) a2).value;
                                double factor = ((DoubleValue) r2).value;
                                result = ResultFactory.ofDouble(s * factor);
                            } else if (r2 instanceof LongValue) {
                                s = ((DoubleValue) a2).value;
                                double factor = ((LongValue) r2).value;
                                result = ResultFactory.ofDouble(s * factor);
                            } else {
                                result = NoOpPolicy.INSTANCE;
                            }
                        }
                    } else
                        result = EvalResult.NULL;
                } catch (Exception ignored) {
                    result = NoOpPolicy.INSTANCE;
                }
                return result;
            }
            // Subtraction has its own method, with the same classification and long-versus-double
            // rules as the arithmetic cases here.
            case 5:
                return subtract(input);
            // The left operand supplies a list and the right operand the value. The left kind from
            // NumberKindTable decides: missing or kind 1 gives EvalResult.NULL, kind 2 is read as
            // a list, and anything else fails.
            case 6: {
                final EvalContext ctx6 = (EvalContext) input;
                EvalResult l6 = (EvalResult) left.invoke(ctx6);
                if (l6.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r6 = (EvalResult) right.invoke(ctx6);
                if (r6.isError())
                    return NoOpPolicy.INSTANCE;
                Object result;
                try {
                    s6b a = l6.getValue(), b = r6.getValue();
                    int type = a != null ? a.G() : 0;
                    int kind;
                    switch (type) {
                        case 0:
                            kind = -1;
                            break;
                        default:
                            kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                            break;
                    }
                    switch (kind) {
                        case -1:
                        case 1:
                            return EvalResult.NULL;
                        case 2: {
                            // The list is read only once the kind is confirmed as 2.
                            List list = a.t().a();
                            // A missing right value answers TRUE without looking at the list.
                            // Otherwise the list is passed to Filters.findMatching as a TypeSet,
                            // and anything thrown there, including by the cast, becomes
                            // NoOpPolicy.INSTANCE.
                            return b == null ? EvalResult.TRUE : Filters.findMatching(b, (TypeSet) list);
                        }
                        default:
                            result = NoOpPolicy.INSTANCE;
                    }
                } catch (Exception ignored) {
                    result = NoOpPolicy.INSTANCE;
                }
                return result;
            }
            // Mirror image of code 6: the right operand supplies the list and the left operand the
            // value handed to Filters.findMatching.
            case 7: {
                final EvalContext ctx7 = (EvalContext) input;
                EvalResult l7 = (EvalResult) left.invoke(ctx7);
                if (l7.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r7 = (EvalResult) right.invoke(ctx7);
                if (r7.isError())
                    return NoOpPolicy.INSTANCE;
                Object result;
                try {
                    s6b a2 = l7.getValue(), b = r7.getValue();
                    int type = b != null ? b.G() : 0;
                    int kind;
                    switch (type) {
                        case 0:
                            kind = -1;
                            break;
                        default:
                            kind = NumberKindTable.CASES[AddAllHelper.ordinalOf(type)];
                            break;
                    }
                    switch (kind) {
                        case -1:
                        case 1:
                            return EvalResult.NULL;
                        case 2: {
                            List list = b.t().a();
                            return a2 == null ? EvalResult.TRUE : Filters.findMatching(a2, (TypeSet) list);
                        }
                        default:
                            result = NoOpPolicy.INSTANCE;
                    }
                } catch (Exception ignored) {
                    result = NoOpPolicy.INSTANCE;
                }
                return result;
            }
            // Code 8 also relates the left value to the right list, but it searches with
            // ValueEquality.valuesEqual rather than Filters.findMatching.
            case 8:
                return inList(input);
            // Equality by ValueEquality.valuesEqual. Code 10 returns the opposite answer for the
            // same operands, and both turn an exception into NoOpPolicy.INSTANCE.
            case 9:
            {
                final EvalContext ctx8 = (EvalContext) input;
                EvalResult l2 = (EvalResult) left.invoke(ctx8);
                if (l2.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r2 = (EvalResult) right.invoke(ctx8);
                if (r2.isError())
                    return NoOpPolicy.INSTANCE;
                try {
                    s6b a = l2.getValue(), b = r2.getValue();
                    return ResultFactory.ofBoolean(ValueEquality.valuesEqual(a, b));
                } catch (Exception unused) {
                    return NoOpPolicy.INSTANCE;
                }
            }
            case 10:
                return notEqual(input);
            case 11:
                return equal(input);
            case 12:
                return lessOrEqual(input);
            case 13:
                return greater(input);
            case 14:
                return greaterOrEqual(input);
            // Unlike every other code, the input is a ContextRequest and neither child is invoked
            // here. Both children go unevaluated into a new BinaryOperation together with a fresh
            // id.
            case 15: {
                final ContextRequest request = (ContextRequest) input;
                long a;
                // The lock makes the read and the increment of the shared counter a single step,
                // so two threads passing through this block never receive the same id.
                synchronized (IdGenerator.LOCK) {
                    // Post-increment: if nextId is 5, this call uses 5 and leaves 6 for the next
                    // one.
                    a = IdGenerator.nextId++;
                }
                // The value returned for code 15 is this BinaryOperation, not an EvalResult.
                return new BinaryOperation(a, request, left, right);
            }
            // Codes 16 to 20 delegate to the map, regex and string helpers above.
            case 16:
                return mapLookup(input);
            case 17:
                return regexSearch(input);
            case 18:
                return regexMatch(input);
            case 19:
                return applyStringOperation(input);
            case 20:
                return applyOtherStringOperation(input);
            // Any opType not listed, including negative values and values above 20, lands here.
            // Both operands must be strings exactly as in codes 17 to 20, with the right text
            // serving as the pattern and the left text as the subject checked by Pattern2.matches.
            default: {
                final EvalContext ctx9 = (EvalContext) input;
                EvalResult l2 = (EvalResult) left.invoke(ctx9);
                if (l2.isError())
                    return NoOpPolicy.INSTANCE;
                EvalResult r2 = (EvalResult) right.invoke(ctx9);
                if (r2.isError())
                    return NoOpPolicy.INSTANCE;
                s6b a = l2.getValue();
                s6b x = null;
                int type = a != null ? a.G() : 0;
                int kind;
                switch (type) {
                    case 0:
                        kind = -1;
                        break;
                    default:
                        kind = TypeCodesB.CASES[AddAllHelper.ordinalOf(type)];
                        break;
                }
                switch (kind) {
                    case -1:
                    case 1:
                        break;
                    default:
                        if (type != 6)
                            return NoOpPolicy.INSTANCE;
                        x = l2.getValue();
                        break;
                }
                s6b x2 = null;
                s6b b = r2.getValue();
                int type2 = b != null ? b.G() : 0;
                int kind2;
                switch (type2) {
                    case 0:
                        kind2 = -1;
                        break;
                    default:
                        kind2 = TypeCodesB.CASES[AddAllHelper.ordinalOf(type2)];
                        break;
                }
                switch (kind2) {
                    case -1:
                    case 1:
                        break;
                    default:
                        if (type2 != 6)
                            return NoOpPolicy.INSTANCE;
                        x2 = r2.getValue();
                        break;
                }
                // A missing string on either side gives EvalResult.NULL without touching the
                // pattern conversion.
                if (x == null || x2 == null) {
                    return EvalResult.NULL;
                }
                String text = x.E();
                String pattern = x2.E();
                Pattern2 compiled = null;
                try {
                    // the pattern is converted to a regular expression before compiling
                    compiled = Pattern2.compile(StringUtil.toRegex(pattern));
                } catch (Exception ignored) {
                }
                // If either the conversion or the compile throws, compiled stays null and the
                // result is NoOpPolicy.INSTANCE.
                if (compiled != null) {
                    return ResultFactory.ofBoolean(compiled.matches(text));
                } else
                    return NoOpPolicy.INSTANCE;
            }
        }
    }
}
