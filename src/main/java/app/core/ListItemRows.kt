package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The item UI of ListActionLambda's lists (ListItemContent: a column row; RowItemContent: a card in a row). The first
 * commit keeps no body for these lambdas: an item shows its text and hands itself to the click callback.
 */
object ListItemRows {
    @JvmStatic
    @Composable
    fun itemRow(item: Any?, onClick: Function1<Any?, Any?>) {
        Text(
            text = item.toString(),
            modifier = Modifier.fillMaxWidth().clickable { onClick.invoke(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    @JvmStatic
    @Composable
    fun itemCard(item: Any?, onClick: Function1<Any?, Any?>) {
        Card(onClick = { onClick.invoke(item) }, modifier = Modifier.width(160.dp)) {
            Text(text = title(item), modifier = Modifier.padding(12.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }

    /** A catalogue item's name (the search rows' channels, replay channels, movies, series), else its text. */
    private fun title(item: Any?): String = when (item) {
        is Channel2 -> item.nameOrUnknown
        is ReplayChannel -> item.name
        is Movie -> item.nameOrUnknown
        is Series -> item.nameOrUnknown
        else -> item.toString()
    }
}
