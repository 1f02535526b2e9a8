// Stands in for the shrunk name of coil3.fetch.SourceFetchResult (coil-core, served): IptvSyncRoutine's NetworkFetcher copy.
package app.core

typealias d0a = coil3.fetch.SourceFetchResult
