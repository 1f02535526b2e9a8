// Stands in for Firestore's pipeline user-data serializer (firebase stand-in) as ActionHandler3 case 9 hands it to
// an expression.
package app.core;

public class ExpressionSerializer {
}
