// Stands in for androidx.sqlite's SupportSQLiteProgram as the decompiled bind helper (QueryUtil.bindStatementArgs,
// SimpleSQLiteQuery.bind) calls it: 1-based parameter binds; the double bind takes its value first.
package app.core;

public interface Statement {
    void bindNull(int index);

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindString(int index, String value);
}
