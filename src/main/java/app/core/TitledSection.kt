package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A home section (UiHelpers.SectionTitle(title, content), whose callers are HomeContentLambda kind 0 with the
 * continue-watching row and its restart, ComposeSwitchLambda2 case 8): [title] as a bold header over [content].
 * GUESS: the header's style and padding (the project's composable is in no first-commit file).
 */
@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
    Column {
        Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        content()
    }
}
