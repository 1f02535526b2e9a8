package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class RadioRepository(
    private val dataSource: AccountValidator,
    private val api: RatingDao,
    private val dispatcher: IoDispatcher
) {

	@Volatile private var cachedRadios: List<CategoryRecord>? = null

	/**
	 * Runs on [dispatcher] and returns the radio categories, reusing the cached list when present.
	 */
	suspend fun loadRadios(): Result<List<CategoryRecord>> = withContext(dispatcher) {
		runCatching {
			// A failure inside runCatching never stores a list, so the next call tries again
			// instead of reusing an error.
			cachedRadios ?: run {
				val result = buildRadioStations(api.loadCountryCodes().toSet())
				cachedRadios = result
				result
			}
		}
	}

	/**
	 * Ensure radio categories are present for the given country code.
	 *
	 * If no radios exist in the database for *country*, loads them on [dispatcher].
	 *
	 * No-op if radios already exist for the country.
	 */
	suspend fun ensureRadioAvailable(country: String) {
		val count = api.countRadios(country).toInt()
		if (count == 0) {
			withContext(dispatcher) { loadRadios() }
		}
	}

	fun radioFlow(query: String): Flow<List<CategoryRecord>> {
		return api.observeRadios(query)
	}

	/**
	 * Placeholders are off, so the paged list only holds rows that have already loaded, 100 per
	 * page.
	 */
	fun searchRadios(query: String): Flow<PagingData<CategoryRecord>> =
		Pager(PagingConfig(pageSize = 100, enablePlaceholders = false)) {
			api.radiosPagingSource(query)
		}.flow

	companion object {
		/**
		 * Trims and uppercases each code and drops blanks, so {" de ", "DE", ""} becomes {"DE"}.
		 * When nothing is left, it uses the default locale's country, or "US" if that is blank.
		 */
		fun normalizeCountries(countries: Set<String>): Set<String> {
			val normalized = countries
				.map { it.trim().uppercase(Locale.ROOT) }
				.filter { it.isNotBlank() }
			if (normalized.isEmpty()) {
				val fallback = Locale.getDefault().country.uppercase(Locale.ROOT)
				return setOf(fallback.ifBlank { "US" })
			}
			return normalized.toSet()
		}

		/**
		 * Builds the sorted list of radio categories for the given country codes.
		 */
		fun buildRadioStations(countries: Set<String>): List<CategoryRecord> {
			// Entries are sorted by display name in the default locale. A region that
			// Locale.Builder rejects throws here; inside loadRadios, runCatching turns that into a
			// failed Result.
			return normalizeCountries(countries)
				.map { code ->
					val displayName = Locale.Builder()
						.setRegion(code)
						.build()
						.getDisplayCountry(Locale.getDefault())
					code to (displayName.ifBlank { code })
				}
				.sortedBy { it.second }
				.map { (code, displayName) ->
					CategoryRecord(
						name      = "Radio $displayName",
						streamUrl = "radio_${code.uppercase(Locale.ROOT)}",
					)
				}
		}
	}
}
