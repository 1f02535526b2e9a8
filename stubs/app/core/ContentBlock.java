// Stands in for a composable holder whose body is in no first-commit file (ComposeLambda3 case 0 calls its
// Content(composer, changed); no file makes that case): the member the bag calls, nothing more.
package app.core;

import androidx.compose.runtime.Composer;

public interface ContentBlock {
    void Content(Composer composer, int changed);
}
