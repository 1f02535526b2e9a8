// Stands in for a composable holder whose body is in no first-commit file (ComposeLambda3 case 15 calls its
// render(composer, changed); no file makes that case): the member the bag calls, nothing more.
package app.core;

import androidx.compose.runtime.Composer;

public interface Renderable {
    void render(Composer composer, int changed);
}
