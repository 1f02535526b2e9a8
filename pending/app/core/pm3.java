/*
 * Interface made mostly of float, int and long getters and setters, plus calls that take an
 * Outline, return a Matrix, or accept a Density and LayoutDirection. r is the only method with a
 * body and returns true unless an implementation overrides it. Field a holds e48.b0, a single
 * constant shared by every implementation.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Outline;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface pm3 {
    e48 a = e48.b0;

    void A(long p0);

    void B(float p0);

    float C();

    void D(sd0 p0);

    float E();

    void F(boolean p0);

    float G();

    void H(int p0);

    void I(float p0);

    void J(long p0);

    Matrix K();

    void L(float p0);

    float M();

    float N();

    void O(float p0);

    int P();

    float a();

    void b(float p0);

    float c();

    void d(j51 p0);

    void e(float p0);

    sd0 f();

    void g(float p0);

    void h(float p0);

    void i(Outline p0, long p1);

    void j(int p0);

    void k();

    void l(int p0, long p1, int p2);

    void m(zl0 p0);

    int n();

    j51 o();

    void p(float p0);

    float q();

    default boolean r() {
        return true;
    }

    float s();

    void t(long p0);

    long u();

    void v(float p0);

    void w(Density p0, LayoutDirection p1, nm3 p2, jm p3);

    void x(int p0, int p1, int p2, int p3);

    float y();

    long z();
}
