package app.core;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;

/**
 * The database's type converters: enums are stored by name (as the insert adapters bind them) and string lists
 * as a JSON array, like the other *Json columns. A SQL NULL reads as null; an unknown name throws.
 */
public final class Converters {
    private static final Gson GSON = new Gson();

    public Converters() {
    }

    private static <E extends Enum<E>> E toEnum(Class<E> type, String name) {
        return name == null ? null : Enum.valueOf(type, name);
    }

    public static AccountType toAccountType(String name) {
        return toEnum(AccountType.class, name);
    }

    public static ContentType toContentType(String name) {
        return toEnum(ContentType.class, name);
    }

    public static DownloadContentType toDownloadContentType(String name) {
        return toEnum(DownloadContentType.class, name);
    }

    public static DownloadStatus toDownloadStatus(String name) {
        return toEnum(DownloadStatus.class, name);
    }

    public static DownloadStatus toStatus(String name) {
        return toDownloadStatus(name);
    }

    public static StorageKind toStorageKind(String name) {
        return toEnum(StorageKind.class, name);
    }

    /** The text stored for a string list: a JSON array; a null list is stored as an empty one. */
    public static String fromStringList(List<String> list) {
        return GSON.toJson(list == null ? new ArrayList<String>() : list);
    }

    public static ArrayList<String> toStringList(String json) {
        if (json == null) {
            return null;
        }
        ArrayList<String> list = json.isEmpty() ? null
                : GSON.fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static ArrayList<String> parseStringList(String json) {
        return toStringList(json);
    }

    public static ArrayList<String> stringToList(String json) {
        return toStringList(json);
    }

    /** The owner a Hilt view model is made for (hiltViewModel()'s own argument, as the screens pass it on). */
    public static androidx.lifecycle.ViewModelStoreOwner storeKey(androidx.lifecycle.ViewModelStoreOwner owner) {
        return owner;
    }

    /** The creation extras viewModel() uses for an owner: its default extras, or none. */
    public static androidx.lifecycle.viewmodel.CreationExtras extras(androidx.lifecycle.ViewModelStoreOwner owner) {
        return owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    /**
     * The search bar's query field (SearchScreen) in material3's OutlinedTextField form: value, change, modifier,
     * placeholder, leading and trailing icons, one line, colours; the other slots take the defaults.
     */
    public static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabled, Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, Object interactionSource, TextFieldColorSet colors, androidx.compose.runtime.Composer composer, int changed,
            int changed1, int defaults) {
        SearchField.field(value, onValueChange, modifier, placeholder, leadingIcon, trailingIcon, singleLine, colors, composer);
    }

    /** The composer's empty-slot marker (Composer.Empty). */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
