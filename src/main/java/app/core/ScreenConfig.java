/*
 * ContentSpec holding a start index, an end index, extras and open and close callbacks. getOnOpen
 * only returns the open callback without calling it. close runs the close callback with the
 * owner's scope, so owner must not be null when close is called.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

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
    public final Function1 onOpen;
    public final Function1 onClose;
    public final FunctionHost owner;

    public ScreenConfig(int startIndex, int endIndex, Map extras, Function1 onOpen,
                        Function1 onClose, FunctionHost owner)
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
        this.onClose.invoke(owner.scope);
    }

    @Override
    public final Function1 getOnOpen()
    {
        return this.onOpen;
    }
}
