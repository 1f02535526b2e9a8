/*
 * Abstract rule exposing a tag, track and route lists, and a test against an EvalContext.
 */
package app.core;

import java.util.List;

public abstract class SelectionRules {
    public abstract String getTag();

    public abstract List getTracks();

    public abstract List getRoutes();

    public abstract boolean matches(EvalContext ctx);
}
