package app.core

/** A demo movie's details as MediaHelpers.demoMovieDetails reads them (DemoCatalog.find). */
class DemoMovie(@JvmField val title: String, @JvmField val externalId: Int, @JvmField val posterUrl: String?, @JvmField val year: String,
    @JvmField val plot: String?, @JvmField val genre: String?, @JvmField val rating: Float)
