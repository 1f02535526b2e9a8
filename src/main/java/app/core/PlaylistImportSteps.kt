package app.core

// The M3U playlist's import steps as Hilt hands them to the splash view model (SplashViewModel): the channel
// sync and cache, the movie cache, the movie and series grouping. The view model holds them and calls none of
// their members itself; the refresh it shows runs through PlaylistSync.

class PlaylistChannelSync

class PlaylistChannelCache

class PlaylistMovieCache

class PlaylistMovieGrouping

class PlaylistSeriesGrouping
