// Stands in for Firestore's pipeline ordering (firebase stand-in: a direction and an expression) as ActionHandler3
// case 9 serialises it.
package app.core;

public class ExpressionNode {
    public final Direction direction;
    public final Expression expression;

    public ExpressionNode(Direction direction, Expression expression) {
        this.direction = direction;
        this.expression = expression;
    }

    /** The ordering direction, by its wire name. */
    public static final class Direction {
        public final String name;

        public Direction(String name) {
            this.name = name;
        }
    }

    /** An expression that serialises to a value. */
    public interface Expression {
        Object toValue(ExpressionSerializer serializer);
    }
}
