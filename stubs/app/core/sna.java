// Stands in for media3's Timeline (shrunk): p = isEmpty, g = getPeriodByUid.
package app.core;

public abstract class sna {
    public abstract boolean p();

    public abstract qna g(Object periodUid, qna period);
}
