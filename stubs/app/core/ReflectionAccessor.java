// Stands in for Gson's reflection accessor (making members accessible); nothing calls it here.
package app.core;

public final class ReflectionAccessor {
}
