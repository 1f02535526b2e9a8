// Stands in for the targets of kinds that no caller builds in ActionTask2 (all but 5 and 27), ContentLambda5 (0, 2, 3 and
// default: the NavHost content copy) and ActionContinuation (14): view models, repositories, states, rows and coroutine
// bodies in no file of the first commit. Each declares only what its kind calls; bodies refuse to run. A class that
// comes in later takes the name's place. (Wave 18, part lambdas2.)
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private fun absent(name: String, kind: Int = 0): Nothing =
    throw UnsupportedOperationException("$name kind $kind has no body in this build")

/** A coroutine body that a dead kind launches: its code is in no file. */
abstract class AbsentLaunchBlock(private val label: String, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = absent(label, kind)
}

// ActionTask2

class ContentRequest

abstract class MediaDetailState : ViewModel()

class ContentRef {
    val id: Long get() = absent("ContentRef")
}

class MediaSnapshot(index: Int, title: String?, items: List<*>?, loading: Boolean)

class ItemSnapshot(index: Int, title: String?, items: List<*>?, loading: Boolean)

/** ActionTask2 kinds 5 (launch kind 20, on the player's view model) and 6 (21): the launched body is in no file. */
class ValueLaunchBlock(owner: Any?, value: String?, continuation: Continuation<*>?, kind: Int) :
    AbsentLaunchBlock("ValueLaunchBlock", kind)

class ViewModelLaunchBlock(owner: Any?, continuation: Continuation<*>?, kind: Int) :
    AbsentLaunchBlock("ViewModelLaunchBlock", kind)

class KeyLaunchBlock(kind: Int, owner: Any?, key: String?, continuation: Continuation<*>?) :
    AbsentLaunchBlock("KeyLaunchBlock", kind)

class IdLaunchBlock(owner: Any?, id: Long, continuation: Continuation<*>?, kind: Int) :
    AbsentLaunchBlock("IdLaunchBlock", kind)

class TitleLaunchBlock(kind: Int, owner: Any?, title: String?, continuation: Continuation<*>?) :
    AbsentLaunchBlock("TitleLaunchBlock", kind)

class IndexedLaunchBlock(kind: Int, continuation: Continuation<*>?, owner: Any?) :
    AbsentLaunchBlock("IndexedLaunchBlock", kind)

interface SeriesRepository {
    fun setCategory(category: String?)
    fun onCategorySelected(index: Int)
}

class CategorySelection {
    @JvmField val value: String? = null
}

abstract class ParentalControlViewModel : ViewModel()

interface PanelStore {
    fun select(): Selection
    fun set(selection: Selection)

    interface Selection {
        fun builder(): Builder
    }

    interface Builder {
        fun withFlag(flag: Int, on: Boolean): Builder
        fun build(): Selection
    }
}

// ContentLambda5 kinds 0, 2, 3 and default

interface UiController

interface PanelState

interface ItemScope

interface LabeledOption {
    val label: String?
}

class ControllerLambda(controller: UiController?, kind: Int) : ValueCallback {
    override fun invoke(value: Any?): Unit = absent("ControllerLambda", 1)
}

class OptionActionLambda(onToggle: ValueCallback?, option: LabeledOption?, kind: Int) : ClickCallback {
    override fun invoke(): Unit = absent("OptionActionLambda", 1)
}

object ScopeModifiers {
    @JvmStatic fun withHandlers(scope: ItemScope?, onMove: ValueCallback?, onChange: ClickCallback?, mask: Int): Modifier =
        absent("ScopeModifiers.withHandlers")
}

object ToggleRows {
    @JvmStatic fun toggleRow(
        label: String?, checked: Boolean, modifier: Modifier?, a: Boolean, b: Boolean, c: Boolean, d: Any?, e: Any?,
        onClick: ClickCallback?, composer: Composer?, changed: Int, mask: Int,
    ): Unit = absent("ToggleRows.toggleRow")
}

interface ReorderItem {
    val key: Any?
}

class ReorderRowLambda(controller: UiController?, handler: ValueCallback?, item: ReorderItem?, panel: PanelState?, kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = absent("ReorderRowLambda", kind = 5)
}

interface SeasonPicker

interface SeasonInfo {
    val number: Int?
    val episodeCount: String?
}

class SeasonClickLambda(value: Int, state: androidx.compose.runtime.MutableState<*>?, target: Any?) : ClickCallback {
    override fun invoke(): Unit = absent("SeasonClickLambda")
}

/** NavHost's back-stack entry and navigator as the default kind's copy names them. */
interface ScreenEntry

class ScreenNavigator {
    @JvmField val currentEntry: State<ScreenEntry?>? = null
}

interface StateHolderRegistry

object EntryContent {
    @JvmStatic fun render(entry: ScreenEntry?, registry: StateHolderRegistry?, content: Any?, composer: Composer?, changed: Int): Unit =
        absent("EntryContent.render")
}

class EntryContentLambda(kind: Int, entry: ScreenEntry?, scope: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = absent("EntryContentLambda", 6)
}

// ActionContinuation kind 14

class ForecastRefresher(url: String?, id: Int?, viewModel: Any?, continuation: Continuation<*>?) :
    AbsentLaunchBlock("ForecastRefresher", 14)

/** ActionContinuation kind 6's match callback (channel id, external id, EPG keys). */
interface Lambda3 {
    fun invoke(id: Long?, externalId: String?, keys: List<*>?)
}

/** ActionTask2 kind 28's review list that it refreshes after opening the review page (also cast to by other bags). */
interface ReviewRepository {
    fun refresh()
}
