/*
 * Adapts statement binding to one of two targets chosen by kind: 0 forwards to an Android
 * SQLiteProgram and any other value to a StatementDelegate. Each bind method casts target and
 * passes the same index and value to the matching call, so SQLite's 1-based parameter indexes go
 * through unchanged.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;

public class StatementBinder implements BindableStatement {
   public final int kind;
   public final Closeable target;

   /**
    * target must be a SQLiteProgram when kind is 0 and a StatementDelegate otherwise; a mismatch
    * throws ClassCastException on first use.
    */
   public StatementBinder(Closeable target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void noOp() {}

   @Override
   public final void bindLong(int index, long value) {
      switch(this.kind) {
         case 0:
            ((SQLiteProgram)this.target).bindLong(index, value);
            break;
         default:
            ((StatementDelegate)this.target).setLong(index, value);
      }

   }

   @Override
   public final void close() {
      switch(this.kind) {
         case 0:
            ((SQLiteProgram)this.target).close();
         default:
      }
   }

   @Override
   public final void bindBlob(int index, byte[] value) {
      switch(this.kind) {
         case 0:
            ((SQLiteProgram)this.target).bindBlob(index, value);
            break;
         default:
            ((StatementDelegate)this.target).setBlob(index, value);
      }

   }

   /**
    * The parameters come value first; the SQLiteProgram call takes the index first, while
    * setDouble keeps the value-first order.
    */
   @Override
   public final void bindDouble(double value, int index) {
      switch(this.kind) {
         case 0:
            ((SQLiteProgram)this.target).bindDouble(index, value);
            break;
         default:
            ((StatementDelegate)this.target).setDouble(value, index);
      }

   }

   @Override
   public final void bindNull(int index) {
      switch(this.kind) {
         case 0:
            ((SQLiteProgram)this.target).bindNull(index);
            break;
         default:
            ((StatementDelegate)this.target).setNull(index);
      }

   }

   @Override
   public void clearBindings() {
      switch(this.kind) {
         case 0:
            ((SQLiteProgram)this.target).clearBindings();
            break;
         default:
            ((StatementDelegate)this.target).clearBindings();
      }
   }

   @Override
   public final void bindString(int index, String value) {
      switch(this.kind) {
         case 0:
            ((SQLiteProgram)this.target).bindString(index, value);
            break;
         default:
            ((StatementDelegate)this.target).setString(index, value);
      }

   }
}
