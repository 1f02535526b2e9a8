/*
 * Packs many UI callbacks into one Function0. Each constructor stores up to five captured objects
 * and a kind number, and invoke switches on kind to cast the slots back and run the matching
 * action. The actions update MutableValue holders, launch coroutines in a view model's scope
 * through CoroutineLauncher, show toasts or forward to other callbacks, and most end by returning
 * Unit. Which slot holds which object depends on the constructor used. When adding a kind, keep
 * the slot assignment and the case's casts in step, because a mismatch shows up only as a
 * ClassCastException when invoke runs.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.videolan.libvlc.MediaPlayer;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.unit.LayoutDirection;

// Zero-argument callback whose behaviour is chosen by kind; the five slots hold the captured values.
@SuppressWarnings("unchecked")
public final class DeferredAction2 implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    /**
     * The arguments fill the slots in the order they are declared.
     */
    public DeferredAction2(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * The trailing MutableValue is stored in secondary, so callers pass the state holder last
     * while cases still read it from secondary.
     */
    public DeferredAction2(Object primary, Object tertiary, Object quaternary, Object quinary, MutableValue secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondary = secondary;
    }

    /**
     * The first three arguments go to primary, quaternary and quinary; the two trailing
     * MutableValues fill secondary and tertiary.
     */
    public DeferredAction2(Object primary, Object quaternary, Object quinary, MutableValue secondary, MutableValue tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind 3: the choice string goes in primary, the view model in quaternary, the two flags
     * in secondary and tertiary and the supplier in quinary.
     */
    public DeferredAction2(String primary, SettingsViewModel2 quaternary, MutableValue secondary, ValueSupplier quinary, MutableValue tertiary) {
        this.kind = 3;
        this.primary = primary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.quinary = quinary;
        this.tertiary = tertiary;
    }

    /**
     * The three MutableValues fill secondary through quaternary, and the extra object goes to
     * quinary.
     */
    public DeferredAction2(ViewModel viewModel, Object quinary, MutableValue secondary, MutableValue tertiary, MutableValue quaternary, int kind) {
        this.kind = kind;
        this.primary = viewModel;
        this.quinary = quinary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Fixes kind 17; the Token argument is not stored anywhere.
     */
    public DeferredAction2(SourceInfo primary, Token unused, String tertiary, Function1 quaternary, Writer quinary, MutableValue secondary) {
        this.kind = 17;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 trims each of the four field values and passes them in order to the
            // four-argument form callback; a non-String value fails the cast.
            case 0:
                Function4 form = (Function4) this.primary;
                MutableValue firstField = (MutableValue) this.secondary;
                MutableValue secondField = (MutableValue) this.tertiary;
                MutableValue thirdField = (MutableValue) this.quaternary;
                MutableValue fourthField = (MutableValue) this.quinary;
                form.invoke(StringsKt.trim((String) firstField.getValue()).toString(), StringsKt.trim((String) secondField.getValue()).toString(), StringsKt.trim((String) thirdField.getValue()).toString(), StringsKt.trim((String) fourthField.getValue()).toString());
                return Unit.INSTANCE;
            case 1:
                // Kind 1 clears both picker flags and the pending import before refreshing
                // playlists, then runs onNext.
                SettingsViewModel2 viewModel = (SettingsViewModel2) this.primary;
                Function0 onNext = (Function0) this.quinary;
                MutableValue showPicker = (MutableValue) this.secondary;
                MutableValue waitingAfterPicker = (MutableValue) this.tertiary;
                MutableValue pendingImport = (MutableValue) this.quaternary;
                showPicker.setValue(Boolean.FALSE);
                waitingAfterPicker.setValue(Boolean.FALSE);
                pendingImport.setValue(null);
                viewModel.refreshPlaylists();
                onNext.invoke();
                return Unit.INSTANCE;
            case 2:
                ((ItemPresenter) this.primary).bind((Function0) this.secondary, (ItemCallback) this.tertiary, (String) this.quaternary, (LayoutDirection) this.quinary);
                return Unit.INSTANCE;
            // Kind 3 always clears the auto flag. Choosing "custom" while the supplier yields
            // false raises the pw flag instead of launching; any other choice, or "custom" when
            // allowed, launches DeviceActionCoroutine variant 23.
            case 3:
                String choice = (String) this.primary;
                SettingsViewModel2 viewModel2 = (SettingsViewModel2) this.quaternary;
                MutableValue auto = (MutableValue) this.secondary;
                ValueSupplier customAllowed = (ValueSupplier) this.quinary;
                MutableValue pw = (MutableValue) this.tertiary;
                auto.setValue(Boolean.FALSE);
                if (choice.equals("custom") && !(Boolean) customAllowed.getValue()) {
                    pw.setValue(Boolean.TRUE);
                } else {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel2), null, null, new DeviceActionCoroutine(viewModel2, choice, null, 23), 3);
                }
                return Unit.INSTANCE;
            case 4:
                ProfileAction action = (ProfileAction) this.primary;
                SettingsViewModel2 vm = (SettingsViewModel2) this.tertiary;
                Context context = (Context) this.quaternary;
                String lang = (String) this.quinary;
                MutableValue working = (MutableValue) this.secondary;
                // One PrefsFactory is built and handed to whichever ProfileCoroutine variant runs,
                // and working is cleared before the launch.
                PrefsFactory prefs = new PrefsFactory(0, context, lang);
                working.setValue(null);
                // Action ordinals map to coroutine variants as 0→1, 1→4, 2→2, 3→3, 4→0 and 5→5;
                // any other ordinal calls ExceptionUtil.unreachable and invoke returns null
                // instead of Unit.
                switch (action.ordinal()) {
                    case 0:
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ProfileCoroutine(vm, prefs, null, 1), 3);
                        break;
                    case 1:
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ProfileCoroutine(vm, prefs, null, 4), 3);
                        break;
                    case 2:
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ProfileCoroutine(vm, prefs, null, 2), 3);
                        break;
                    case 3:
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ProfileCoroutine(vm, prefs, null, 3), 3);
                        break;
                    case 4:
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ProfileCoroutine(vm, prefs, null, 0), 3);
                        break;
                    case 5:
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new ProfileCoroutine(vm, prefs, null, 5), 3);
                        break;
                    default:
                        ExceptionUtil.unreachable();
                        return null;
                }
                return Unit.INSTANCE;
            case 5:
                String str = (String) this.primary;
                List matches = (List) this.tertiary;
                Function2 action2 = (Function2) this.quaternary;
                Function0 success = (Function0) this.quinary;
                MutableValue open = (MutableValue) this.secondary;
                // Kind 5 skips the lookup when the open id already equals str. Otherwise it passes
                // the id and position of the first match whose id equals the open id to action2,
                // or null and 0 when none matches. success runs in both cases.
                if (!Intrinsics.areEqual((String) open.getValue(), str)) {
                    MatchItem found = null;
                    Iterator it = matches.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (((MatchItem) next).getId().equals((String) open.getValue())) {
                                found = (MatchItem) next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    MatchItem item = found;
                    action2.invoke(item != null ? item.id : null, item != null ? item.position : 0L);
                }
                success.invoke();
                return Unit.INSTANCE;
            case 6:
                // Kind 6 records the download's id as the current selection, then hands content
                // id, position, index, title and account id to the play callback.
                DownloadEntity download = (DownloadEntity) this.primary;
                ResultCallback onPlay = (ResultCallback) this.tertiary;
                Long position = (Long) this.quaternary;
                Integer index = (Integer) this.quinary;
                ((MutableValue) this.secondary).setValue(download.getId());
                onPlay.invoke(download.getContentId(), position, index, download.getTitle(), download.getAccountId());
                return Unit.INSTANCE;
            case 7:
                // Kind 7 clears the active index. If a downloads selection is pending, it clears
                // both deletion holders. It then launches DeleteDownloadsTask variant 23 with the
                // item's selected ids and paths.
                DownloadsViewModel handler = (DownloadsViewModel) this.primary;
                DeleteItem deleteItem = (DeleteItem) this.quinary;
                MutableValue activeIndex = (MutableValue) this.secondary;
                MutableValue deleteDownloads = (MutableValue) this.tertiary;
                MutableValue deleteLibrary = (MutableValue) this.quaternary;
                activeIndex.setValue(null);
                if (((SelectionInfo) deleteDownloads.getValue()) != null) {
                    deleteLibrary.setValue(null);
                    deleteDownloads.setValue(null);
                }
                Set selectedIds = deleteItem.selectedIds;
                Set selectedPaths = deleteItem.selectedPaths;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(handler), null, null, new DeleteDownloadsTask(23, handler, selectedIds, selectedPaths, null), 3);
                return Unit.INSTANCE;
            case 8:
                // Kind 8 forwards the match only when both the id and the callback are non-null.
                // It always clears the pending match and increments matchCounter, for example from
                // 4 to 5, so the counter changes on every call.
                Long matchedId = (Long) this.primary;
                Function2 onMatched = (Function2) this.quaternary;
                MatchedChannelInfo child = (MatchedChannelInfo) this.quinary;
                MutableValue pendingMatch = (MutableValue) this.secondary;
                MutableValue matchCounter = (MutableValue) this.tertiary;
                if (matchedId != null && onMatched != null) {
                    onMatched.invoke(matchedId, child.externalId);
                }
                pendingMatch.setValue(null);
                matchCounter.setValue(((Number) matchCounter.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 does not act itself: it wraps the series view model, id, series and
                // dismiss callback in DispatchTask6 variant 13 and hands that to navigate.
                Function1 navigate = (Function1) this.primary;
                SeriesViewModel seriesViewModel = (SeriesViewModel) this.secondary;
                Long id = (Long) this.tertiary;
                Series series = (Series) this.quaternary;
                Function0 onDismiss = (Function0) this.quinary;
                navigate.invoke(new DispatchTask6(seriesViewModel, id, series, onDismiss, 13));
                return Unit.INSTANCE;
            case 10:
                // Kind 10 is the movie counterpart of kind 9, building DispatchTask6 variant 14.
                Function1 navigate2 = (Function1) this.primary;
                VodHomeViewModel vodViewModel = (VodHomeViewModel) this.secondary;
                Long id2 = (Long) this.tertiary;
                Movie movie = (Movie) this.quaternary;
                Function0 onClose = (Function0) this.quinary;
                navigate2.invoke(new DispatchTask6(vodViewModel, id2, movie, onClose, 14));
                return Unit.INSTANCE;
            case 11:
                // Kind 11 branches on whether a login response is present. With one, it launches
                // CoroutineTask2 variant 20 and shows failureMessage as a short toast. Without
                // one, it runs handleRedirect.
                AuthViewModel viewModel3 = (AuthViewModel) this.primary;
                Context context2 = (Context) this.secondary;
                String failureMessage = (String) this.tertiary;
                Function0 handleRedirect = (Function0) this.quaternary;
                if (((LoginResponse) ((ValueSupplier) this.quinary).getValue()) != null) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel3), null, null, new CoroutineTask2(20, viewModel3, context2, null), 3);
                    Toast.makeText(context2, failureMessage, 0).show();
                } else {
                    handleRedirect.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                // Kind 12 launches SyncTask on the IO dispatcher with a fresh Accumulator(10).
                // Without waiting for the sync, it then removes the account id from the working
                // set and clears the auth flag and the pending PIN.
                AuthViewModel viewModel4 = (AuthViewModel) this.primary;
                AccountEntity account = (AccountEntity) this.quinary;
                MutableValue working2 = (MutableValue) this.secondary;
                MutableValue authAction = (MutableValue) this.tertiary;
                MutableValue pendingPin = (MutableValue) this.quaternary;
                long accountId = account.getId();
                Accumulator accumulator = new Accumulator(10);
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel4);
                CoroutineDispatcher dispatcherHolder2 = DefaultDispatchers.defaultOptions;
                CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, new SyncTask(viewModel4, accountId, accumulator, null, 2), 2);
                working2.setValue(SetsKt.minus((Set) working2.getValue(), account.getId()));
                authAction.setValue(Boolean.FALSE);
                pendingPin.setValue(null);
                return Unit.INSTANCE;
            case 13:
                SettingsViewModel viewModel5 = (SettingsViewModel) this.primary;
                Context context3 = (Context) this.quinary;
                MutableValue editTarget = (MutableValue) this.secondary;
                MutableValue showEditor = (MutableValue) this.tertiary;
                MutableValue requestPinChallenge = (MutableValue) this.quaternary;
                // Five or more profiles gives MAX_REACHED. Below that, the result is OK when
                // feature flag 109 is on or there are no profiles yet, else PREMIUM_REQUIRED. For
                // example, 2 profiles with the flag off gives PREMIUM_REQUIRED, and 0 profiles
                // always gives OK.
                int profileCount = ((List) viewModel5.getUserFlow().getValue()).size();
                int maxProfiles = 5;
                FeatureFlags featureFlags = (FeatureFlags) (Object) viewModel5.getPrefs();
                ProfileLimit limit = profileCount >= maxProfiles ? ProfileLimit.MAX_REACHED : (featureFlags.isEnabled(109) || profileCount < 1) ? ProfileLimit.OK : ProfileLimit.PREMIUM_REQUIRED;
                // The switch goes by ordinal, so its cases follow ProfileLimit's declaration
                // order. Case 0 sets showEditor with no edit target, case 1 requests a PIN
                // challenge, and case 2 toasts the maximum of 5.
                switch (limit.ordinal()) {
                    case 0:
                        editTarget.setValue(null);
                        showEditor.setValue(Boolean.TRUE);
                        break;
                    case 1:
                        requestPinChallenge.setValue(Boolean.TRUE);
                        break;
                    case 2:
                        Toast.makeText(context3, context3.getString(R.string.profile_max_reached, Integer.valueOf(maxProfiles)), 0).show();
                        break;
                    default:
                        ExceptionUtil.unreachable();
                        return null;
                }
                return Unit.INSTANCE;
            case 14:
                // Kind 14 builds the save-and-navigate call first. When the premium supplier
                // yields true, the call is parked in pendingAction behind a confirmation;
                // otherwise it runs at once.
                ValueSupplier premium = (ValueSupplier) this.primary;
                Function0 onProfilesSaved = (Function0) this.quaternary;
                Function1 navigateSettings = (Function1) this.quinary;
                MutableValue pendingAction = (MutableValue) this.secondary;
                MutableValue confirmVisible = (MutableValue) this.tertiary;
                PendingCall pendingCall = new PendingCall(onProfilesSaved, navigateSettings);
                if (((Boolean) premium.getValue()).booleanValue()) {
                    pendingAction.setValue(pendingCall);
                    confirmVisible.setValue(Boolean.TRUE);
                } else {
                    pendingCall.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                // Kind 15 closes the menu. A profile with a PIN hash goes to the PIN prompt. One
                // without switches immediately and navigates to the splash route; for example, id
                // 7 gives "splash/false?switchProfileId=7".
                ProfileEntity profile4 = (ProfileEntity) this.primary;
                Function0 switchProfile = (Function0) this.quaternary;
                Function1 navigateSplash = (Function1) this.quinary;
                MutableValue menuProfile = (MutableValue) this.secondary;
                MutableValue pinProfile = (MutableValue) this.tertiary;
                menuProfile.setValue(null);
                if (profile4.getPinHash() != null) {
                    pinProfile.setValue(profile4);
                } else {
                    switchProfile.invoke();
                    navigateSplash.invoke("splash/false?switchProfileId=" + profile4.getId());
                }
                return Unit.INSTANCE;
            case 16:
                ValueSupplier sectionOrder = (ValueSupplier) this.primary;
                SettingsViewModel2 vm2 = (SettingsViewModel2) this.quaternary;
                Function0 onDone = (Function0) this.quinary;
                MutableValue menuVisible = (MutableValue) this.secondary;
                MutableValue withPin = (MutableValue) this.tertiary;
                // When the section set contains "ACCOUNTS", the ViewModelAction is stored for
                // later and the PIN flag is raised; otherwise it runs immediately.
                boolean isProtected = ((Set) sectionOrder.getValue()).contains("ACCOUNTS");
                ViewModelAction guarded = new ViewModelAction(vm2, onDone, 0);
                if (isProtected) {
                    menuVisible.setValue(guarded);
                    withPin.setValue(Boolean.TRUE);
                } else {
                    guarded.invoke();
                }
                return Unit.INSTANCE;
            case 17:
                // Kind 17 takes the source url, or null when source is null. It commits the
                // writer, and any throwable from commit is caught and ignored, so the selection is
                // still stored and onSelected still receives the url.
                SourceInfo source = (SourceInfo) this.primary;
                String selection = (String) this.tertiary;
                Function1 onSelected = (Function1) this.quaternary;
                Writer writer = (Writer) this.quinary;
                MutableValue selectedValue = (MutableValue) this.secondary;
                Object url = source != null ? source.url : null;
                try {
                    ((StreamWriter) writer).commit(8, true, true);
                } catch (Throwable th) {
                }
                selectedValue.setValue(selection);
                onSelected.invoke(url);
                return Unit.INSTANCE;
            case 18:
                PlayerEngine player = (PlayerEngine) this.primary;
                TrackOption option = (TrackOption) this.secondary;
                Function1 onTrackChanged = (Function1) this.tertiary;
                Function0 dismiss = (Function0) this.quaternary;
                IntHolder trackState = (IntHolder) this.quinary;
                // Kind 18 applies the option's ordinal as the track index to the player and copies
                // it into the int holder. It then notifies the optional callback and dismisses.
                int trackIndex = option.getOrdinal();
                player.setTrackIndex(trackIndex);
                ((IntHolderImpl) (Object) trackState).setInt(trackIndex);
                if (onTrackChanged != null) {
                    onTrackChanged.invoke(trackIndex);
                }
                dismiss.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind not matched above treats the slots as a VLC track selection. The
                // description id is set on the player and copied into the holder the same way as
                // in kind 18.
                PlayerEngine vlcPlayer = (PlayerEngine) this.primary;
                MediaPlayer.TrackDescription description = (MediaPlayer.TrackDescription) this.secondary;
                Function1 onVlcTrackChanged = (Function1) this.tertiary;
                Function0 dismissVlc = (Function0) this.quaternary;
                IntHolder vlcTrackState = (IntHolder) this.quinary;
                vlcPlayer.setVlcTrack(description.id);
                int descriptionId = description.id;
                ((IntHolderImpl) (Object) vlcTrackState).setInt(descriptionId);
                if (onVlcTrackChanged != null) {
                    onVlcTrackChanged.invoke(description.id);
                }
                dismissVlc.invoke();
                return Unit.INSTANCE;
        }
    }
}
