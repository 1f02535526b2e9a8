// Stands in for the key lambda of activity-compose's rememberLauncherForActivityResult
// (`{ UUID.randomUUID().toString() }`): a fresh registry key, saved across recreation by rememberSaveable.
package app.core;

import java.util.UUID;
import kotlin.jvm.functions.Function0;

public final class SaveableKeyFactory implements Function0<String> {
    @Override
    public String invoke() {
        return UUID.randomUUID().toString();
    }
}
