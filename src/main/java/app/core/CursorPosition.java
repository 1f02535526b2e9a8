/*
 * Enumerates three positions: Cursor, SelectionStart and SelectionEnd.
 */
package app.core;

public enum CursorPosition {
   Cursor,
   SelectionStart,
   SelectionEnd;

   CursorPosition() {
   }
}
