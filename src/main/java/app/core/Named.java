/*
 * Runtime-visible annotation giving a required name value and an encoded flag.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
  String value();
  
  boolean encoded() default false;
}
