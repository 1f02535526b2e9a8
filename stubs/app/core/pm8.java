// Stands in for the shrunk name of androidx.sqlite.SQLiteStatement: a statement that wraps the real one and hands
// each call on (c = bindLong, s = bindText, g = bindNull, f(value, index) = bindFloat, M = step, B = getText);
// it is itself a SQLiteStatement.
package app.core;

import androidx.sqlite.SQLiteStatement;

public final class pm8 implements SQLiteStatement {
    public final SQLiteStatement statement;

    private pm8(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** The wrapper of a statement; an existing wrapper is used as it is. */
    public static pm8 of(Object statement) {
        return statement instanceof pm8 ? (pm8) statement : new pm8((SQLiteStatement) statement);
    }

    public void c(int index, long value) {
        statement.bindLong(index, value);
    }

    public void s(int index, String value) {
        statement.bindText(index, value);
    }

    public void g(int index) {
        statement.bindNull(index);
    }

    public void f(float value, int index) {
        statement.bindFloat(index, value);
    }

    public boolean M() {
        return statement.step();
    }

    public String B(int index) {
        return statement.getText(index);
    }

    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindText(int index, String value) { statement.bindText(index, value); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public byte[] getBlob(int index) { return statement.getBlob(index); }
    @Override public double getDouble(int index) { return statement.getDouble(index); }
    @Override public long getLong(int index) { return statement.getLong(index); }
    @Override public String getText(int index) { return statement.getText(index); }
    @Override public boolean isNull(int index) { return statement.isNull(index); }
    @Override public int getColumnCount() { return statement.getColumnCount(); }
    @Override public String getColumnName(int index) { return statement.getColumnName(index); }
    @Override public int getColumnType(int index) { return statement.getColumnType(index); }
    @Override public boolean step() { return statement.step(); }
    @Override public void reset() { statement.reset(); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() { statement.close(); }
}
