/*
 * Builds a static table that translates entry indices from EnumTables.valuesOf(9) into case
 * numbers 1 through 9, filled once when the class loads.
 */
package app.core;

public abstract class EnumOrdinalMap6 {
   public static final int[] ordinalMap;

   // Maps entry indices to the case numbers used by switches.
   static {
      // Sized from valuesOf(9); slots 0 through 8 are each written below, so the array needs at
      // least nine entries.
      int[] map = new int[EnumTables.valuesOf(9).length];

      try {
         map[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         // Index 6 maps to 3, ahead of indices 2 through 5, which map to 4 through 7, so the
         // numbering does not follow index order.
         map[6] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[2] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[3] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[4] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[5] = 7;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[7] = 8;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[8] = 9;
      } catch (NoSuchFieldError ignored) {
      }

      ordinalMap = map;
   }
}
