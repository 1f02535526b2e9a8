// Stands in for Firestore's FieldFilter (com.google.firebase.firestore.core.FieldFilter; Firestore is a remote SDK,
// not served) as QueryUtil's DNF helpers use it: a field, an operator and a value. IN filters are ExpansionFilters.
package app.core;

import java.util.Collections;
import java.util.List;

public class FieldFilter extends Filter {
    public final String field;
    public final FilterOperator operator;
    public final ProtoValue value;

    protected FieldFilter(String field, FilterOperator operator, ProtoValue value) {
        this.field = field;
        this.operator = operator;
        this.value = value;
    }

    public static FieldFilter create(String field, FilterOperator operator, ProtoValue value) {
        return operator == FilterOperator.IN ? new ExpansionFilter(field, value) : new FieldFilter(field, operator, value);
    }

    @Override
    public List getFilters() {
        return Collections.singletonList(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldFilter && ((FieldFilter) other).field.equals(field)
                && ((FieldFilter) other).operator == operator && ((FieldFilter) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return (field.hashCode() * 31 + operator.hashCode()) * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return field + " " + operator + " " + value;
    }
}
