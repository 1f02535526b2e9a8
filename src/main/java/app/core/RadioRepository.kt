package app.core

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.coroutines.createFlow
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import app.core.HttpHolder as AccountValidator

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
				val codes = api.loadCountryCodes().toSet()
				val result = buildRadioStations(codes)
				if (codes.isNotEmpty()) cachedRadios = result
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

	/** Makes sure the stations of the country (a radio category's id without "radio_") are there. */
	suspend fun loadStations(country: String) = ensureRadioAvailable(country)

	/** The stream address of the stored station to play (null when it is not stored). */
	suspend fun play(stationId: String): String? =
		api.database.readRows("SELECT streamUrl FROM radios WHERE stationUuid = ?", stationId) { it.getText(0) }.firstOrNull()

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
		@JvmStatic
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

/*
 * The stored radio stations' reads (table radios, the DAO RatingDao) under the names the radio
 * repository uses: the countries present and the radio categories built from them.
 */

/** The country codes of the stored stations. */
suspend fun RatingDao.loadCountryCodes(): List<String> =
    database.readRows("SELECT DISTINCT countryCode FROM radios WHERE countryCode IS NOT NULL AND countryCode != ''") { it.getText(0) }

/** How many stations of the country are stored. */
suspend fun RatingDao.countRadios(country: String): Long =
    database.readRows("SELECT COUNT(*) FROM radios WHERE countryCode = ?", country) { it.getLong(0) }.firstOrNull() ?: 0L

private fun radioCategories(codes: List<String>, query: String): List<CategoryRecord> =
    if (codes.isEmpty()) emptyList()
    else RadioRepository.buildRadioStations(codes.toSet()).filter { query.isBlank() || it.name.contains(query.trim(), ignoreCase = true) }

/** The radio categories (one per country of the stored stations) whose name holds [query]; follows the table. */
fun RatingDao.observeRadios(query: String): Flow<List<CategoryRecord>> =
    createFlow(database, false, arrayOf("radios")) { connection ->
        val codes = connection.prepare("SELECT DISTINCT countryCode FROM radios WHERE countryCode IS NOT NULL AND countryCode != ''").use { st ->
            val out = ArrayList<String>()
            while (st.step()) out.add(st.getText(0))
            out
        }
        radioCategories(codes, query)
    }

/** The same categories, paged by position. */
fun RatingDao.radiosPagingSource(query: String): PagingSource<Int, CategoryRecord> = object : PagingSource<Int, CategoryRecord>() {
    override fun getRefreshKey(state: PagingState<Int, CategoryRecord>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryRecord> {
        val all = radioCategories(loadCountryCodes(), query)
        val from = (params.key ?: 0).coerceIn(0, all.size)
        val to = (from + params.loadSize).coerceAtMost(all.size)
        return LoadResult.Page(all.subList(from, to), if (from == 0) null else maxOf(0, from - params.loadSize), if (to < all.size) to else null)
    }
}
