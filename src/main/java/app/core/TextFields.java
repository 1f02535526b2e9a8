package app.core;

/**
 * Three mutable text slots with no constructor, so each is null until assigned.
 */
public final class TextFields extends BaseRecord {
   public String primaryText;
   public String secondaryText;
   public String tertiaryText;

   /** ContentScreen's text fields (its six-field and password forms, which no file builds). */
   public static void outlinedTextField(Object... args) {
      throw new UnsupportedOperationException();
   }
}
