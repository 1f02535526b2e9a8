// Stands in for the shrunk material3 name of the typography token set: the 30 text styles of the real
// Typography it is made from, under the field names the compiled code reads.
package app.core;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class k0b {
    public final TextStyle a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;
    public final TextStyle p, q, r, s, t, u, v, w, x, y, z, A, B, C, D;

    public k0b(Typography t) {
        a = t.getDisplayLarge();
        b = t.getDisplayMedium();
        c = t.getDisplaySmall();
        d = t.getHeadlineLarge();
        e = t.getHeadlineMedium();
        f = t.getHeadlineSmall();
        g = t.getTitleLarge();
        h = t.getTitleMedium();
        i = t.getTitleSmall();
        j = t.getBodyLarge();
        k = t.getBodyMedium();
        l = t.getBodySmall();
        m = t.getLabelLarge();
        n = t.getLabelMedium();
        o = t.getLabelSmall();
        p = t.getDisplayLargeEmphasized$material3();
        q = t.getDisplayMediumEmphasized$material3();
        r = t.getDisplaySmallEmphasized$material3();
        s = t.getHeadlineLargeEmphasized$material3();
        this.t = t.getHeadlineMediumEmphasized$material3();
        u = t.getHeadlineSmallEmphasized$material3();
        v = t.getLabelLargeEmphasized$material3();
        w = t.getLabelMediumEmphasized$material3();
        x = t.getLabelSmallEmphasized$material3();
        y = t.getBodyLargeEmphasized$material3();
        z = t.getBodyMediumEmphasized$material3();
        A = t.getBodySmallEmphasized$material3();
        B = t.getTitleLargeEmphasized$material3();
        C = t.getTitleMediumEmphasized$material3();
        D = t.getTitleSmallEmphasized$material3();
    }
}
