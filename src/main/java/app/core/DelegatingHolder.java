/*
 * An Interaction that only carries a DelegateSource reference to whoever receives it.
 */
package app.core;

import androidx.compose.foundation.interaction.Interaction;

public final class DelegatingHolder implements Interaction {

    public final DelegateSource delegate;

    public DelegatingHolder(DelegateSource delegate) {
        super();
        this.delegate = delegate;
    }
}
