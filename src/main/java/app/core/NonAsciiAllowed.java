/*
 * Annotation kept at runtime, with one boolean flag that defaults to false.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NonAsciiAllowed {
  boolean allowUnsafeNonAsciiValues() default false;
}
