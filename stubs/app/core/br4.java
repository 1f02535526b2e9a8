// Stands in for Firestore's LocalStore (shrunk; not served): a persistence, c mutation queue, f local documents, h reference set,
// i target cache, j targets by id; c(user) switches the user; d tells whether a target change is persisted.
package app.core;

public class br4 {
    public im8 a;
    public up c;
    public Documents f;
    public or7 h;
    public TargetCache i;
    public android.util.SparseArray j = new android.util.SparseArray();

    public void c(c5b user) {
    }

    public static boolean d(hha oldTarget, hha newTarget, Object change) {
        return false;
    }

    public interface Documents {
        Object B(Object keys);
    }

    public interface TargetCache {
        void e(hha target);
    }
}
