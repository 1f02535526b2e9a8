package app.core;

/**
 * Three mutable text slots with no constructor, so each is null until assigned.
 */
public final class TextFields extends BaseRecord {
   public String primaryText;
   public String secondaryText;
   public String tertiaryText;
}
