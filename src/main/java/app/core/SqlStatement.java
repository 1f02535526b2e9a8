/*
 * Closable prepared-statement contract: values are bound and read by column index, and the
 * statement is advanced with step and rewound with reset. bindDouble takes the value before the
 * index, unlike the other bind methods.
 */
package app.core;

public interface SqlStatement extends AutoCloseable {
   void bindBlob(int index, byte[] value);

   void bindDouble(double value, int index);

   void bindLong(int index, long value);

   void bindNull(int index);

   void bindText(int index, String value);

   void clearBindings();

   byte[] getBlob(int index);

   default boolean getBoolean() {
      boolean result;
      // Reads column 0 only; any non-zero value counts as true.
      if (this.getLong(0) != 0L) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   int getColumnCount();

   String getColumnName(int index);

   double getDouble(int index);

   default int getInt() {
      // Keeps the low 32 bits of column 0, so 4,294,967,297 becomes 1.
      return (int)this.getLong(0);
   }

   long getLong(int index);

   String getText(int index);

   boolean isNull(int index);

   void reset();

   boolean step();
}
