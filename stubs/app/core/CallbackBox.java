// Stands in for navigation's ActivityNavigator under the NavigationHost copy's name: the real one.
package app.core;

import android.content.Context;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.Navigator;

@Navigator.Name("activity")
public final class CallbackBox extends ActivityNavigator {
    public CallbackBox(Context context) {
        super(context);
    }
}
