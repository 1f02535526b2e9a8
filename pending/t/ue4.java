/*
 * Collects integer values for lines yd on behalf of owner node a and tracks which node currently
 * needs them. g() clears map i, runs an h0 collector over the owner through p, then adds the
 * owner's own values. a() carries one value up the coordinator chain into the owner's space and
 * merges it into i. f() marks the map stale, asks the parent and owner to redo the work named by
 * flags c to g, and repeats on every ancestor. Field j chooses between using coordinators directly
 * and going through their a1() lookahead object.
 */
package t;

import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class ue4 {
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public ce h;
    public final int j;
    public final ce a;
    public boolean b;
    public final HashMap i;

    public ue4(ce a, int kind) {
        this.j = kind;
        this.a = a;
        int shifted = 4 >> 1;
        // b starts true, so the map counts as stale until g() runs once.
        this.b = true;
        this.i = new HashMap<>();
    }

    public final void a(yd line, int initial, fw6 coordinator) {
        float start = initial;
        // The start value fills both 32-bit halves as float bits, x in the high half and y in the
        // low half, so one long carries a point.
        long position = ((long) Float.floatToRawIntBits(start)) << 32 | (Float.floatToRawIntBits(start) & 0xffffffffL);
        // walk up the coordinator chain, mapping the position into the owner's space
        while (true) {
            switch (j) {
                case 0: {
                    n77 layer = coordinator.o0;
                    if (layer != null) {
                        qm3 layerImpl = (qm3) layer;
                        float[] matrix = layerImpl.b();
                        // Mode 0 passes the point through zy4.b with the layer's matrix unless N
                        // is set, then through oh0.R0 with a0.
                        if (!layerImpl.N) {
                            position = zy4.b(position, matrix);
                        }
                    }
                    position = oh0.R0(position, coordinator.a0);
                    break;
                }
                default: {
                    ju4 lookahead = coordinator.a1();
                    long offset = lookahead.Q;
                    // Q packs two ints. Each is converted to a float and repacked into the same
                    // high/low layout before vy6.h combines it with the position.
                    long x = Float.floatToRawIntBits((int) (offset >> 32));
                    position = vy6.h(Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL | x << 32, position);
                    break;
                }
            }
            // The chain must reach the owner's f() coordinator. That coordinator itself is not
            // applied, because the loop stops on it.
            coordinator = coordinator.R;
            if (coordinator.equals(this.a.f())) {
                break;
            }
            // A value this coordinator holds for the line replaces the carried point in both
            // halves.
            if (b(coordinator).containsKey(line)) {
                float value = c(coordinator, line);
                position = ((long) Float.floatToRawIntBits(value)) << 32 | (Float.floatToRawIntBits(value) & 0xffffffffL);
            }
        }
        // kt3 lines read the y half and other lines read the x half, rounded to an int. For
        // example, a y half of 12.6 gives 13 for a kt3 line.
        int round = Math.round(line instanceof kt3 ? Float.intBitsToFloat((int) (position & 0xffffffffL))
                : Float.intBitsToFloat((int) (position >> 32)));
        HashMap values = this.i;
        // A line already in the map is merged through line.a, with the stored value first and the
        // new one second.
        if (values.containsKey(line)) {
            int existing = ((Number) MapsKt.getValue(values, line)).intValue();
            kt3 horizontal = be.a;
            round = ((Number) line.a.invoke(existing, round)).intValue();
        }
        values.put(line, round);
    }

    public final Map b(fw6 coordinator) {
        switch (j) {
            case 0:
                return coordinator.J0().c();
            default: {
                ju4 lookahead = coordinator.a1();
                return lookahead.J0().c();
            }
        }
    }

    public final int c(fw6 coordinator, yd line) {
        switch (j) {
            case 0:
                return coordinator.c0(line);
            default: {
                hu4 lookahead = coordinator.a1();
                return lookahead.c0(line);
            }
        }
    }

    public final boolean d() {
        // Field d is not tested here. It only decides, in f(), whether the parent is asked to lay
        // out.
        return c || e || f || g;
    }

    public final boolean e() {
        // h() runs first, so the answer reflects which node owns the query right now.
        h();
        return h != null;
    }

    public final void f() {
        b = true;
        ce owner = this.a;
        ce parent = owner.i();
        if (parent == null) {
            return;
        }
        if (c) {
            parent.Y();
        } else if (e || d) {
            parent.requestLayout();
        }
        if (f) {
            owner.Y();
        }
        if (g) {
            owner.requestLayout();
        }
        // Recursing through parent.c().f() marks every ancestor stale, up to the node that has no
        // parent.
        parent.c().f();
    }

    public final void g() {
        HashMap values = this.i;
        values.clear();
        h0 collector = new h0(this, 4);
        ce owner = this.a;
        owner.p(collector);
        // putAll runs after the collector, so a line that the owner's f() coordinator defines
        // overrides any value merged from children.
        values.putAll(b(owner.f()));
        b = false;
    }

    public final void h() {
        boolean queried = d();
        ce owner = this.a;
        // h becomes this node when it has a query flag set. Otherwise it becomes the parent's h,
        // if that node still has a flag set. When neither holds, a previous h that still has a
        // flag is kept. One that lost its flags is replaced by its parent's refreshed h, which may
        // be null.
        if (!queried) {
            ce parent = owner.i();
            if (parent == null) {
                return;
            }
            owner = parent.c().h;
            if (owner == null || !owner.c().d()) {
                ce previous = this.h;
                if (previous == null || previous.c().d()) {
                    return;
                }
                ce previousParent = previous.i();
                if (previousParent != null) {
                    ue4 lines = previousParent.c();
                    if (lines != null) {
                        lines.h();
                    }
                }
                ce previousParentAgain = previous.i();
                if (previousParentAgain != null) {
                    ue4 lines = previousParentAgain.c();
                    if (lines != null) {
                        owner = lines.h;
                    } else {
                        owner = null;
                    }
                } else {
                    owner = null;
                }
            }
        }
        this.h = owner;
    }
}
