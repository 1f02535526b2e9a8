// Stands in for Room's FrameworkSQLiteDatabase (shrunk): D = execSQL on the wrapped database.
package app.core;

public final class te3 {
    public final androidx.sqlite.db.SupportSQLiteDatabase db;

    public te3(androidx.sqlite.db.SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void D(String sql) {
        db.execSQL(sql);
    }
}
