/*
 * Implements one orientation's run of a widget (yf1) in a layout pass. The run holds a start node,
 * an end node (both d52) and a d72 dimension. The static helpers turn an anchor's connection
 * (ye1.f) into the matching node on the connected widget's run. addTarget and
 * addTargetWithDimension record each dependency on both nodes. Once both targets of a pair of
 * anchors have j set, resolveCenter sizes the dimension by matchType and places start and end
 * between the targets using the widget's bias. Subclasses supply apply and commit.
 */
package app.core;

import androidx.compose.foundation.gestures.Orientation;

public abstract class LayoutWidget implements a52 {
    /**
     * Chooses the sizing rule in resolveCenter when dimensionBehavior is 3 and the dimension lacks
     * j: 0 fills the gap, 1 caps dimension.m by the gap, 2 takes a fraction of the parent, 3
     * follows the other orientation through a ratio.
     */
    public int matchType;
    public sp3 group;
    public int dimensionBehavior;
    public final d72 dimension = new d72(this);
    public int mode = 0;
    public boolean resolved = false;
    public final d52 start = new d52(this);
    public final d52 end = new d52(this);
    public int type = 1;
    public yf1 widget;

    public LayoutWidget(yf1 widget) {
        this.widget = widget;
    }

    /**
     * Records the link on both sides: target joins node.l, node joins target.k, and margin is kept
     * in node.f.
     */
    public static void addTarget(d52 node, d52 target, int margin) {
        node.l.add(target);
        node.f = margin;
        target.k.add(node);
    }

    /**
     * Kinds 1 and 3 pick start and end of owner.d, kinds 2 and 4 start and end of owner.e, and
     * kind 5 the baseline of owner.e; an unconnected anchor or any other kind gives null.
     */
    public static d52 getTarget(ye1 anchor) {
        ye1 target = anchor.f;
        if(target != null) {
            yf1 owner = target.d;
            int kind = bl1.E(target.e);
            if(kind == 1) {
                return owner.d.start;
            }
            if(kind == 2) {
                return owner.e.start;
            }
            if(kind == 3) {
                return owner.d.end;
            }
            if(kind == 4) {
                return owner.e.end;
            }
            if(kind == 5) {
                return owner.e.baseline;
            }
        }
        return null;
    }

    /**
     * Here orientation picks the run (0 for owner.d, otherwise owner.e), kinds 1 and 2 both map to
     * its start and 3 and 4 to its end, so kind 5 gives null.
     */
    public static d52 getTargetForOrientation(ye1 anchor, int orientation) {
        ye1 target = anchor.f;
        if(target != null) {
            yf1 owner = target.d;
            LayoutWidget run;
            if(orientation == 0) {
                run = owner.d;
            }
            else {
                run = owner.e;
            }
            int kind = bl1.E(target.e);
            if(kind == 1 || kind == 2) {
                return run.start;
            }
            if(kind == 3 || kind == 4) {
                return run.end;
            }
        }
        return null;
    }

    /**
     * Node depends on target and on this run's dimension, with factor in h and dependency in i;
     * node is registered in dependency.k, which need not be this.dimension.
     */
    public final void addTargetWithDimension(d52 node, d52 target, int factor, d72 dependency) {
        node.l.add(target);
        node.l.add(this.dimension);
        node.h = factor;
        node.i = dependency;
        target.k.add(node);
        dependency.k.add(node);
    }

    public abstract void apply();

    public abstract void commit();

    // clamps a size to the widget's match-constraint bounds for the given orientation
    public final int limitDimension(int size, int orientation) {
        yf1 widget = this.widget;
        if(orientation == 0) {
            int maxSize = widget.v;
            // The lower bound u (or x) always applies, the upper bound v (or y) only when
            // positive: size 200 with u 0 and v 150 gives 150; size 50 with u 80 gives 80.
            int limited = Math.max(widget.u, size);
            if(maxSize > 0) {
                limited = Math.min(maxSize, limited);
            }
            if(limited != size) {
                return limited;
            }
        }
        else {
            int maxSize = widget.y;
            int limited = Math.max(widget.x, size);
            if(maxSize > 0) {
                limited = Math.min(maxSize, limited);
            }
            if(limited != size) {
                return limited;
            }
        }
        return size;
    }

    public final void resolveCenter(ye1 startAnchor, ye1 endAnchor, int orientation) {
        // Both anchors need a target of a kind getTarget maps, or the j check below throws;
        // nothing changes until both targets have j set.
        d52 startTarget = getTarget(startAnchor);
        d52 endTarget = getTarget(endAnchor);
        if(startTarget.j && endTarget.j) {
            // Margins move inward from each target: targets at 0 and 200 with margins 10 and 20
            // give startPos 10, endPos 180, distance 170.
            int startPos = startAnchor.e() + startTarget.g;
            int endPos = endTarget.g - endAnchor.e();
            int distance = endPos - startPos;
            d72 dimension = this.dimension;
            if(!dimension.j && this.dimensionBehavior == 3) {
                int matchType = this.matchType;
                if(matchType != 0) {
                    if(matchType != 1) {
                        if(matchType != 2) {
                            if(matchType == 3) {
                                // size follows the other orientation through the widget's ratio
                                yf1 widget = this.widget;
                                LayoutWidget horizontal = widget.d;
                                LayoutWidget vertical;
                                if(horizontal.dimensionBehavior != 3 || horizontal.matchType != 3 || (vertical = widget.e).dimensionBehavior != 3 || vertical.matchType != 3) {
                                    d52 other = (orientation == 0 ? widget.e : horizontal).dimension;
                                    if(other.j) {
                                        float ratio = widget.T;
                                        int otherSize = other.g;
                                        // With ratio 2 and the other size 100, orientation 0 gets
                                        // 200 and orientation 1 gets 50; skipped when both runs
                                        // are ratio-matched.
                                        dimension.d(orientation == 1 ? (int)(otherSize / ratio + 0.5F) : (int)(ratio * otherSize + 0.5F));
                                    }
                                }
                            }
                        }
                        else {
                            // size is a fraction of the parent's size
                            yf1 widget = this.widget;
                            yf1 parent = widget.Q;
                            if(parent != null) {
                                d52 parentDimension = (orientation == 0 ? parent.d : parent.e).dimension;
                                if(parentDimension.j) {
                                    float percent = orientation == 0 ? widget.w : widget.z;
                                    // A parent size of 400 with percent 0.25 gives 100 after
                                    // rounding, then limitDimension clamps it.
                                    dimension.d(limitDimension((int)(parentDimension.g * percent + 0.5F), orientation));
                                }
                            }
                        }
                    }
                    else {
                        dimension.d(Math.min(limitDimension(dimension.m, orientation), distance));
                    }
                }
                else {
                    dimension.d(limitDimension(distance, orientation));
                }
            }
            if(dimension.j) {
                int size = dimension.g;
                d52 end = this.end;
                d52 start = this.start;
                if(size == distance) {
                    start.d(startPos);
                    end.d(endPos);
                    return;
                }
                yf1 widget = this.widget;
                float bias = orientation == 0 ? widget.a0 : widget.b0;
                // Two anchors on the same node center exactly: margins are dropped and the bias
                // becomes 0.5.
                if(startTarget == endTarget) {
                    startPos = startTarget.g;
                    endPos = endTarget.g;
                    bias = 0.5F;
                }
                // Free space is split by bias: startPos 10, endPos 180, size 100 and bias 0.5 give
                // start 45 and end 145.
                start.d((int)((endPos - startPos - size) * bias + (startPos + 0.5F)));
                end.d(start.g + dimension.g);
            }
        }
    }
}
