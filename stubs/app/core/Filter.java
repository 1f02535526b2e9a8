// Stands in for Firestore's query filter base (com.google.firebase.firestore.core.Filter), which the decompiled copy
// of its LogicUtils (QueryUtil's DNF helpers) walks; Firestore is a remote SDK and is not served here. A field filter
// lists itself, a composite filter its members.
package app.core;

import java.util.List;

public abstract class Filter {
    public abstract List getFilters();
}
