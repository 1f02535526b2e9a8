// Stands in for Firestore's composite query filter (com.google.firebase.firestore.core.CompositeFilter): members joined
// by one operator, 1 for a conjunction (AND) and 2 for a disjunction (OR), as QueryUtil's DNF helpers build them.
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompositeFilter extends Filter {
    /**
     * Operators are plain ints here, where Firestore's class uses its Operator enum; any int other
     * than 1 or 2 makes a filter that is neither a conjunction nor a disjunction.
     */
    public static final int AND = 1;
    public static final int OR = 2;

    public final ArrayList filters;
    public final int operator;

    public CompositeFilter(int operator, List filters) {
        this.filters = new ArrayList(filters);
        this.operator = operator;
    }

    @Override
    public List getFilters() {
        return Collections.unmodifiableList(filters);
    }

    public boolean isConjunction() {
        return operator == AND;
    }

    public boolean isDisjunction() {
        return operator == OR;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompositeFilter && ((CompositeFilter) other).operator == operator
                && ((CompositeFilter) other).filters.equals(filters);
    }

    @Override
    public int hashCode() {
        return filters.hashCode() * 31 + operator;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (Object member : filters) {
            if (out.length() > 0) {
                out.append(operator == AND ? " and " : " or ");
            }
            out.append(member);
        }
        return "(" + out + ")";
    }
}
