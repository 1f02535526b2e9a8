package app.core;

import java.util.Map;

/**
 * Immutable screen parameters. The callbacks run against the owner's scope.
 */
public final class ScreenConfig implements ContentSpec
{

    @Override
    public final int getStartIndex()
    {
        return this.startIndex;
    }

    @Override
    public final int getEndIndex()
    {
        return this.endIndex;
    }

    @Override
    public final Map getExtras()
    {
        return this.extras;
    }

    public final int startIndex;
    public final int endIndex;
    public final Map extras;
    public final UnaryFunction onOpen;
    public final UnaryFunction onClose;
    public final FunctionHost owner;

    public ScreenConfig(int startIndex, int endIndex, Map extras, UnaryFunction onOpen,
                        UnaryFunction onClose, FunctionHost owner)
    {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.extras = extras;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.owner = owner;
    }

    @Override
    public final void close()
    {
        // Reads owner.scope at close time. A null onClose or owner throws NullPointerException
        // here.
        this.onClose.invoke(owner.scope);
    }

    @Override
    public final UnaryFunction getOnOpen()
    {
        return this.onOpen;
    }
}
