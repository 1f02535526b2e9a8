/*
 * Collects menu content lambdas and draws them in the order they were added. addContent wraps its
 * arguments into a MenuItemLambda inside a ClientConfig and appends it to contentLambdas.
 * renderContent later invokes each stored entry as a Function3.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.contextmenu.ContextMenuColors;

public final class ContentHolder {
    public final Repository contentLambdas = new Repository();

    public static void addContent(ContentHolder contentHolder, Function2 twoArgFunction, ClientConfig clientConfig, Function0 action, int i) {
        // Bit 8 of i discards the given config: i = 8 or 12 passes null, while i = 0 or 4 keeps
        // clientConfig.
        ClientConfig resolvedConfig = (i & 8) != 0 ? null : clientConfig;
        contentHolder.contentLambdas.add(new ClientConfig(new MenuItemLambda(twoArgFunction, contentHolder, resolvedConfig, action), true, -1789283891));
    }

    public final void renderContent(ContextMenuColors scope, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.d0(-798501095);
        // The result of f for scope adds 4 or 2, and for this adds 32 or 16, to the caller's bits.
        int changed = i | (composerImpl.f(scope) ? 4 : 2) | (composerImpl.f(this) ? 32 : 16);
        if (composerImpl.S(changed & 1, (changed & 19) != 18)) {
            Repository repository = this.contentLambdas;
            int size = repository.size();
            for (int i2 = 0; i2 < size; i2++) {
                ((Function3) repository.get(i2)).invoke(scope, composerImpl, Integer.valueOf(changed & 14));
            }
        } else {
            composerImpl.V();
        }
        ScopeUpdate scopeUpdate = composerImpl.u();
        if (scopeUpdate != null) {
            // The restart lambda gets the original i, not the derived changed value.
            scopeUpdate.d = new MenuContentRestart(i, this, scope, 9);
        }
    }
}
