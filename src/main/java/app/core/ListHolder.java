/*
 * Holds one mutable ArrayList, created empty with each instance; the final field is never
 * replaced.
 */
package app.core;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList();
}
