/*
 * Collects constraint settings and writes them onto a ConstraintWidget that is built on first use.
 * Each field starts at a sentinel: -1 for margins and visibility, 0 for weights, defaults and
 * percents, 0.5f for float ratios, and 2 for chain styles. apply runs applyBase, copies only the
 * fields that differ from their sentinel, then runs finishApply. getWidget creates the widget with
 * these same sentinel values, so a field that was never set leaves the widget's value unchanged.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConstraintBuilderState extends ConstraintStateBase {
    public ConstraintWidget constraintWidget;
    public HashMap leftAnchors;
    public HashMap rightAnchors;
    public HashMap topAnchors;
    /**
     * horizontalBias and type have no sentinel check in apply and are copied every time, so these
     * 0 defaults always overwrite the widget's values.
     */
    public int horizontalBias = 0;
    public int startMargin = -1;
    public int endMargin = -1;
    public int topMargin = -1;
    public int bottomMargin = -1;
    public int baselineMargin = -1;
    public int goneMargin = -1;
    public int horizontalChainStyle = 2;
    public int verticalChainStyle = 2;
    public int horizontalWeight = 0;
    public int verticalWeight = 0;
    public int widthDefault = 0;
    public int heightDefault = 0;
    public int horizontalPercent = 0;
    public int verticalPercent = 0;
    public int visibility = -1;
    public int type = 0;
    public float horizontalBiasPercent = 0.5f;
    public float verticalBiasPercent = 0.5f;
    public float widthPercent = 0.5f;
    public float heightPercent = 0.5f;

    /**
     * A type argument of 8 sets this.type to 1, and any other value leaves it at 0; the argument
     * itself is still passed unchanged to the base constructor.
     */
    public ConstraintBuilderState(ConstraintContainer helper, int type) {
        super(helper, type);
        if(type == 8) {
            this.type = 1;
        }
    }

    @Override
    public final void apply() {
        // Called only for its side effect of making constraintWidget non-null before the next line
        // reads it; the returned value is dropped.
        this.getWidget();
        ConstraintWidget con = this.constraintWidget;
        this.applyBase(con);
        ((ConstraintWidget)con).type = this.type;
        ((ConstraintWidget)con).horizontalBias = this.horizontalBias;
        // Each field is skipped when it equals its sentinel. For example, visibility 0 is copied,
        // while -1 leaves the widget's own value. As a result, these fields can never write a
        // sentinel value itself back onto the widget.
        if(this.visibility != -1) {
            ((ConstraintWidget)con).visibility = this.visibility;
        }

        if(this.widthDefault != 0) {
            ((ConstraintWidget)con).widthDefault = this.widthDefault;
        }

        if(this.horizontalPercent != 0) {
            ((ConstraintWidget)con).horizontalPercent = this.horizontalPercent;
        }

        if(this.heightDefault != 0) {
            ((ConstraintWidget)con).heightDefault = this.heightDefault;
        }

        if(this.verticalPercent != 0) {
            ((ConstraintWidget)con).verticalPercent = this.verticalPercent;
        }

        if(this.verticalWeight != 0) {
            ((ConstraintWidget)con).verticalWeight = this.verticalWeight;
        }

        if(this.horizontalWeight != 0) {
            ((ConstraintWidget)con).horizontalWeight = this.horizontalWeight;
        }

        // horizontalBiasValue and verticalBiasValue are inherited fields rather than fields of
        // this class, and 0.5f counts as their unset value.
        if(this.horizontalBiasValue != 0.5f) {
            ((ConstraintWidget)con).horizontalBiasValue = this.horizontalBiasValue;
        }

        if(this.widthPercent != 0.5f) {
            ((ConstraintWidget)con).widthPercent = this.widthPercent;
        }

        if(this.heightPercent != 0.5f) {
            ((ConstraintWidget)con).heightPercent = this.heightPercent;
        }

        if(this.verticalBiasValue != 0.5f) {
            ((ConstraintWidget)con).verticalBiasValue = this.verticalBiasValue;
        }

        if(this.horizontalBiasPercent != 0.5f) {
            ((ConstraintWidget)con).horizontalBiasPercent = this.horizontalBiasPercent;
        }

        if(this.verticalBiasPercent != 0.5f) {
            ((ConstraintWidget)con).verticalBiasPercent = this.verticalBiasPercent;
        }

        if(this.verticalChainStyle != 2) {
            ((ConstraintWidget)con).verticalChainStyle = this.verticalChainStyle;
        }

        if(this.horizontalChainStyle != 2) {
            ((ConstraintWidget)con).horizontalChainStyle = this.horizontalChainStyle;
        }

        // Margins use -1 as unset, so a margin of 0 is a real value and is copied. A startMargin
        // of 0 overwrites the widget's value, while a startMargin of -1 leaves the widget's -1 in
        // place.
        if(this.startMargin != -1) {
            ((ConstraintWidget)con).startMargin = this.startMargin;
        }

        if(this.endMargin != -1) {
            ((ConstraintWidget)con).endMargin = this.endMargin;
        }

        if(this.topMargin != -1) {
            ((ConstraintWidget)con).topMargin = this.topMargin;
        }

        if(this.bottomMargin != -1) {
            ((ConstraintWidget)con).bottomMargin = this.bottomMargin;
        }

        if(this.baselineMargin != -1) {
            ((ConstraintWidget)con).baselineMargin = this.baselineMargin;
        }

        if(this.goneMargin != -1) {
            ((ConstraintWidget)con).goneMargin = this.goneMargin;
        }

        // finishApply runs last, so it sees the widget with every override already in place.
        this.finishApply();
    }

    @Override
    public final WidgetHolder getWidget() {
        // The widget is built once and reused, so repeated apply calls keep writing onto the same
        // widget. The defaults below match this class's sentinels, for example margins -1, ratios
        // 0.5f and chain styles 2.
        if(this.constraintWidget == null) {
            ConstraintWidget widget = new ConstraintWidget();
            widget.bottomMargin = -1;
            widget.startMargin = -1;
            widget.baselineMargin = -1;
            widget.endMargin = -1;
            widget.goneMargin = -1;
            widget.topMargin = -1;
            widget.horizontalBiasValue = 0.5f;
            widget.verticalBiasValue = 0.5f;
            widget.widthPercent = 0.5f;
            widget.horizontalBiasPercent = 0.5f;
            widget.heightPercent = 0.5f;
            widget.verticalBiasPercent = 0.5f;
            widget.verticalWeight = 0;
            widget.horizontalWeight = 0;
            widget.verticalChainStyle = 2;
            widget.horizontalChainStyle = 2;
            widget.horizontalBias = 0;
            widget.visibility = -1;
            widget.type = 0;
            // Each new widget gets its own empty constraint list, with the three refs starting as
            // null and wrapBehavior at 0.
            widget.constraintList = new ArrayList();
            widget.firstRef = null;
            widget.secondRef = null;
            widget.thirdRef = null;
            widget.wrapBehavior = 0;
            this.constraintWidget = widget;
        }

        return this.constraintWidget;
    }
}
