// Stands in for androidx.core's MenuProvider as a menu host keeps it.
package app.core;

public interface MenuItemProvider {
}
