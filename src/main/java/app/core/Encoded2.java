/*
 * Runtime-visible annotation carrying an encoding name, "binary" unless set.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded2 {
    String encoding() default "binary";
}
