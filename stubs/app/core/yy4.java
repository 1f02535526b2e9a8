// Stands in for the shrunk name of Room's androidx.room.EntityInsertAdapter (H = createQuery, s = bind; the int
// constructor argument is the shrunk merged-class id): the real adapter, so the insert calls run Room's own code.
package app.core;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

public abstract class yy4 extends EntityInsertAdapter<Object> {
    public yy4(int classId) {
    }

    public abstract String H();

    public abstract void s(pm8 statement, Object entity);

    @Override
    protected String createQuery() {
        return H();
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        s(pm8.of(statement), entity);
    }
}
