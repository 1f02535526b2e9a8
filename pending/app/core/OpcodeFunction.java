/*
 * Wraps one inner function and applies a unary operation to its result, with the operation picked
 * by the opcode given at construction. Most opcodes first invoke the inner function with an
 * EvalContext and then check the EvalResult. An error becomes EvalError, a missing value or a kind
 * that maps to category 1 becomes NULL_VALUE, and a value of the expected kind is converted into a
 * new result. Covered here are numeric rounding and square root, NaN tests, lengths, case changes,
 * reversal, trimming, negation, error tests, and conversions between integers and timestamps.
 * Opcode 8 instead builds a Subscription with a fresh id, and opcode 11 passes a scaled number
 * straight to the inner function.
 */
package app.core;

import android.icu.lang.UCharacter;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class OpcodeFunction implements Function1 {

    /**
     * Chooses which branch of invoke runs; any value not matched by cases 0 to 22 falls to the
     * default branch.
     */
    public final int opcode;
    /**
     * Called once per invoke, before any conversion, to produce the operand; the cast of its
     * return value shows it must yield an EvalResult for every opcode except 8 and 11.
     */
    public final Function1 inner;

    public OpcodeFunction(int opcode, Function1 inner) {
        this.opcode = opcode;
        this.inner = inner;
    }

    /**
     * Converts a timestamp operand to whole milliseconds since the epoch as an integer result
     * (used by opcode 22). An inner error, a non-timestamp kind, an instant rejected by
     * isValidInstant, or any exception all yield EvalError.
     */
    private Object timestampToMillis(Object arg) {
        EvalContext ctx = (EvalContext) arg;
        // Dereferences ctx so that a null argument throws here, before the inner function runs;
        // the outer try turns that into EvalError.
        ctx.getClass();
        Function1 func = this.inner;
        EvalResult result;
        try {
            Object resultObj = func.invoke(ctx);
            EvalResult innerResult = (EvalResult) resultObj;
            if (innerResult.isError()) {
                result = EvalError.INSTANCE;
            } else {
                Value v = (Value) innerResult.getValue();
                // A null value gets tag 0, which skips the table lookup and takes the NULL_VALUE
                // path below.
                int tag = v != null ? v.getKindCase() : 0;
                int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                // Missing values and kinds the table maps to 1 produce NULL_VALUE instead of an
                // error, so nulls flow through the conversion.
                if (category == -1 || category == 1) {
                    result = EvalResult.NULL_VALUE;
                } else if (tag != 5) {
                    result = EvalError.INSTANCE;
                } else {
                    try {
                        ProtoTimestamp ts = v.getTimestampValue();
                        long secs = ts.getSeconds();
                        int nanos = ts.getNanos();
                        if (!AppUtilsKt.isValidInstant(nanos, secs)) {
                            result = EvalError.INSTANCE;
                        } else {
                            long checkedSec;
                            // For negative seconds with a positive nanosecond part, it multiplies
                            // seconds + 1 and subtracts 1000 after adding the millis, which keeps
                            // the product one second closer to zero. Example: seconds -2 and nanos
                            // 500000000 give -1*1000 + (500 - 1000) = -1500, the same as -2000 +
                            // 500.
                            if (ts.getSeconds() < 0 && ts.getNanos() > 0) {
                                long multiplied = PlayerAppHelpers.checkedMultiply(ts.getSeconds() + 1, 1000);
                                // Nanos are truncated to whole milliseconds, so 999999 nanos adds
                                // 0 ms, not 1.
                                long nanoFloor = (ts.getNanos() / 1000000L) - 1000;
                                // The checked helpers are expected to throw on long overflow, and
                                // the surrounding catch maps that to EvalError rather than letting
                                // the value wrap.
                                checkedSec = PlayerAppHelpers.checkedAdd(multiplied, nanoFloor);
                            } else {
                                long multiplied = PlayerAppHelpers.checkedMultiply(ts.getSeconds(), 1000);
                                long nanoFloor = ts.getNanos() / 1000000L;
                                checkedSec = PlayerAppHelpers.checkedAdd(multiplied, nanoFloor);
                            }
                            result = SessionHelper2.fromLong(checkedSec);
                        }
                    } catch (Exception e) {
                        result = EvalError.INSTANCE;
                    }
                }
            }
        } catch (Exception e) {
            result = EvalError.INSTANCE;
        }
        return result;
    }

    /**
     * Converts an integer count of seconds since the epoch to a timestamp with zero nanos (used by
     * opcode 20). Only integer operands, tag 3, are accepted; other non-null kinds yield
     * EvalError.
     */
    private Object secondsToTimestamp(Object arg) {
        EvalContext ctx = (EvalContext) arg;
        ctx.getClass();
        Function1 func = this.inner;
        EvalResult result;
        try {
            Object resultObj = func.invoke(ctx);
            EvalResult innerResult = (EvalResult) resultObj;
            if (innerResult.isError()) {
                result = EvalError.INSTANCE;
            } else {
                Value v = (Value) innerResult.getValue();
                int tag = v != null ? v.getKindCase() : 0;
                int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                if (category == -1 || category == 1) {
                    result = EvalResult.NULL_VALUE;
                } else if (tag != 3) {
                    result = EvalError.INSTANCE;
                } else {
                    try {
                        long secs = v.getIntegerValue();
                        // Accepted seconds are limited to this closed range, and anything outside
                        // it is an error rather than a clamped value. The millisecond and
                        // microsecond converters use the same bounds scaled by 1000 and 1000000.
                        if (secs >= -62135596800L && secs <= 253402300799L) {
                            // The first argument to fromTimestamp is the nanosecond part and the
                            // second is seconds, the same order used by the other timestamp
                            // builders here.
                            result = SessionHelper2.fromTimestamp(0, secs);
                        } else {
                            result = EvalError.INSTANCE;
                        }
                    } catch (Exception e) {
                        result = EvalError.INSTANCE;
                    }
                }
            }
        } catch (Exception e) {
            result = EvalError.INSTANCE;
        }
        return result;
    }

    /**
     * Converts a timestamp operand to whole microseconds since the epoch as an integer result
     * (used by opcode 21), with the same null, kind and validity handling as timestampToMillis.
     */
    private Object timestampToMicros(Object arg) {
        EvalContext ctx = (EvalContext) arg;
        ctx.getClass();
        Function1 func = this.inner;
        EvalResult result;
        try {
            Object resultObj = func.invoke(ctx);
            EvalResult innerResult = (EvalResult) resultObj;
            if (innerResult.isError()) {
                result = EvalError.INSTANCE;
            } else {
                Value v = (Value) innerResult.getValue();
                int tag = v != null ? v.getKindCase() : 0;
                int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                if (category == -1 || category == 1) {
                    result = EvalResult.NULL_VALUE;
                } else if (tag != 5) {
                    result = EvalError.INSTANCE;
                } else {
                    try {
                        ProtoTimestamp ts = v.getTimestampValue();
                        long secs = ts.getSeconds();
                        int nanos = ts.getNanos();
                        if (!AppUtilsKt.isValidInstant(nanos, secs)) {
                            result = EvalError.INSTANCE;
                        } else {
                            long micros;
                            // Below this many seconds, seconds * 1000000 would go past
                            // Long.MIN_VALUE. This branch instead multiplies seconds + 1 and then
                            // subtracts one second's worth of micros, so the product stays in
                            // range. Example: -9223372036855 seconds gives -9223372036854000000 +
                            // (nanos/1000 - 1000000).
                            if (ts.getSeconds() < -9223372036854L) {
                                long multiplied = PlayerAppHelpers.checkedMultiply(ts.getSeconds() + 1, 1000000L);
                                long nanoFloor = (ts.getNanos() / 1000L) - 1000000L;
                                micros = PlayerAppHelpers.checkedAdd(multiplied, nanoFloor);
                            } else {
                                long multiplied = PlayerAppHelpers.checkedMultiply(ts.getSeconds(), 1000000L);
                                // Nanos are truncated to whole microseconds, so 1999 nanos adds 1.
                                long nanoFloor = ts.getNanos() / 1000L;
                                micros = PlayerAppHelpers.checkedAdd(multiplied, nanoFloor);
                            }
                            // The microsecond count is returned as an integer value, not a
                            // timestamp.
                            result = SessionHelper2.fromLong(micros);
                        }
                    } catch (Exception e) {
                        result = EvalError.INSTANCE;
                    }
                }
            }
        } catch (Exception e) {
            result = EvalError.INSTANCE;
        }
        return result;
    }

    /**
     * Converts an integer count of milliseconds since the epoch to a timestamp (used by opcode
     * 19), splitting it into seconds and non-negative nanos.
     */
    private Object millisToTimestamp(Object arg) {
        EvalContext ctx = (EvalContext) arg;
        ctx.getClass();
        Function1 func = this.inner;
        EvalResult result;
        try {
            Object resultObj = func.invoke(ctx);
            EvalResult innerResult = (EvalResult) resultObj;
            if (innerResult.isError()) {
                result = EvalError.INSTANCE;
            } else {
                Value v = (Value) innerResult.getValue();
                int tag = v != null ? v.getKindCase() : 0;
                int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                if (category == -1 || category == 1) {
                    result = EvalResult.NULL_VALUE;
                } else if (tag != 3) {
                    result = EvalError.INSTANCE;
                } else {
                    try {
                        long millis = v.getIntegerValue();
                        // These are the seconds bounds times 1000, with 999 added to the upper
                        // one, so the last accepted millisecond still falls inside the final
                        // accepted second.
                        if (millis >= -62135596800000L && millis <= 253402300799999L) {
                            // floorDiv and floorMod round toward negative infinity, so nanos is
                            // never negative. Example: -1500 ms gives seconds -2 and remainder
                            // 500, that is, -2 s + 500000000 ns.
                            long secs = Math.floorDiv(millis, 1000L);
                            // The cast applies to the floorMod result before the int multiply; at
                            // most 999 * 1000000 = 999000000, which fits in an int.
                            int nanos = (int) Math.floorMod(millis, 1000L) * 1000000;
                            result = SessionHelper2.fromTimestamp(nanos, secs);
                        } else {
                            result = EvalError.INSTANCE;
                        }
                    } catch (Exception e) {
                        result = EvalError.INSTANCE;
                    }
                }
            }
        } catch (Exception e) {
            result = EvalError.INSTANCE;
        }
        return result;
    }

    /**
     * Runs the operation selected by opcode on the argument. Cases 0 to 3, 9, 10 and 12 have no
     * outer try, so an exception thrown by the inner function or by the casts propagates to the
     * caller. Most other cases catch any exception and return EvalError.
     */
    @Override
    public Object invoke(Object arg) {
        // Cases 19 to 22 call the private timestamp helpers; the default branch converts a
        // timestamp to whole seconds.
        switch (this.opcode) {
            // Square root: an integer or double operand gives a double result, and a negative
            // operand gives EvalError rather than NaN.
            case 0: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                Object resultObj = func.invoke(ctx);
                EvalResult innerResult = (EvalResult) resultObj;
                EvalResult result;
                if (innerResult.isError()) {
                    result = EvalError.INSTANCE;
                } else {
                    Value v = (Value) innerResult.getValue();
                    int tag = v != null ? v.getKindCase() : 0;
                    // Cases 0 to 3, 9, 10 and 12 classify null-like kinds through ValueKindTable,
                    // while the other cases use NumberKindTable; the categories come from
                    // whichever table a case reads.
                    int category = tag == 0 ? -1 : ValueKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                    if (category == -1 || category == 1) {
                        result = EvalResult.NULL_VALUE;
                    } else if (tag == 3) {
                        try {
                            // The integer is widened to double before the sign test, so the result
                            // is always a double, e.g. 9 gives 3.0.
                            double val = (double) v.getIntegerValue();
                            if (val < 0) {
                                result = EvalError.INSTANCE;
                            } else {
                                result = SessionHelper2.fromDouble(Math.sqrt(val));
                            }
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else if (tag == 4) {
                        try {
                            double val = v.getDoubleValue();
                            if (val < 0) {
                                result = EvalError.INSTANCE;
                            } else {
                                result = SessionHelper2.fromDouble(Math.sqrt(val));
                            }
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else {
                        result = EvalError.INSTANCE;
                    }
                }
                return result;
            }
            // Ceiling: an integer comes back unchanged as an integer because it is already whole,
            // while a double is rounded up, e.g. -1.5 gives -1.0.
            case 1: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                Object resultObj = func.invoke(ctx);
                EvalResult innerResult = (EvalResult) resultObj;
                EvalResult result;
                if (innerResult.isError()) {
                    result = EvalError.INSTANCE;
                } else {
                    Value v = (Value) innerResult.getValue();
                    int tag = v != null ? v.getKindCase() : 0;
                    int category = tag == 0 ? -1 : ValueKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                    if (category == -1 || category == 1) {
                        result = EvalResult.NULL_VALUE;
                    } else if (tag == 3) {
                        try {
                            long val = v.getIntegerValue();
                            result = SessionHelper2.fromLong(val);
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else if (tag == 4) {
                        try {
                            double val = v.getDoubleValue();
                            result = SessionHelper2.fromDouble(Math.ceil(val));
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else {
                        result = EvalError.INSTANCE;
                    }
                }
                return result;
            }
            // Floor: integers pass through unchanged, and a double is rounded down, e.g. -1.5
            // gives -2.0.
            case 2: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                Object resultObj = func.invoke(ctx);
                EvalResult innerResult = (EvalResult) resultObj;
                EvalResult result;
                if (innerResult.isError()) {
                    result = EvalError.INSTANCE;
                } else {
                    Value v = (Value) innerResult.getValue();
                    int tag = v != null ? v.getKindCase() : 0;
                    int category = tag == 0 ? -1 : ValueKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                    if (category == -1 || category == 1) {
                        result = EvalResult.NULL_VALUE;
                    } else if (tag == 3) {
                        try {
                            long val = v.getIntegerValue();
                            result = SessionHelper2.fromLong(val);
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else if (tag == 4) {
                        try {
                            double val = v.getDoubleValue();
                            result = SessionHelper2.fromDouble(Math.floor(val));
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else {
                        result = EvalError.INSTANCE;
                    }
                }
                return result;
            }
            // Round: integers pass through unchanged, and doubles are rounded with the remainder
            // arithmetic below.
            case 3: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                Object resultObj = func.invoke(ctx);
                EvalResult innerResult = (EvalResult) resultObj;
                EvalResult result;
                if (innerResult.isError()) {
                    result = EvalError.INSTANCE;
                } else {
                    Value v = (Value) innerResult.getValue();
                    int tag = v != null ? v.getKindCase() : 0;
                    int category = tag == 0 ? -1 : ValueKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                    if (category == -1 || category == 1) {
                        result = EvalResult.NULL_VALUE;
                    } else if (tag == 3) {
                        try {
                            long val = v.getIntegerValue();
                            result = SessionHelper2.fromLong(val);
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else if (tag == 4) {
                        try {
                            double val = v.getDoubleValue();
                            // Rounds half away from zero; infinities and NaN pass through.
                            if (!Double.isInfinite(val) && !Double.isNaN(val)) {
                                // The Java remainder keeps the sign of val, so integerPart is val
                                // truncated toward zero. Example: -2.5 gives remainder -0.5 and
                                // integerPart -2.0; |-0.5| >= 0.5, so the result is -3.0. For 2.4
                                // the remainder 0.4 keeps 2.0.
                                double remainder = val % 1.0;
                                double integerPart = val - remainder;
                                if (Math.abs(remainder) >= 0.5) {
                                    val = integerPart + (val < 0 ? -1 : 1);
                                } else {
                                    val = integerPart;
                                }
                            }
                            result = SessionHelper2.fromDouble(val);
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else {
                        result = EvalError.INSTANCE;
                    }
                }
                return result;
            }
            // Size of a list: unlike the other cases, a null value is checked directly rather than
            // through tag 0, and only kinds the table maps to 2 are read as a list.
            case 4: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    // v is read only when the result is not an error, so getValue is never called
                    // on an error result.
                    Value v = innerResult.isError() ? null : (Value) innerResult.getValue();
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else if (v == null) {
                        result = EvalResult.NULL_VALUE;
                    } else {
                        int tag = v.getKindCase();
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else if (category == 2) {
                            List list = v.getListValue().getValues();
                            // The list size is returned as a newly built integer Value wrapped in
                            // EvaluateResultValue.
                            long size = (long) list.size();
                            ValueBuilder builder = Value.newBuilder();
                            builder.setIntegerValue(size);
                            Value built = (Value) builder.build();
                            result = new EvaluateResultValue(built);
                        } else {
                            result = EvalError.INSTANCE;
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Logical not: only tag 2 is accepted and read as a boolean; every other non-null kind
            // is EvalError.
            case 5: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else if (tag == 2) {
                            try {
                                boolean val = v.getBooleanValue();
                                result = SessionHelper2.fromBoolean(!val);
                            } catch (Exception e) {
                                result = EvalError.INSTANCE;
                            }
                        } else {
                            result = EvalError.INSTANCE;
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Error test: yields TRUE when the inner result is an error and FALSE otherwise. A
            // value of any kind, including a missing one, counts as not an error, so this case
            // never returns NULL_VALUE.
            case 6: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    result = SessionHelper2.fromBoolean(innerResult.isError());
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Compares the raw inner result by identity-like equality instead of calling isError.
            // EvalError is passed through, EvalFailure becomes FALSE, and any EvaluateResultValue
            // becomes TRUE.
            case 7: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    if (Intrinsics.areEqual(resultObj, EvalError.INSTANCE)) {
                        result = (EvalResult) resultObj;
                    } else if (Intrinsics.areEqual(resultObj, EvalFailure.INSTANCE)) {
                        result = EvalResult.FALSE;
                    } else if (resultObj instanceof EvaluateResultValue) {
                        result = EvalResult.TRUE;
                    } else {
                        // Any other result type throws, and the catch just below turns that into
                        // EvalError, so the caller never sees this exception.
                        throw new UnmatchedBranchException(9);
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Builds a Subscription from a ContextRequest instead of evaluating the inner
            // function. The inner function is handed over unevaluated, to run later.
            case 8: {
                ContextRequest req = (ContextRequest) arg;
                long id;
                // The shared counter is read and incremented under IdGenerator.LOCK, so concurrent
                // callers each get a distinct id as long as every increment uses the same lock.
                synchronized (IdGenerator.LOCK) {
                    id = IdGenerator.nextId++;
                }
                Function1 func = this.inner;
                return new Subscription(id, req, func);
            }
            // NaN test: an integer operand is always FALSE, since integers cannot be NaN, and a
            // double operand is tested directly.
            case 9: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                Object resultObj = func.invoke(ctx);
                EvalResult innerResult = (EvalResult) resultObj;
                EvalResult result;
                if (innerResult.isError()) {
                    result = EvalError.INSTANCE;
                } else {
                    Value v = (Value) innerResult.getValue();
                    int tag = v != null ? v.getKindCase() : 0;
                    int category = tag == 0 ? -1 : ValueKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                    if (category == -1 || category == 1) {
                        result = EvalResult.NULL_VALUE;
                    } else if (tag == 3) {
                        try {
                            // The integer is read only so that a failing getter still maps to
                            // EvalError; its value does not affect the FALSE result.
                            v.getIntegerValue();
                            result = EvalResult.FALSE;
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else if (tag == 4) {
                        try {
                            double val = v.getDoubleValue();
                            result = SessionHelper2.fromBoolean(Double.isNaN(val));
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else {
                        result = EvalError.INSTANCE;
                    }
                }
                return result;
            }
            // Inverse of case 9: an integer operand is always TRUE, and a double operand is TRUE
            // unless it is NaN.
            case 10: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                Object resultObj = func.invoke(ctx);
                EvalResult innerResult = (EvalResult) resultObj;
                EvalResult result;
                if (innerResult.isError()) {
                    result = EvalError.INSTANCE;
                } else {
                    Value v = (Value) innerResult.getValue();
                    int tag = v != null ? v.getKindCase() : 0;
                    int category = tag == 0 ? -1 : ValueKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                    if (category == -1 || category == 1) {
                        result = EvalResult.NULL_VALUE;
                    } else if (tag == 3) {
                        try {
                            v.getIntegerValue();
                            result = EvalResult.TRUE;
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else if (tag == 4) {
                        try {
                            double val = v.getDoubleValue();
                            result = SessionHelper2.fromBoolean(!Double.isNaN(val));
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else {
                        result = EvalError.INSTANCE;
                    }
                }
                return result;
            }
            // The argument is a Number of microseconds, and integer division truncates toward zero
            // before the inner function receives whole seconds, e.g. -1500000 gives -1 and 2999999
            // gives 2. No EvalContext is involved here.
            case 11: {
                long microsVal = ((Number) arg).longValue();
                return this.inner.invoke(microsVal / 1000000L);
            }
            // Byte length: a string is measured after encoding with TextCharsets.DEFAULT, and a
            // bytes value reports its own size. Both are returned as integer Values.
            case 12: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                Object resultObj = func.invoke(ctx);
                EvalResult innerResult = (EvalResult) resultObj;
                EvalResult result;
                if (innerResult.isError()) {
                    result = EvalError.INSTANCE;
                } else {
                    Value v = (Value) innerResult.getValue();
                    int tag = v != null ? v.getKindCase() : 0;
                    int category = tag == 0 ? -1 : ValueKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                    if (category == -1 || category == 1) {
                        result = EvalResult.NULL_VALUE;
                    } else if (tag == 6) {
                        try {
                            String s = v.getStringValue();
                            // The count depends on the charset. For example, a character outside
                            // ASCII takes more than one byte in a multi-byte encoding, so the
                            // result can exceed String.length().
                            byte[] bytes = s.getBytes(TextCharsets.DEFAULT);
                            long size = (long) bytes.length;
                            ValueBuilder builder = Value.newBuilder();
                            builder.setIntegerValue(size);
                            Value built = (Value) builder.build();
                            result = new EvaluateResultValue(built);
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else if (tag == 7) {
                        try {
                            ByteSequence bs = v.getBytesValue();
                            long size = bs.size();
                            ValueBuilder builder = Value.newBuilder();
                            builder.setIntegerValue(size);
                            Value built = (Value) builder.build();
                            result = new EvaluateResultValue(built);
                        } catch (Exception e) {
                            result = EvalError.INSTANCE;
                        }
                    } else {
                        result = EvalError.INSTANCE;
                    }
                }
                return result;
            }
            // Character length of a string, counted in Unicode code points rather than UTF-16
            // chars. A surrogate pair counts once, so a string of one letter and one emoji has
            // length() 3 but gives 2.
            case 13: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else if (tag == 6) {
                            try {
                                String s = v.getStringValue();
                                long count = (long) s.codePointCount(0, s.length());
                                ValueBuilder builder = Value.newBuilder();
                                builder.setIntegerValue(count);
                                Value built = (Value) builder.build();
                                result = new EvaluateResultValue(built);
                            } catch (Exception e) {
                                result = EvalError.INSTANCE;
                            }
                        } else {
                            result = EvalError.INSTANCE;
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Lowercase: a string or a bytes value is converted, and any other non-null kind gives
            // EvalError. The second lookup uses ListKindTable, so the categories here differ from
            // the null check above.
            case 14: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else {
                            Value original = (Value) innerResult.getValue();
                            original.getClass();
                            int origTag = original.getKindCase();
                            int origCategory = origTag == 0 ? -1 : ListKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(origTag)];
                            if (origCategory == 1) {
                                String s = original.getStringValue();
                                // Locale.ROOT keeps the mapping the same whatever the device
                                // locale, so results do not change with the user's language
                                // setting.
                                String lower = s.toLowerCase(Locale.ROOT);
                                Value built = ValueEquality.fromString(lower);
                                result = new EvaluateResultValue(built);
                            } else if (origCategory == 2) {
                                // toByteArray yields an array that is changed in place and then
                                // wrapped as a new value. Each byte is tested as its signed int
                                // value, so 'A' (65) becomes 'a' (97).
                                byte[] bytes = original.getBytesValue().toByteArray();
                                for (int i = 0; i < bytes.length; i++) {
                                    if (UCharacter.isUpperCase((int) bytes[i])) {
                                        bytes[i] = (byte) UCharacter.toLowerCase((int) bytes[i]);
                                    }
                                }
                                Value built = ValueEquality.fromBytes(bytes);
                                result = new EvaluateResultValue(built);
                            } else {
                                result = EvalError.INSTANCE;
                            }
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Uppercase: mirrors case 14, using toUpperCase with Locale.ROOT for strings and a
            // per-byte UCharacter mapping for bytes.
            case 15: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else {
                            Value original = (Value) innerResult.getValue();
                            original.getClass();
                            int origTag = original.getKindCase();
                            int origCategory = origTag == 0 ? -1 : ListKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(origTag)];
                            if (origCategory == 1) {
                                String s = original.getStringValue();
                                String upper = s.toUpperCase(Locale.ROOT);
                                Value built = ValueEquality.fromString(upper);
                                result = new EvaluateResultValue(built);
                            } else if (origCategory == 2) {
                                // Each byte is widened to int before the test, so 'a' (97) becomes
                                // 'A' (65) and bytes with no case mapping stay the same.
                                byte[] bytes = original.getBytesValue().toByteArray();
                                for (int i = 0; i < bytes.length; i++) {
                                    if (UCharacter.isLowerCase((int) bytes[i])) {
                                        bytes[i] = (byte) UCharacter.toUpperCase((int) bytes[i]);
                                    }
                                }
                                Value built = ValueEquality.fromBytes(bytes);
                                result = new EvaluateResultValue(built);
                            } else {
                                result = EvalError.INSTANCE;
                            }
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Reverse: strings, bytes and lists are each reversed into a new Value; under
            // ListKindTable they are categories 1, 2 and 3, and any other kind is EvalError.
            case 16: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else {
                            Value original = (Value) innerResult.getValue();
                            original.getClass();
                            int origTag = original.getKindCase();
                            int origCategory = origTag == 0 ? -1 : ListKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(origTag)];
                            if (origCategory == 1) {
                                String s = original.getStringValue();
                                // StringsKt.reversed reverses char by char, so a surrogate pair is
                                // reversed as two separate chars.
                                String reversedString = StringsKt.reversed(s);
                                Value built = ValueEquality.fromString(reversedString);
                                result = new EvaluateResultValue(built);
                            } else if (origCategory == 2) {
                                ByteSequence bs = original.getBytesValue();
                                byte[] reversedBytes = StringUtil.reversedBytes(bs);
                                // The reversed bytes are copied into a new byte sequence, which is
                                // then stored on the builder's instance after ensureMutable.
                                // ensureMutable must come first so the write goes to a
                                // builder-owned instance before build.
                                ByteSink sink = ByteSequence.copyFrom(reversedBytes, 0, reversedBytes.length);
                                MutableValueBuilder mutBuilder = Value.newBuilder();
                                mutBuilder.ensureMutable();
                                Value tmp = (Value) mutBuilder.instance;
                                tmp.setBytesValue(sink);
                                Value built = (Value) mutBuilder.build();
                                result = new EvaluateResultValue(built);
                            } else if (origCategory == 3) {
                                List list = original.getListValue().getValues();
                                // CollectionsKt.reversed returns a new list in reverse order, and
                                // the original list value is left in place.
                                Value built = ValueEquality.fromList(CollectionsKt.reversed(list));
                                result = new EvaluateResultValue(built);
                            } else {
                                result = EvalError.INSTANCE;
                            }
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Trim: removes leading and trailing whitespace from a string or a bytes value.
            // Strings use WhitespaceMatcher, and bytes use Character.isWhitespace on each byte.
            case 17: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else {
                            Value original = (Value) innerResult.getValue();
                            original.getClass();
                            int origTag = original.getKindCase();
                            int origCategory = origTag == 0 ? -1 : ListKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(origTag)];
                            if (origCategory == 1) {
                                WhitespaceMatcher matcher = WhitespaceMatcher.INSTANCE;
                                String s = original.getStringValue();
                                int len = s.length();
                                int start = 0;
                                // start stops at the first char that does not match. For an
                                // all-whitespace string such as three spaces it reaches 3, so end
                                // is never below start.
                                while (start < len && matcher.matches(s.charAt(start))) { start++; }
                                int end = len - 1;
                                // Stopping at end > start means that when start == len, end + 1
                                // equals start and the substring is empty. For an empty string,
                                // len 0 gives end -1 and substring(0, 0) gives "".
                                while (end > start && matcher.matches(s.charAt(end))) { end--; }
                                String trimmed = s.subSequence(start, end + 1).toString();
                                Value built = ValueEquality.fromString(trimmed);
                                result = new EvaluateResultValue(built);
                            } else if (origCategory == 2) {
                                ByteSequence bs = original.getBytesValue();
                                int start = 0;
                                // Each byte is widened to a char-compatible int for the whitespace
                                // test. For a bytes value of two spaces, start becomes 2 and end
                                // falls to 1.
                                while (start < bs.size() && Character.isWhitespace(bs.byteAt(start))) { start++; }
                                int end = bs.size() - 1;
                                // Using end >= start lets the loop scan down past start, so the
                                // start > end check below catches the all-whitespace and empty
                                // cases.
                                while (end >= start && Character.isWhitespace(bs.byteAt(end))) { end--; }
                                // When nothing remains, the shared empty sequence is used instead
                                // of a zero-length substring.
                                if (start > end) {
                                    byte[] trimmedBytes = ByteSequence.EMPTY.toByteArray();
                                    Value built = ValueEquality.fromBytes(trimmedBytes);
                                    result = new EvaluateResultValue(built);
                                } else {
                                    // substring takes an exclusive end, hence end + 1. For "  ab "
                                    // (as bytes), start 2 and end 3 keep "ab".
                                    byte[] trimmedBytes = bs.substring(start, end + 1).toByteArray();
                                    Value built = ValueEquality.fromBytes(trimmedBytes);
                                    result = new EvaluateResultValue(built);
                                }
                            } else {
                                result = EvalError.INSTANCE;
                            }
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            // Converts an integer count of microseconds since the epoch to a timestamp, with the
            // same split and range rules as the millisecond converter.
            case 18: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else if (tag == 3) {
                            try {
                                long micros = v.getIntegerValue();
                                // These are the seconds bounds times 1000000, with 999999 added to
                                // the upper one.
                                if (micros >= -62135596800000000L && micros <= 253402300799999999L) {
                                    long secs = Math.floorDiv(micros, 1000000L);
                                    // floorMod keeps the remainder non-negative. Example: -1 micro
                                    // gives seconds -1 and nanos 999999 * 1000 = 999999000. The
                                    // long product is at most 999999000, which fits in an int
                                    // before the cast.
                                    int nanos = (int)(Math.floorMod(micros, 1000000L) * 1000L);
                                    result = SessionHelper2.fromTimestamp(nanos, secs);
                                } else {
                                    result = EvalError.INSTANCE;
                                }
                            } catch (Exception e) {
                                result = EvalError.INSTANCE;
                            }
                        } else {
                            result = EvalError.INSTANCE;
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
            case 19: {
                return millisToTimestamp(arg);
            }
            case 20: {
                return secondsToTimestamp(arg);
            }
            case 21: {
                return timestampToMicros(arg);
            }
            case 22: {
                return timestampToMillis(arg);
            }
            // Any opcode not listed above lands here: a timestamp operand is truncated to whole
            // seconds since the epoch and returned as an integer.
            default: {
                EvalContext ctx = (EvalContext) arg;
                ctx.getClass();
                Function1 func = this.inner;
                EvalResult result;
                try {
                    Object resultObj = func.invoke(ctx);
                    EvalResult innerResult = (EvalResult) resultObj;
                    if (innerResult.isError()) {
                        result = EvalError.INSTANCE;
                    } else {
                        Value v = (Value) innerResult.getValue();
                        int tag = v != null ? v.getKindCase() : 0;
                        int category = tag == 0 ? -1 : NumberKindTable.SWITCH_MAP[AddAllHelper.ordinalOf(tag)];
                        if (category == -1 || category == 1) {
                            result = EvalResult.NULL_VALUE;
                        } else if (tag == 5) {
                            try {
                                ProtoTimestamp ts = v.getTimestampValue();
                                long secs = ts.getSeconds();
                                int nanos = ts.getNanos();
                                if (!AppUtilsKt.isValidInstant(nanos, secs)) {
                                    result = EvalError.INSTANCE;
                                } else {
                                    int sub = ts.getNanos();
                                    // The nanos are checked against [0, 1000000000) even after
                                    // isValidInstant accepts them; only the seconds field goes
                                    // into the result, so any sub-second part is dropped rather
                                    // than rounded.
                                    if (0 <= sub && sub < 1000000000) {
                                        result = SessionHelper2.fromLong(ts.getSeconds());
                                    } else {
                                        result = EvalError.INSTANCE;
                                    }
                                }
                            } catch (Exception e) {
                                result = EvalError.INSTANCE;
                            }
                        } else {
                            result = EvalError.INSTANCE;
                        }
                    }
                } catch (Exception e) {
                    result = EvalError.INSTANCE;
                }
                return result;
            }
        }
    }
}
