// Stands in for Compose's MeasureResult under the shrunk names ScreenConfig implements.
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ContentSpec {
    int getStartIndex();
    int getEndIndex();
    Map getExtras();
    void close();
    Function1 getOnOpen();
}
