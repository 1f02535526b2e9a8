/*
 * Immutable error outcome that pairs a possibly null painter with its Payload and compares by
 * value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.painter.Painter;

public final class ErrorResult implements Outcome {
    public final Painter painter;
    public final Payload result;

    public ErrorResult(Painter painter, Payload payload) {
        this.painter = painter;
        this.result = payload;
    }

    @Override
    public final Painter getPainter() {
        return this.painter;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when it is the same instance, or another ErrorResult with equal painters
        // (null-safe) and equal results. result.equals is called directly, so result must be
        // non-null.
        if (this != obj) {
            if (!(obj instanceof ErrorResult)) {
                return false;
            }
            ErrorResult errorResult = (ErrorResult) obj;
            if (!Intrinsics.areEqual(this.painter, errorResult.painter) || !this.result.equals(errorResult.result)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        // The hash is 31 times the painter's hash (0 for a null painter) plus the result's hash,
        // matching the fields that equals compares. A null painter gives just result.hashCode().
        return this.result.hashCode() + ((painter == null ? 0 : painter.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + this.painter + ", result=" + this.result + ')';
    }
}
