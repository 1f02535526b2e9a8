// Stands in for the shrunk name under which the insert adapters create the database's type converters
// (h = the string-list converter); it hands on to app.core.Converters.
package app.core;

import java.util.List;

public final class yn3 {
    public String h(List<String> list) {
        return Converters.fromStringList(list);
    }
}
