/*
 * Forwards getDefaultIndex to getDelegate(), whose result must also implement IndexSource.
 */
package app.core;

public abstract class DelegatingNode extends PlayerUtils {
    @Override
    public final Integer getDefaultIndex() {
        return ((IndexSource) getDelegate()).getDefaultIndex();
    }

    public abstract PlayerUtils getDelegate();
}
