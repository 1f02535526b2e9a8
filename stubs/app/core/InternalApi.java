// Stands in for the marker annotation the decompiled library copies carry on members meant for the library's own use.
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InternalApi {
}
