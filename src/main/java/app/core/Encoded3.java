/*
 * Runtime-visible annotation carrying one encoded flag, false by default.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded3 {
    boolean encoded() default false;
}
