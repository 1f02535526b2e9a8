/*
 * Placement step run after measurement, as a function over the placement scope. Kind 0, built by
 * the Placeable constructor, places one child through ArrangementKt.placeChildren using the layout
 * direction, offset, height and the alignment's context. Kind 1, built by the list constructor,
 * lays out a row: start items at x 0 and end items at a computed x, each centred vertically within
 * the row height.
 */
package app.core;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;

public final class LayoutMeasureAction implements Function1 {
    /**
     * Set only by the constructors: the list constructor gives 1 and the Placeable constructor
     * gives 0. primary, secondary and extra are Objects that invoke casts back to the types
     * matching that kind.
     */
    public final int kind;
    public final Object primary;
    public final MeasureScope scope;
    public final Object secondary;
    public final int offset;
    public final Object extra;
    public final int height;

    public LayoutMeasureAction(ArrayList startItems, MeasureScope measureScope, SeriesInfo seriesInfo, int fallbackOffset, ArrayList endItems, int height) {
        this.kind = 1;
        this.primary = startItems;
        this.scope = measureScope;
        this.secondary = seriesInfo;
        this.offset = fallbackOffset;
        this.extra = endItems;
        this.height = height;
    }

    public LayoutMeasureAction(Placeable placeable, Measurable measurable, MeasureScope measureScope, int offset, int height, AlignmentSpec alignment) {
        this.kind = 0;
        this.primary = placeable;
        this.secondary = measurable;
        this.scope = measureScope;
        this.offset = offset;
        this.height = height;
        this.extra = alignment;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable placeable = (Placeable) this.primary;
                Measurable measurable = (Measurable) this.secondary;
                AlignmentSpec alignment = (AlignmentSpec) this.extra;
                ValueProvider provider = (ValueProvider) obj;
                ValueContext valueContext = alignment.context;
                // Only the alignment's context is passed on, and the layout direction is read from
                // the measure scope at placement time.
                ArrangementKt.placeChildren(provider, placeable, measurable, this.scope.getLayoutDirection(), this.offset, this.height, valueContext);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList = (ArrayList) this.primary;
                MeasureScope measureScope = this.scope;
                SeriesInfo seriesInfo = (SeriesInfo) this.secondary;
                ArrayList arrayList2 = (ArrayList) this.extra;
                ValueProvider provider2 = (ValueProvider) obj;
                int size = arrayList.size();
                int rowHeight = this.height;
                int index = 0;
                while (index < size) {
                    Placeable placeable2 = (Placeable) arrayList.get(index);
                    // Vertical centring: with a row height of 48 and an item 20 high, y is (48 -
                    // 20) / 2 = 14. Integer division rounds down, and an item taller than the row
                    // gets a negative y.
                    ValueProvider.place(provider2, placeable2, 0, (rowHeight - placeable2.measuredHeight) / 2);
                    index++;
                }
                int gapPx = measureScope.toPx(RowDefaults.gap);
                int startX = measureScope.toPx(8.0F) + gapPx;
                AnimatedValue offsetValue = seriesInfo.offset;
                // End items start after 8 dp plus the row gap, both in pixels, plus either the
                // current animated offset from seriesInfo or, when that is null, the offset given
                // at construction. For example, a gap of 12 px, 8 dp of 16 px and an offset of 100
                // give x = 128.
                int endX = startX + (offsetValue != null ? ((Number) offsetValue.getValue()).intValue() : this.offset);
                int size2 = arrayList2.size();
                int index2 = 0;
                while (index2 < size2) {
                    Placeable placeable3 = (Placeable) arrayList2.get(index2);
                    ValueProvider.place(provider2, placeable3, endX, (rowHeight - placeable3.measuredHeight) / 2);
                    index2++;
                }
                return Unit.INSTANCE;
        }
    }
}
