/*
 * Contract for registering an activity result contract with a callback, receiving a launcher in
 * return.
 */
package app.core;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public interface ActivityResultCaller {
   ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ResultCallback callback);
}
