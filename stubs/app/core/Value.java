// Stands in for Firestore's protobuf value message (com.google.firestore.v1.Value), which the decompiled copy of its
// pipeline evaluator (EvalResult, EvaluateResultValue, Filters) carries; Firestore is not served here.
package app.core;

public class Value {
}
