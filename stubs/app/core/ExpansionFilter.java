// Stands in for Firestore's InFilter (com.google.firebase.firestore.core.InFilter): a field IN an array value, which
// QueryUtil.expandInFilter turns into one EQUAL filter per element joined by OR.
package app.core;

public final class ExpansionFilter extends FieldFilter {
    public ExpansionFilter(String field, ProtoValue value) {
        super(field, FilterOperator.IN, value);
    }
}
