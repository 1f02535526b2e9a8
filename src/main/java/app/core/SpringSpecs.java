/*
 * Shares one default SpringSpec, and newDefaultSpec builds a fresh default on each call.
 */
package app.core;

import androidx.compose.animation.core.SpringSpec;

public abstract class SpringSpecs {
    public static final SpringSpec defaultSpec = new SpringSpec();

    public static final SpringSpec newDefaultSpec() {
        return new SpringSpec();
    }
}
