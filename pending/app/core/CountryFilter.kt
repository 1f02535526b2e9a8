/*
 * Builds the list of curated categories for a search as a suspendable step that takes a preferred
 * country, included and excluded ids, an order and a continuation. It first stores a validated
 * two-letter override on the repository's country resolver and asks that resolver for the detected
 * countries. It then walks every catalog entry, keeps those whose countries match, and asks the
 * resolver which country to use for each kept entry, with one possible suspension per entry. The
 * collected categories are filtered by the id sets and sorted by the given order. Locals live in
 * fields across suspensions, and state records where to resume.
 */
package app.core

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.Unit
import app.core.SuspendBlock as SuspendLambda

class CountryFilter(val repository: SearchRepository2, completion: Continuation<*>?) :
    SuspendLambda(5, completion), Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Resume point: 0 starts from invoke, 1 waits on detectCountries, and 2 waits on
     * resolveCountry for the entry held in entry. Any other value makes invokeSuspend throw
     * through error.
     */
    var state: Int = 0
    /**
     * The fields from preferredCountry through noCountryDetected hold the arguments and loop
     * locals while the coroutine is suspended. invokeSuspend copies them into locals on entry and
     * writes them back before every suspension, so a field left unset would fail the !! reads on
     * resume.
     */
    var preferredCountry: String? = null
    var includedIds: Set<*>? = null
    var excludedIds: Set<*>? = null
    var order: List<*>? = null
    var detectedCountries: List<*>? = null
    var owner: SearchRepository2? = null
    var categories: MutableCollection<Any?>? = null
    var remaining: Iterator<*>? = null
    var entry: CatalogEntry? = null
    var noCountryDetected: Boolean = false

    /**
     * Each call builds a fresh instance bound to the same repository with p5 as its continuation,
     * so runs never share arguments. p1 must be a String or null, p2 and p3 sets, and p4 a list,
     * or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val filter = CountryFilter(this.repository, p5 as Continuation<*>?)
        filter.preferredCountry = p1 as String?
        filter.includedIds = p2 as Set<*>?
        filter.excludedIds = p3 as Set<*>?
        filter.order = p4 as List<*>?
        return filter.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var query = preferredCountry
        val included = includedIds
        val excluded = excludedIds
        val order = this.order
        val noCountry: Boolean
        val iterator: Iterator<*>
        val owner: SearchRepository2
        val categories: MutableCollection<Any?>
        val detected: List<*>
        // This branch resumes after resolveCountry. The saved iterator, category list and detected
        // countries are restored, and the entry that was being resolved is finished here before
        // the loop continues with the next entry.
        if (state == 2) {
            noCountry = noCountryDetected
            val entry = this.entry!!
            iterator = this.remaining!!
            categories = this.categories!!
            owner = this.owner!!
            detected = detectedCountries!!
            app.core.ResultChecks.throwOnFailure(result)
            var country = result as String?
            if (country == null) {
                country = entry.defaultCountry
            }
            // noCountry is always false here, since resolveCountry is only awaited when some
            // country was detected. A null resolved country with no default therefore drops the
            // entry.
            val category = if (country == null && !noCountry) null else SearchRepository2.toCategory(entry, country)
            if (category != null) {
                categories.add(category)
            }
        } else {
            val outcome: Any?
            if (state == 0) {
                app.core.ResultChecks.throwOnFailure(result)
                val resolver = repository.countryResolver
                // A null, empty or blank query gives a null override, which clears any earlier one
                // on the resolver.
                if (query.isNullOrBlank()) {
                    query = null
                }
                // Only a two-letter country code is kept as the override.
                val code: String? = if (query != null) {
                    // Trimming and uppercasing with Locale.ROOT turn " us " into "US", which
                    // matches. "usa" fails the exact two-letter match and gives null.
                    val normalized = query.trim().uppercase(Locale.ROOT)
                    val pattern = Pattern.compile("[A-Z]{2}")
                    if (pattern.matcher(normalized).matches()) normalized else null
                } else {
                    null
                }
                resolver.countryOverride = code
                val detector = repository.countryResolver
                // The argument fields are written back before suspending. preferredCountry is set
                // to null because it is not read again after the override is stored.
                preferredCountry = null
                includedIds = included
                excludedIds = excluded
                this.order = order
                state = 1
                // Returns either the detected country list directly or COROUTINE_SUSPENDED, in
                // which case the list arrives later as result with state 1.
                outcome = detector.detectCountries(detector.snapshot(), this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (state == 1) {
                app.core.ResultChecks.throwOnFailure(result)
                outcome = result
            } else {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            detected = outcome as List<*>
            // An empty detection list switches the loop into keep-everything mode with null
            // countries.
            noCountry = detected.isEmpty()
            owner = repository
            categories = ArrayList()
            // The scan follows StreamingCatalog.entries in its own order, so categories are
            // collected in catalog order before sortByOrder reorders them.
            iterator = StreamingCatalog.entries.iterator()
        }
        while (iterator.hasNext()) {
            val entry = iterator.next() as CatalogEntry
            var category: CuratedCategory? = null
            // Without any detected country every entry is kept.
            val matches = noCountry || entry.countries.any { country ->
                if (entry.exactMatch) {
                    // Exact entries need a detected value equal to one of their countries.
                    // Otherwise a detected value only has to start with one, case-sensitively, so
                    // "USA" matches a country "US" but "usa" does not.
                    detected.any { it == country }
                } else {
                    detected.any { (it as String).startsWith(country, false) }
                }
            }
            if (matches) {
                var country: String?
                if (noCountry) {
                    country = null
                } else {
                    val resolver = owner.countryResolver
                    preferredCountry = null
                    includedIds = included
                    excludedIds = excluded
                    this.order = order
                    detectedCountries = detected
                    this.owner = owner
                    this.categories = categories
                    remaining = iterator
                    this.entry = entry
                    noCountryDetected = noCountry
                    // Every loop local is saved before this suspension, because a suspended
                    // resolveCountry resumes through the state 2 branch at the top rather than
                    // here.
                    state = 2
                    // When the resolver answers without suspending, its result is used right away
                    // and the loop continues in the same call.
                    val outcome = resolver.resolveCountry(entry.countries, entry.exactMatch, false, resolver.snapshot(), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    country = outcome as String?
                }
                if (country == null) {
                    country = entry.defaultCountry
                }
                // With no detected countries, noCountry is true, so toCategory runs even when both
                // the resolved and the default country are null.
                category = if (country == null && !noCountry) null else SearchRepository2.toCategory(entry, country)
            }
            if (category != null) {
                categories.add(category)
            }
        }
        var all = categories as List<*>
        // If nothing matched, every catalog entry is used with its default country. The result is
        // then empty only when the id filter removes everything.
        if (all.isEmpty()) {
            all = StreamingCatalog.entries.map { SearchRepository2.toCategory(it, it.defaultCountry) }
        }
        val allowed = ArrayList<Any?>()
        for (item in all) {
            val category = item as CuratedCategory
            // The fallback list also goes through this id check, so categories outside the
            // included set or inside the excluded set are dropped in both paths.
            if (StreamingCatalog.isAllowed(category.id, false, included, excluded)) {
                allowed.add(item)
            }
        }
        // The allowed categories are reordered by the order list passed to invoke, and the result
        // of sortByOrder is the coroutine's result.
        return ComposeHelpers.sortByOrder(allowed, order, Marker15(5))
    }
}
