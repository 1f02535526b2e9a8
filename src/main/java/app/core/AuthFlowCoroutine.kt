/*
 * Decides where the splash screen goes next by setting loginState to PROFILE_CHOICE,
 * UNAUTHENTICATED, ACCOUNT_EXPIRED or AUTHENTICATED, the last either directly or through
 * onAuthenticated(). Unless forceRetry is set, saved profiles are checked first and can end the
 * flow at profile choice. Next it checks connectivity. With internet, it starts
 * checkExpiringPlaylists concurrently, then branches on subscription and playlist kind: URL
 * validation, a local file, or a server login. Without internet, it accepts any unexpired active
 * playlist in offline mode. On the internet path, every route to AUTHENTICATED first awaits the
 * expiring-playlist check and falls back to UNAUTHENTICATED if that check returns false.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import tv.iptvtitan.app.R
import app.core.AuthSuccess as LoginSuccess
import app.core.AuthFailure as LoginFailure
import app.core.AuthError.Timeout as TimeoutError
import app.core.AuthError.DnsFailed as NoConnectionError
import app.core.AuthError.ConnectionFailed as ConnectionError
import app.core.AuthError.ServerError

/**
 * With forceRetry true the saved-profile shortcut is skipped, so a retry always goes on to the
 * connectivity and playlist checks.
 */
internal suspend fun SplashViewModel.AuthFlowCoroutine(forceRetry: Boolean) {
        playbackRepository.ensureDefaultProfile()
        if (!forceRetry) {
            // An unreadable preference store or a missing timestamp both become 0L before
            // isWithinDay runs, and a null first value compares as false.
            val isWithinDay = timeSource.context.dataStore.data
                .catch { emit(emptyPreferences()) }
                .map { prefs -> timeSource.isWithinDay(prefs[longPreferencesKey("user_profiles_timestamp")] ?: 0L) }
                .firstOrNull() == true

            val savedProfiles = playbackRepository.profileDao.getAll()
            val activeProfile = playbackRepository.getActiveOrDefault()

            // A PIN on the active profile always forces profile choice. Without a PIN it takes a
            // recent timestamp and at least two saved profiles, so a single saved profile never
            // qualifies.
            if ((isWithinDay && savedProfiles.size > 1) || activeProfile.pin != null) {
                loginState.value = LoginState.PROFILE_CHOICE
                return
            }
        }

        // Counts only a network that reports NET_CAPABILITY_INTERNET. No active network, or no
        // capabilities for it, gives false and takes the offline branch.
        val hasInternet = syncScheduler.context.getSystemService(Context.CONNECTIVITY_SERVICE)
            .let { it as ConnectivityManager }
            .let {
                val network = it.activeNetwork
                val capabilities = network?.let { net -> it.getNetworkCapabilities(net) }
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }

        if (hasInternet) {
            // Started before any validation or login so it runs alongside them. If the flow
            // returns early without awaiting it, the result is never read.
            val checkExpiringDeferred = scope.async { checkExpiringPlaylists() }
            val playlist = playlistRepository.getActive()
            if (playlist == null) {
                loginState.value = LoginState.UNAUTHENTICATED
                return
            }

            // Only subscribers go through URL validation or server login. Non-subscribers get just
            // the expiry check in the else branch.
            if (monetizationManager.isSubscribed.first()) {
                when {
                    playlist.isUrlPlaylist() -> {
                        val validationUrl = playlist.getUrl()
                        if (validationUrl.isNullOrBlank()) {
                            loginState.value = LoginState.UNAUTHENTICATED
                            return
                        }
                        // Shows the status text before the validation call, which may take a
                        // while.
                        setStatusText(appResources.getString(R.string.splash_validating_url))
                        val validationResponse = authRepository.validateUrl(validationUrl)
                        if (validationResponse.isSuccess) {
                            val checkExpiringSuccess = checkExpiringDeferred.await()
                            if (!checkExpiringSuccess) {
                                loginState.value = LoginState.UNAUTHENTICATED
                                return
                            }
                            onAuthenticated()
                        } else {
                            val exception = validationResponse.exceptionOrNull()
                            // An IOException counts as a network problem, so the playlist is still
                            // used in offline mode. Any other validation failure rejects the
                            // login.
                            if (exception is IOException) {
                                session.setPlaylist(playlist.getName())
                                offlineMode.value = true
                                val checkExpiringSuccess = checkExpiringDeferred.await()
                                if (!checkExpiringSuccess) {
                                    loginState.value = LoginState.UNAUTHENTICATED
                                    return
                                }
                                loginState.value = LoginState.AUTHENTICATED
                            } else {
                                loginState.value = LoginState.UNAUTHENTICATED
                            }
                        }
                    }
                    // The name is set on the session before the expiry check, so even an expired
                    // local playlist is recorded on the session.
                    playlist.isLocalFile() -> {
                        session.setPlaylist(playlist.getName())
                        if (playlist.isExpired()) {
                            loginState.value = LoginState.ACCOUNT_EXPIRED
                            return
                        }
                        val checkExpiringSuccess = checkExpiringDeferred.await()
                        if (!checkExpiringSuccess) {
                            loginState.value = LoginState.UNAUTHENTICATED
                            return
                        }
                        onAuthenticated()
                    }
                    else -> {
                        val serverUrl = playlist.getServerUrl()
                        // Sync is scheduled before the login attempt, so it happens whatever the
                        // login outcome.
                        syncScheduler.schedule(serverUrl)
                        // Example: a last auth 10000 ms ago is below 30000, so login is skipped. A
                        // stored value of 0 gives a huge gap and forces a login.
                        val sinceLastAuthMs = System.currentTimeMillis() - playlist.getLastAuthAt()
                        // A login less than 30 seconds ago is reused instead of authenticating again
                        val recentlyAuthenticated = sinceLastAuthMs < 30000L
                        if (!recentlyAuthenticated) {
                            setStatusText(appResources.getString(R.string.splash_authenticating))
                            val loginResult = loginService.login(playlist.getUsername(), playlist.getPassword(), serverUrl)
                            session.setPlaylist(playlist.getName())
                            when (loginResult) {
                                is LoginSuccess -> {
                                    // A failure to store account info is swallowed so login still
                                    // proceeds. Cancellation is rethrown so the coroutine still
                                    // stops when cancelled.
                                    try {
                                        playlistRepository.updateAccountInfo(playlist.getId(), loginResult.accountInfo)
                                    } catch (e: CancellationException) {
                                        throw e
                                    } catch (e: Throwable) {
                                    }
                                    // The playlist is read again so the expiry check sees the
                                    // account info just stored. If the read returns null, the
                                    // expiry check is skipped.
                                    val refreshedPlaylist = playlistRepository.getActive()
                                    if (refreshedPlaylist != null && refreshedPlaylist.isExpired()) {
                                        loginState.value = LoginState.ACCOUNT_EXPIRED
                                        return
                                    }
                                    val checkExpiringSuccess = checkExpiringDeferred.await()
                                    if (!checkExpiringSuccess) {
                                        loginState.value = LoginState.UNAUTHENTICATED
                                        return
                                    }
                                    onAuthenticated()
                                }
                                is LoginFailure -> {
                                    val error = loginResult.error
                                    // Only connection problems fall back to offline mode
                                    if (!(error is TimeoutError || error is NoConnectionError ||
                                            error is ConnectionError || error is ServerError) || playlist.isExpired()) {
                                        // An expired playlist, even with a connection error, leads
                                        // to UNAUTHENTICATED here rather than ACCOUNT_EXPIRED.
                                        loginState.value = LoginState.UNAUTHENTICATED
                                        return
                                    }
                                    // Unlike the no-internet branch, only offlineMode is set here.
                                    // session.isOffline is left unchanged.
                                    offlineMode.value = true
                                    val checkExpiringSuccess = checkExpiringDeferred.await()
                                    if (!checkExpiringSuccess) {
                                        loginState.value = LoginState.UNAUTHENTICATED
                                        return
                                    }
                                    loginState.value = LoginState.AUTHENTICATED
                                }
                            }
                        } else {
                            // Reuses the earlier login: there is no login call, only the expiry
                            // and expiring-playlist checks.
                            session.setPlaylist(playlist.getName())
                            if (playlist.isExpired()) {
                                loginState.value = LoginState.ACCOUNT_EXPIRED
                                return
                            }
                            val checkExpiringSuccess = checkExpiringDeferred.await()
                            if (!checkExpiringSuccess) {
                                loginState.value = LoginState.UNAUTHENTICATED
                                return
                            }
                            onAuthenticated()
                        }
                    }
                }
            } else {
                // Non-subscribers skip validation and login. Sync is scheduled only when the
                // playlist has a server URL.
                if (playlist.isExpired()) {
                    loginState.value = LoginState.ACCOUNT_EXPIRED
                    return
                }
                if (playlist.hasServerUrl()) {
                    syncScheduler.schedule(playlist.getServerUrl())
                }
                session.setPlaylist(playlist.getName())
                val checkExpiringSuccess = checkExpiringDeferred.await()
                if (!checkExpiringSuccess) {
                    loginState.value = LoginState.UNAUTHENTICATED
                    return
                }
                onAuthenticated()
            }
        } else {
            // Offline data older than two days triggers the warning
            val shouldUpdate = timeSource.isStale(172800000L)
            // The == true comparison also treats a null result as not stale.
            if (shouldUpdate == true) {
                session.showStaleDataWarning.value = true
            }
            // Set before the playlist lookup, so it stays true even when a missing or expired
            // playlist ends the flow.
            session.isOffline = true
            val playlist = playlistRepository.getActive()
            if (playlist == null) {
                loginState.value = LoginState.UNAUTHENTICATED
            } else {
                if (playlist.isExpired()) {
                    loginState.value = LoginState.ACCOUNT_EXPIRED
                } else {
                    if (playlist.hasServerUrl()) {
                        syncScheduler.schedule(playlist.getServerUrl())
                    }
                    session.setPlaylist(playlist.getName())
                    // Offline, no expiring-playlist check runs, so an unexpired active playlist is
                    // enough for AUTHENTICATED.
                    offlineMode.value = true
                    loginState.value = LoginState.AUTHENTICATED
                }
            }
        }
    }
