package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Activity-result contracts of PersonIcons (kind picks it). 2: the downloads storage's custom folder, the system
 * folder picker (OpenDocumentTree; the input is the folder to start in, the result the chosen tree's Uri or null).
 */
public final class nb extends ActivityResultContract<Object, Object> {
    private final int kind;
    private final ActivityResultContracts.OpenDocumentTree tree = new ActivityResultContracts.OpenDocumentTree();

    public nb(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return tree.createIntent(context, (Uri) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return tree.parseResult(resultCode, intent);
    }
}
