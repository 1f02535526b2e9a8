// The global search's actors list (the first commit's InsertHiddenChannelsLambda kind 23, a lazy list over the search
// state's actors): its item keys and item content, which no first-commit file holds. A picked person is handed on.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Kind 22: the key of the state's actor at an index (the person's TMDB id). */
class CaseLambda(private val state: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = ((state as GlobalSearchState).actors[value as Int] as TmdbPersonSearchResult).id
}

/** The row of the state's actor at an index: the name and the department known for; a click hands the person to [callback]. */
class ActorItemFactory(private val state: GlobalSearchState, private val callback: Function1<Any?, Any?>, kind: Int) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val person = state.actors[index as Int] as TmdbPersonSearchResult
        runComposable(composer as Composer) {
            Text(listOfNotNull(person.name, person.knownForDepartment).joinToString(" · "),
                Modifier.fillMaxWidth().clickable { callback(person) }.padding(horizontal = 16.dp, vertical = 10.dp))
        }
        return Unit
    }
}
