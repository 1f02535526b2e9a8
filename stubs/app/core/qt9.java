// Stands in for material3's internal SingleChoiceSegmentedButtonScopeWrapper under its shrunk name: the row scope of
// a segmented-button row (the row's own scope; a = weight).
package app.core;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

/**
 * Every call goes to the shared RowScopeInstance, unlike material3's wrapper, which hands on to
 * the RowScope it is built with.
 */
public final class qt9 implements SingleChoiceSegmentedButtonRowScope {
    /** weight(modifier, weight, fill). */
    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return weight(modifier, weight, fill);
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
