package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/**
 * The search bar's fixed pieces as the search screen hands them to its icon button and text field (composable
 * lambdas of (Composer, Int)): the back arrow, the leading search icon, and the placeholder text.
 */
object SearchBarParts {
    @JvmField
    val backIcon: Function2<Composer, Int, Unit> = { composer, _ ->
        runComposable(composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    }

    @JvmField
    val searchIcon: Function2<Composer, Int, Unit> = { composer, _ ->
        runComposable(composer) { Icon(Icons.Filled.Search, contentDescription = null) }
    }

    @JvmField
    val searchPlaceholder: Function2<Composer, Int, Unit> = { composer, _ ->
        runComposable(composer) { Text(stringResource(R.string.search)) }
    }
}
