// Stands in for a shrunk value whose toString R8 outlined as a header followed by its items ("header[a, b)"), as
// MultiCaseMapper kind 22 prints it: the header text and the items.
package app.core;

import java.util.List;

public final class JoinedList {
    public final String header;
    public final List items;

    public JoinedList(String header, List items) {
        this.header = header;
        this.items = items;
    }
}
