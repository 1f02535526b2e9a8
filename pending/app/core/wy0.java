/*
 * Uses the same fields for two separate jobs, depending on the constructor. The no-arg form sets
 * up an 8-slot int ring buffer that a fills, with d as the index mask. The int form leaves c null
 * for the pair list built by b during c. In that role, c holds position and distance pairs, d
 * counts the pairs, and a and b pass through to the layout manager.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class wy0 {
    public int a;
    public int b;
    public int d;
    public int[] c;

    public wy0() {
        d = 7;
        c = new int[8];
    }

    public wy0(int i) {
    }

    /**
     * Stores i at b and advances b under mask d. When b meets a the buffer is full, so it doubles,
     * copying from a to the end and then the wrapped front. For example, with capacity 8 and a=3,
     * slots 3–7 go to 0–4 and slots 0–2 go to 5–7, leaving a=0, b=8, d=15.
     */
    public final void a(int i) {
        var iArr = c;
        int dy = b;
        iArr[dy] = i;
        b = d & (dy + 1);
        int dx = a;
        if (b == dx) {
            int length = iArr.length;
            int i3 = length - dx;
            int i4 = length << 1;
            int[] i5 = new int[i4];
            System.arraycopy(iArr, dx, i5, 0, i3);
            System.arraycopy(c, 0, i5, i3, a);
            c = i5;
            a = 0;
            b = length;
            d = i4 - 1;
        }
    }

    public final void b(int i, int i2) {
        // A negative position or distance is logged and the pair is not stored.
        if (i >= 0) {
            if (i2 >= 0) {
                int i3 = this.d;
                // Pair k fills slots 2k and 2k+1. The array starts with 4 slots set to -1 and
                // grows to 4·count when the next pair won't fit: at count 2 it grows to 8.
                int i4 = i3 * 2;
                int[] iArr = this.c;
                if (iArr == null) {
                    iArr = new int[4];
                    this.c = iArr;
                    Arrays.fill(iArr, -1);
                } else if (i4 >= iArr.length) {
                    int[] iArr2 = new int[i3 * 4];
                    this.c = iArr2;
                    System.arraycopy(iArr, 0, iArr2, 0, iArr.length);
                }
                int[] iArr3 = this.c;
                iArr3[i4] = i;
                iArr3[i4 + 1] = i2;
                this.d++;
            } else {
                Logger5.logError("Pixel distance must be non-negative");
            }
        } else {
            Logger5.logError("Layout positions must be non-negative");
        }
    }

    public final void c(RecyclerView recyclerView, boolean z) {
        // Resets the count and sets every slot to -1 before the layout manager is given this
        // object.
        this.d = 0;
        int[] iArr = this.c;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        PrefetchConfig layoutManager = recyclerView.H;
        // Collection needs recyclerView.G to be non-null and an enabled layout manager.
        if (recyclerView.G != null && layoutManager != null && layoutManager.enabled) {
            // With z true, adjacent positions are collected only when the list at recyclerView.e.b
            // is empty. Otherwise a and b are used unless recyclerView.I() is true.
            if (z) {
                if (((ArrayList) recyclerView.e.b).size() <= 0) {
                    layoutManager.collectAdjacent(recyclerView.G.a(), this);
                }
            } else if (!recyclerView.I()) {
                layoutManager.collectPrefetchPositions(a, b, recyclerView.y0, this);
            }
            int count = this.d;
            // A new maximum pair count is recorded together with z, and recyclerView.c.o() is
            // called.
            if (count > layoutManager.maxPrefetchCount) {
                layoutManager.maxPrefetchCount = count;
                layoutManager.nested = z;
                recyclerView.c.o();
            }
        }
    }
}
