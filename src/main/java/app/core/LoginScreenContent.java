/*
 * Compose content for one step of an account-adding flow. invoke picks a form from the step's
 * ordinal, builds that form's callbacks and hands them, together with current state values, to a
 * LoginForms render method. Ordinal 0 shows a profile section with the sizes of the three source
 * lists. Ordinals 1 to 3 show the Xtream, M3U and Stalker lists, and 4 to 6 show the Xtream, M3U
 * and Stalker entry forms. Callbacks are cached in composer slots and rebuilt only when the inputs
 * they are checked against change, so each pass must read the slots of a step in the same order.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

/**
 * One instance carries every state holder and callback target the steps need; Compose calls it
 * with the session, the current step, the composer and the changed flags.
 */
public final class LoginScreenContent implements Function4 {
    public final AuthUiState config;
    /**
     * Passed unchanged to the profile section in step 0 and not read anywhere else here.
     */
    public final ArrayList entries;
    public final MutableValue xtreamAccounts;
    public final AuthViewModel viewModel;
    public final MutableValue m3uPlaylists;
    public final MutableValue stalkerPortals;
    public final ValueSupplier uiState;
    public final Context context;
    public final String appName;
    public final Function0 onLoginComplete;
    public final ValueSupplier isLoading;
    /**
     * Captured by callbacks in every step, either together with the view model or a source list,
     * or on its own as the error callback of steps 1 to 3.
     */
    public final MutableValue errorFlow;
    public final MutableValue xtreamLabel;
    /**
     * Despite its name, it is also captured by the sources callback of the M3U and Stalker entry
     * forms, not only the Xtream one.
     */
    public final MutableValue xtreamHints;
    /**
     * Shared by the actions callbacks of step 0 and of all three list steps.
     */
    public final MutableValue xtreamActions;
    public final MutableValue selectedMethods;
    public final ValueSupplier loginTitle;
    /**
     * Target of the last callback handed to every form, in each of the seven steps.
     */
    public final MutableValue loginFields;
    /**
     * loginActions and loginErrors are always captured together, by the mapper callback of each
     * list step.
     */
    public final MutableValue loginActions;
    public final MutableValue loginErrors;

    /**
     * Stores its arguments as given. uiState, isLoading and loginTitle arrive as MutableValue but
     * are kept as ValueSupplier, and this class only reads them.
     */
    public LoginScreenContent(AuthUiState config, ArrayList entries, MutableValue xtreamAccounts, AuthViewModel viewModel, MutableValue m3uPlaylists, MutableValue stalkerPortals, MutableValue uiState, Context context, String appName, Function0 onLoginComplete, MutableValue isLoading,
            MutableValue errorFlow, MutableValue xtreamLabel, MutableValue xtreamHints, MutableValue xtreamActions, MutableValue selectedMethods, MutableValue loginTitle, MutableValue loginFields, MutableValue loginActions, MutableValue loginErrors) {
        this.config = config;
        this.entries = entries;
        this.xtreamAccounts = xtreamAccounts;
        this.viewModel = viewModel;
        this.m3uPlaylists = m3uPlaylists;
        this.stalkerPortals = stalkerPortals;
        this.uiState = uiState;
        this.context = context;
        this.appName = appName;
        this.onLoginComplete = onLoginComplete;
        this.isLoading = isLoading;
        this.errorFlow = errorFlow;
        this.xtreamLabel = xtreamLabel;
        this.xtreamHints = xtreamHints;
        this.xtreamActions = xtreamActions;
        this.selectedMethods = selectedMethods;
        this.loginTitle = loginTitle;
        this.loginFields = loginFields;
        this.loginActions = loginActions;
        this.loginErrors = loginErrors;
    }

    // FunctionN: (SessionBase, AddAccountStep, Composer, Integer) -> UnitValue
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Object session = p1;
        AddAccountStep step = (AddAccountStep) p2;
        Composer composer = (Composer) p3;
        int changedFlags = (Integer) p4;

        // These getClass calls throw NullPointerException on a null session or step before any
        // composing starts; the session is not read otherwise.
        session.getClass();
        step.getClass();
        // Bits 0x30 are clear when the caller did not say whether the step changed, so the
        // composer compares the ordinal with the value it stored last time: 32 marks it as
        // changed, 16 as unchanged.
        if ((changedFlags & 0x30) == 0) {
            int stepIndex = step.ordinal();
            changedFlags |= ((UiComposerImpl.of(composer)).changedIndex(stepIndex) ? 32 : 16);
        }
        // 144 is 0x80 plus 0x10, so needsRender is false only when the step is unchanged, bit 0x80
        // is set and bit 0x01 is clear. Example: flags 0 with an unchanged step become 0x10, and
        // 0x10 & 0x91 = 0x10, so needsRender is true; flags 0x80 become 0x90, which equals 144, so
        // it is false.
        boolean needsRender = (changedFlags & 0x91) != 144;
        // Bit 0x01 is passed on as a separate flag that shouldRecompose weighs together with
        // needsRender.
        int forceFlag = changedFlags & 1;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);

        // When the composer declines, the else branch calls skipToGroupEnd, and no callback or
        // form is rebuilt on this pass.
        if (composerImpl.shouldRecompose(forceFlag, needsRender)) {
            int stepIndex = step.ordinal();
            // Marker a slot holds before anything was stored in it; comparing a slot against it by
            // identity tells a first pass from a later one.
            Object empty = ComposerStringKt.EMPTY;
            // Each case opens a replaceable group with its own key and closes it before the break,
            // so the slots of one step's form are kept apart from those of another.
            switch (stepIndex) {
                case 0: {
                    composerImpl.startReplaceableGroup(-302092683);
                    LoginResponse loginResponse = (LoginResponse) uiState.getValue();
                    boolean isBusy = LoginForms.isBusy(isLoading);
                    boolean isEditMode = config.isEditMode;
                    // Each count is taken from the list's current value; an empty list shows 0 for
                    // that source.
                    int xtreamCount = ((List) xtreamAccounts.getValue()).size();
                    int m3uCount = ((List) m3uPlaylists.getValue()).size();
                    int stalkerCount = ((List) stalkerPortals.getValue()).size();

                    // Non-short-circuit | makes every changed check run on each pass, so the
                    // composer sees the same sequence of checks whichever input changed; with ||
                    // the later checks would be skipped after a true one.
                    boolean xtreamChanged = composerImpl.changed(xtreamAccounts) | composerImpl.changedInstance(viewModel);
                    Object xtreamSlot = composerImpl.nextSlot();
                    // A callback is rebuilt when a captured input changed or on the first pass,
                    // when the slot still holds the marker. Otherwise the stored instance is
                    // reused, so the form receives the same object across passes.
                    if (xtreamChanged || xtreamSlot == empty) {
                        // One action class serves all three lists, told apart by the number paired
                        // with each list here: 1 for Xtream, 2 for M3U and 0 for Stalker.
                        xtreamSlot = new LoginMethodAction(viewModel, xtreamAccounts, errorFlow, 1);
                        composerImpl.updateValue(xtreamSlot);
                    }
                    Function0 onXtreamClick = (Function0) xtreamSlot;

                    boolean m3uChanged = composerImpl.changed(m3uPlaylists) | composerImpl.changedInstance(viewModel);
                    Object m3uSlot = composerImpl.nextSlot();
                    if (m3uChanged || m3uSlot == empty) {
                        m3uSlot = new LoginMethodAction(viewModel, m3uPlaylists, errorFlow, 2);
                        composerImpl.updateValue(m3uSlot);
                    }
                    Function0 onM3uClick = (Function0) m3uSlot;

                    boolean stalkerChanged = composerImpl.changed(stalkerPortals) | composerImpl.changedInstance(viewModel);
                    Object stalkerSlot = composerImpl.nextSlot();
                    if (stalkerChanged || stalkerSlot == empty) {
                        stalkerSlot = new LoginMethodAction(viewModel, stalkerPortals, errorFlow, 0);
                        composerImpl.updateValue(stalkerSlot);
                    }
                    Function0 onStalkerClick = (Function0) stalkerSlot;

                    // The continue callback captures five inputs, and a change in any one of them,
                    // including a new onLoginComplete function or a different appName, rebuilds
                    // it.
                    boolean continueChanged = composerImpl.changed(uiState) | composerImpl.changedInstance(viewModel);
                    continueChanged |= composerImpl.changedInstance(context);
                    continueChanged |= composerImpl.changed(appName);
                    continueChanged |= composerImpl.changed(onLoginComplete);
                    Object continueSlot = composerImpl.nextSlot();
                    if (continueChanged || continueSlot == empty) {
                        continueSlot = new DeferredAction2(viewModel, context, appName, onLoginComplete, uiState, 11);
                        composerImpl.updateValue(continueSlot);
                    }
                    Function0 onContinue = (Function0) continueSlot;

                    // Nothing is compared for this slot, so the callback is built only on the
                    // first pass and kept afterwards, even if a later instance carries a different
                    // xtreamLabel holder.
                    Object labelSlot = composerImpl.nextSlot();
                    if (labelSlot == empty) {
                        labelSlot = new LoginStepAction(xtreamLabel, 3);
                        composerImpl.updateValue(labelSlot);
                    }
                    Function0 onLabelClick = (Function0) labelSlot;

                    // Rebuilt only when the view model instance changes; xtreamHints and errorFlow
                    // are captured but are not compared.
                    boolean hintsChanged = composerImpl.changedInstance(viewModel);
                    Object hintsSlot = composerImpl.nextSlot();
                    if (hintsChanged || hintsSlot == empty) {
                        hintsSlot = new StateUpdateAction2(viewModel, xtreamHints, errorFlow, 21);
                        composerImpl.updateValue(hintsSlot);
                    }
                    // A one-argument callback, unlike the Function0 actions around it, so the
                    // profile section can pass a value to it.
                    Function1 onHintsChange = (Function1) hintsSlot;

                    Object actionsSlot = composerImpl.nextSlot();
                    if (actionsSlot == empty) {
                        actionsSlot = new LoginStepAction(xtreamActions, 4);
                        composerImpl.updateValue(actionsSlot);
                    }
                    Function0 onActionsClick = (Function0) actionsSlot;

                    // The selected-method set is read fresh on each pass and passed through as is.
                    Set selectedMethodsSet = (Set) selectedMethods.getValue();
                    // dnsServerLabel takes the composer, so its place among the slot reads is part
                    // of the order each pass repeats; moving it changes that order.
                    String title = UiComposablesKt.dnsServerLabel((String) loginTitle.getValue(), composerImpl);

                    Object fieldsSlot = composerImpl.nextSlot();
                    if (fieldsSlot == empty) {
                        fieldsSlot = new LoginStepAction(loginFields, 5);
                        composerImpl.updateValue(fieldsSlot);
                    }
                    // The fields callback is built once and reused on every later pass.
                    Function0 onFieldsClick = (Function0) fieldsSlot;

                    LoginForms.renderProfileSection(
                            loginResponse,
                            isBusy,
                            isEditMode,
                            xtreamCount,
                            m3uCount,
                            stalkerCount,
                            entries,
                            onXtreamClick,
                            onM3uClick,
                            onStalkerClick,
                            onContinue,
                            onLabelClick,
                            onHintsChange,
                            viewModel,
                            onActionsClick,
                            selectedMethodsSet,
                            title,
                            onFieldsClick,
                            composerImpl,
                            0
                    );

                    // Closes the group opened at the top of this case; every case must pair its
                    // start with this end, or the composer's group nesting breaks for the steps
                    // that follow.
                    composerImpl.endGroup(false);
                    break;
                }
                case 1: {
                    // Steps 1 to 3 share one shape: the source's list, a localized title, the busy
                    // flag and six callbacks in the same order. They differ only in the list, the
                    // string resource and the numbers given to each callback.
                    composerImpl.startReplaceableGroup(-301989430);
                    List xtreamList = (List) xtreamAccounts.getValue();
                    // The title comes from string resources through the composer, so it follows
                    // the device language.
                    String titleString = StringResources.stringResource(composerImpl, R.string.login_method_xtream);
                    boolean busy = LoginForms.isBusy(isLoading);

                    // The type selector depends on the view model instance only; the 1 here pairs
                    // with the Xtream list, as 2 does with M3U and 0 with Stalker.
                    boolean typeChanged = composerImpl.changedInstance(viewModel);
                    Object typeSlot = composerImpl.nextSlot();
                    if (typeChanged || typeSlot == empty) {
                        typeSlot = new FormTypeSelector(viewModel, errorFlow, 1);
                        composerImpl.updateValue(typeSlot);
                    }
                    Function1 onTypeSelected = (Function1) typeSlot;

                    Object mapperSlot = composerImpl.nextSlot();
                    if (mapperSlot == empty) {
                        // Captures only loginActions and loginErrors and is built once. The number
                        // is 5 here, 6 for M3U and 4 for Stalker.
                        mapperSlot = new MapperLambda(5, loginActions, loginErrors);
                        composerImpl.updateValue(mapperSlot);
                    }
                    Function1 onMapped = (Function1) mapperSlot;

                    boolean selectorChanged = composerImpl.changedInstance(viewModel);
                    Object selectorSlot = composerImpl.nextSlot();
                    if (selectorChanged || selectorSlot == empty) {
                        // Rebuilt when the view model instance changes. It is handed to the form
                        // in the position right after the mapper.
                        selectorSlot = new SelectorAction(viewModel, errorFlow, 2);
                        composerImpl.updateValue(selectorSlot);
                    }
                    Function0 updateCallback = (Function0) selectorSlot;

                    Object actionsSlot = composerImpl.nextSlot();
                    if (actionsSlot == empty) {
                        // Built once, over the shared xtreamActions holder, with key 11 here.
                        actionsSlot = new LoginStepAction(xtreamActions, 11);
                        composerImpl.updateValue(actionsSlot);
                    }
                    Function0 onActionsClick = (Function0) actionsSlot;

                    Object errorSlot = composerImpl.nextSlot();
                    if (errorSlot == empty) {
                        // The error callback wraps errorFlow alone and is never rebuilt after the
                        // first pass.
                        errorSlot = new LoginStepAction(errorFlow, 12);
                        composerImpl.updateValue(errorSlot);
                    }
                    Function0 onErrorClick = (Function0) errorSlot;

                    // Same title derivation as in step 0, read again from loginTitle on this pass.
                    String description = UiComposablesKt.dnsServerLabel((String) loginTitle.getValue(), composerImpl);

                    Object fieldsSlot = composerImpl.nextSlot();
                    if (fieldsSlot == empty) {
                        fieldsSlot = new LoginStepAction(loginFields, 13);
                        composerImpl.updateValue(fieldsSlot);
                    }

                    // The fields callback is cast inline here instead of through a local variable.
                    // The constant last argument is the same for all three list steps.
                    LoginForms.renderLoginForm(
                            xtreamList,
                            titleString,
                            busy,
                            onTypeSelected,
                            onMapped,
                            updateCallback,
                            onActionsClick,
                            onErrorClick,
                            viewModel,
                            description,
                            (Function0) fieldsSlot,
                            composerImpl,
                            148398080
                    );

                    // Matches the startReplaceableGroup at the top of step 1.
                    composerImpl.endGroup(false);
                    break;
                }
                case 2: {
                    // Mirrors step 1 for the M3U playlists: the same slot order, with the M3U
                    // list, its title resource and its own callback numbers.
                    composerImpl.startReplaceableGroup(-301953091);
                    List m3uEntries = (List) m3uPlaylists.getValue();
                    String titleString = StringResources.stringResource(composerImpl, R.string.m3u_login_title);
                    boolean busy = LoginForms.isBusy(isLoading);

                    boolean typeChanged = composerImpl.changedInstance(viewModel);
                    Object typeSlot = composerImpl.nextSlot();
                    if (typeChanged || typeSlot == empty) {
                        typeSlot = new FormTypeSelector(viewModel, errorFlow, 2);
                        composerImpl.updateValue(typeSlot);
                    }
                    Function1 onTypeSelected = (Function1) typeSlot;

                    Object mapperSlot = composerImpl.nextSlot();
                    if (mapperSlot == empty) {
                        mapperSlot = new MapperLambda(6, loginActions, loginErrors);
                        composerImpl.updateValue(mapperSlot);
                    }
                    Function1 onMapped = (Function1) mapperSlot;

                    boolean selectorChanged = composerImpl.changedInstance(viewModel);
                    Object selectorSlot = composerImpl.nextSlot();
                    if (selectorChanged || selectorSlot == empty) {
                        selectorSlot = new SelectorAction(viewModel, errorFlow, 3);
                        composerImpl.updateValue(selectorSlot);
                    }
                    Function0 updateCallback = (Function0) selectorSlot;

                    Object actionsSlot = composerImpl.nextSlot();
                    if (actionsSlot == empty) {
                        // Same xtreamActions holder as step 1, with key 14.
                        actionsSlot = new LoginStepAction(xtreamActions, 14);
                        composerImpl.updateValue(actionsSlot);
                    }
                    Function0 onActionsClick = (Function0) actionsSlot;

                    Object errorSlot = composerImpl.nextSlot();
                    if (errorSlot == empty) {
                        errorSlot = new LoginStepAction(errorFlow, 15);
                        composerImpl.updateValue(errorSlot);
                    }
                    Function0 onErrorClick = (Function0) errorSlot;

                    String description = UiComposablesKt.dnsServerLabel((String) loginTitle.getValue(), composerImpl);

                    Object fieldsSlot = composerImpl.nextSlot();
                    if (fieldsSlot == empty) {
                        // The fields callback for M3U uses key 16; it is still built only on the
                        // first pass.
                        fieldsSlot = new LoginStepAction(loginFields, 16);
                        composerImpl.updateValue(fieldsSlot);
                    }

                    LoginForms.renderLoginForm(
                            m3uEntries,
                            titleString,
                            busy,
                            onTypeSelected,
                            onMapped,
                            updateCallback,
                            onActionsClick,
                            onErrorClick,
                            viewModel,
                            description,
                            (Function0) fieldsSlot,
                            composerImpl,
                            148398080
                    );

                    composerImpl.endGroup(false);
                    break;
                }
                case 3: {
                    // Mirrors step 1 for the Stalker portals. Here the actions callback is a
                    // KeyedAction rather than a LoginStepAction.
                    composerImpl.startReplaceableGroup(-301849099);
                    List stalkerEntries = (List) stalkerPortals.getValue();
                    String titleString = StringResources.stringResource(composerImpl, R.string.stalker_login_title);
                    boolean busy = LoginForms.isBusy(isLoading);

                    boolean typeChanged = composerImpl.changedInstance(viewModel);
                    Object typeSlot = composerImpl.nextSlot();
                    if (typeChanged || typeSlot == empty) {
                        typeSlot = new FormTypeSelector(viewModel, errorFlow, 0);
                        composerImpl.updateValue(typeSlot);
                    }
                    Function1 onTypeSelected = (Function1) typeSlot;

                    Object mapperSlot = composerImpl.nextSlot();
                    if (mapperSlot == empty) {
                        mapperSlot = new MapperLambda(4, loginActions, loginErrors);
                        composerImpl.updateValue(mapperSlot);
                    }
                    Function1 onMapped = (Function1) mapperSlot;

                    boolean selectorChanged = composerImpl.changedInstance(viewModel);
                    Object selectorSlot = composerImpl.nextSlot();
                    if (selectorChanged || selectorSlot == empty) {
                        selectorSlot = new SelectorAction(viewModel, errorFlow, 0);
                        composerImpl.updateValue(selectorSlot);
                    }
                    Function0 updateCallback = (Function0) selectorSlot;

                    Object actionsSlot = composerImpl.nextSlot();
                    if (actionsSlot == empty) {
                        // Built once over xtreamActions with key 29.
                        actionsSlot = new KeyedAction(xtreamActions, 29);
                        composerImpl.updateValue(actionsSlot);
                    }
                    Function0 onActionsClick = (Function0) actionsSlot;

                    Object errorSlot = composerImpl.nextSlot();
                    if (errorSlot == empty) {
                        // The Stalker error and fields callbacks use keys 0 and 1 of the same
                        // LoginStepAction class used in the other list steps.
                        errorSlot = new LoginStepAction(errorFlow, 0);
                        composerImpl.updateValue(errorSlot);
                    }
                    Function0 onErrorClick = (Function0) errorSlot;

                    String description = UiComposablesKt.dnsServerLabel((String) loginTitle.getValue(), composerImpl);

                    Object fieldsSlot = composerImpl.nextSlot();
                    if (fieldsSlot == empty) {
                        fieldsSlot = new LoginStepAction(loginFields, 1);
                        composerImpl.updateValue(fieldsSlot);
                    }

                    LoginForms.renderLoginForm(
                            stalkerEntries,
                            titleString,
                            busy,
                            onTypeSelected,
                            onMapped,
                            updateCallback,
                            onActionsClick,
                            onErrorClick,
                            viewModel,
                            description,
                            (Function0) fieldsSlot,
                            composerImpl,
                            148398080
                    );

                    composerImpl.endGroup(false);
                    break;
                }
                case 4: {
                    // Step 4 is the Xtream entry form. Each field callback is a one-argument
                    // reference to an AuthViewModel setter that takes the new text, bound to the
                    // current view model and rebuilt when that instance changes.
                    composerImpl.startReplaceableGroup(-301917329);
                    boolean usernameChanged = composerImpl.changedInstance(viewModel);
                    Object usernameSlot = composerImpl.nextSlot();
                    if (usernameChanged || usernameSlot == empty) {
                        // The arguments give the arity (1, matching the single String parameter),
                        // the bound receiver, its class, the method name and its JVM signature.
                        // The trailing number differs for each reference.
                        usernameSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onUsernameChange", "onUsernameChange(Ljava/lang/String;)V", 0, 8);
                        composerImpl.updateValue(usernameSlot);
                    }
                    Function1 onUsernameChange = (Function1) usernameSlot;

                    boolean passwordChanged = composerImpl.changedInstance(viewModel);
                    Object passwordSlot = composerImpl.nextSlot();
                    if (passwordChanged || passwordSlot == empty) {
                        passwordSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onPasswordChange", "onPasswordChange(Ljava/lang/String;)V", 0, 9);
                        composerImpl.updateValue(passwordSlot);
                    }
                    Function1 onPasswordChange = (Function1) passwordSlot;

                    boolean urlChanged = composerImpl.changedInstance(viewModel);
                    Object urlSlot = composerImpl.nextSlot();
                    if (urlChanged || urlSlot == empty) {
                        urlSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onUrlChange", "onUrlChange(Ljava/lang/String;)V", 0, 10);
                        composerImpl.updateValue(urlSlot);
                    }
                    Function1 onUrlChange = (Function1) urlSlot;

                    boolean displayNameChanged = composerImpl.changedInstance(viewModel);
                    Object displayNameSlot = composerImpl.nextSlot();
                    if (displayNameChanged || displayNameSlot == empty) {
                        displayNameSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onAccountNameChange", "onAccountNameChange(Ljava/lang/String;)V", 0, 11);
                        composerImpl.updateValue(displayNameSlot);
                    }
                    Function1 onAccountNameChange = (Function1) displayNameSlot;

                    boolean submitChanged = composerImpl.changedInstance(viewModel);
                    Object submitSlot = composerImpl.nextSlot();
                    if (submitChanged || submitSlot == empty) {
                        // Submit is a zero-argument reference to attemptLogin on the same view
                        // model; its leading 0 matches the Function0 it is cast to.
                        submitSlot = new LambdaAdapter(0, viewModel, AuthViewModel.class, "attemptLogin", "attemptLogin()V", 0, 11);
                        composerImpl.updateValue(submitSlot);
                    }
                    Function0 onSubmit = (Function0) submitSlot;

                    // The sources callback is checked against the Xtream list holder only;
                    // xtreamHints and errorFlow are captured without a check.
                    boolean sourcesChanged = composerImpl.changed(xtreamAccounts);
                    Object sourcesSlot = composerImpl.nextSlot();
                    if (sourcesChanged || sourcesSlot == empty) {
                        sourcesSlot = new LoginBackAction(xtreamHints, errorFlow, xtreamAccounts, 7);
                        composerImpl.updateValue(sourcesSlot);
                    }
                    Function0 onSources = (Function0) sourcesSlot;

                    String localTitle = UiComposablesKt.dnsServerLabel((String) loginTitle.getValue(), composerImpl);

                    // KeyedAction over loginFields with key 27, built once. Step 5 uses key 28,
                    // and step 6 uses a LoginStepAction instead.
                    Object clearSlot = composerImpl.nextSlot();
                    if (clearSlot == empty) {
                        clearSlot = new KeyedAction(loginFields, 27);
                        composerImpl.updateValue(clearSlot);
                    }

                    // The view model is not passed here; the form gets the config plus callbacks,
                    // and each text edit reaches the view model through a bound reference.
                    LoginForms.renderXtreamForm(
                            config,
                            onUsernameChange,
                            onPasswordChange,
                            onUrlChange,
                            onAccountNameChange,
                            onSubmit,
                            onSources,
                            localTitle,
                            (Function0) clearSlot,
                            composerImpl,
                            100663304
                    );

                    composerImpl.endGroup(false);
                    break;
                }
                case 5: {
                    // Step 5 is the M3U entry form: URL, EPG URL and name setters plus
                    // attemptM3uLogin, under the same caching rules as step 4.
                    composerImpl.startReplaceableGroup(-301882180);
                    boolean mediaChanged = composerImpl.changedInstance(viewModel);
                    Object mediaSlot = composerImpl.nextSlot();
                    if (mediaChanged || mediaSlot == empty) {
                        mediaSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onM3uUrlChange", "onM3uUrlChange(Ljava/lang/String;)V", 0, 12);
                        composerImpl.updateValue(mediaSlot);
                    }
                    Function1 onM3uUrlChange = (Function1) mediaSlot;

                    boolean epgChanged = composerImpl.changedInstance(viewModel);
                    Object epgSlot = composerImpl.nextSlot();
                    if (epgChanged || epgSlot == empty) {
                        epgSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onM3uEpgUrlChange", "onM3uEpgUrlChange(Ljava/lang/String;)V", 0, 13);
                        composerImpl.updateValue(epgSlot);
                    }
                    Function1 onM3uEpgUrlChange = (Function1) epgSlot;

                    boolean nameChanged = composerImpl.changedInstance(viewModel);
                    Object nameSlot = composerImpl.nextSlot();
                    if (nameChanged || nameSlot == empty) {
                        nameSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onM3uNameChange", "onM3uNameChange(Ljava/lang/String;)V", 0, 14);
                        composerImpl.updateValue(nameSlot);
                    }
                    Function1 onM3uNameChange = (Function1) nameSlot;

                    boolean submitChanged = composerImpl.changedInstance(viewModel);
                    Object submitSlot = composerImpl.nextSlot();
                    if (submitChanged || submitSlot == empty) {
                        submitSlot = new LambdaAdapter(0, viewModel, AuthViewModel.class, "attemptM3uLogin", "attemptM3uLogin()V", 0, 12);
                        composerImpl.updateValue(submitSlot);
                    }
                    Function0 onSubmit = (Function0) submitSlot;

                    // Rebuilt when the M3U list holder changes; this LoginBackAction is numbered
                    // 5, the Xtream one 7 and the Stalker one 6.
                    boolean sourcesChanged = composerImpl.changed(m3uPlaylists);
                    Object sourcesSlot = composerImpl.nextSlot();
                    if (sourcesChanged || sourcesSlot == empty) {
                        sourcesSlot = new LoginBackAction(xtreamHints, errorFlow, m3uPlaylists, 5);
                        composerImpl.updateValue(sourcesSlot);
                    }
                    Function0 onSources = (Function0) sourcesSlot;

                    String title = UiComposablesKt.dnsServerLabel((String) loginTitle.getValue(), composerImpl);

                    Object errorSlot = composerImpl.nextSlot();
                    if (errorSlot == empty) {
                        errorSlot = new KeyedAction(loginFields, 28);
                        composerImpl.updateValue(errorSlot);
                    }

                    // Takes the config for the current field values, alongside the callbacks that
                    // change them.
                    LoginForms.renderM3uForm(
                            config,
                            onM3uUrlChange,
                            onM3uEpgUrlChange,
                            onM3uNameChange,
                            onSubmit,
                            onSources,
                            title,
                            (Function0) errorSlot,
                            composerImpl,
                            12582920
                    );

                    composerImpl.endGroup(false);
                    break;
                }
                case 6: {
                    // Step 6 is the Stalker entry form with nine text setters. Each reads its own
                    // slot, so adding or removing a field shifts every later slot read in this
                    // group.
                    composerImpl.startReplaceableGroup(-301812174);
                    boolean portalChanged = composerImpl.changedInstance(viewModel);
                    Object portalSlot = composerImpl.nextSlot();
                    if (portalChanged || portalSlot == empty) {
                        portalSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerPortalUrlChange", "onStalkerPortalUrlChange(Ljava/lang/String;)V", 0, 15);
                        composerImpl.updateValue(portalSlot);
                    }
                    Function1 onPortalChange = (Function1) portalSlot;

                    boolean macChanged = composerImpl.changedInstance(viewModel);
                    Object macSlot = composerImpl.nextSlot();
                    if (macChanged || macSlot == empty) {
                        macSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerMacChange", "onStalkerMacChange(Ljava/lang/String;)V", 0, 16);
                        composerImpl.updateValue(macSlot);
                    }
                    Function1 onMacChange = (Function1) macSlot;

                    boolean nameChanged = composerImpl.changedInstance(viewModel);
                    Object nameSlot = composerImpl.nextSlot();
                    if (nameChanged || nameSlot == empty) {
                        nameSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerNameChange", "onStalkerNameChange(Ljava/lang/String;)V", 0, 17);
                        composerImpl.updateValue(nameSlot);
                    }
                    Function1 onNameChange = (Function1) nameSlot;

                    boolean serialChanged = composerImpl.changedInstance(viewModel);
                    Object serialSlot = composerImpl.nextSlot();
                    if (serialChanged || serialSlot == empty) {
                        serialSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerSerialChange", "onStalkerSerialChange(Ljava/lang/String;)V", 0, 18);
                        composerImpl.updateValue(serialSlot);
                    }
                    Function1 onSerialChange = (Function1) serialSlot;

                    boolean deviceId1Changed = composerImpl.changedInstance(viewModel);
                    Object deviceId1Slot = composerImpl.nextSlot();
                    if (deviceId1Changed || deviceId1Slot == empty) {
                        deviceId1Slot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerDeviceId1Change", "onStalkerDeviceId1Change(Ljava/lang/String;)V", 0, 19);
                        composerImpl.updateValue(deviceId1Slot);
                    }
                    Function1 onDeviceId1Change = (Function1) deviceId1Slot;

                    boolean deviceId2Changed = composerImpl.changedInstance(viewModel);
                    Object deviceId2Slot = composerImpl.nextSlot();
                    if (deviceId2Changed || deviceId2Slot == empty) {
                        deviceId2Slot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerDeviceId2Change", "onStalkerDeviceId2Change(Ljava/lang/String;)V", 0, 20);
                        composerImpl.updateValue(deviceId2Slot);
                    }
                    Function1 onDeviceId2Change = (Function1) deviceId2Slot;

                    boolean signatureChanged = composerImpl.changedInstance(viewModel);
                    Object signatureSlot = composerImpl.nextSlot();
                    if (signatureChanged || signatureSlot == empty) {
                        signatureSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerSignatureChange", "onStalkerSignatureChange(Ljava/lang/String;)V", 0, 21);
                        composerImpl.updateValue(signatureSlot);
                    }
                    Function1 onSignatureChange = (Function1) signatureSlot;

                    boolean userChanged = composerImpl.changedInstance(viewModel);
                    Object userSlot = composerImpl.nextSlot();
                    if (userChanged || userSlot == empty) {
                        userSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerUserChange", "onStalkerUserChange(Ljava/lang/String;)V", 0, 22);
                        composerImpl.updateValue(userSlot);
                    }
                    Function1 onUserChange = (Function1) userSlot;

                    boolean passChanged = composerImpl.changedInstance(viewModel);
                    Object passSlot = composerImpl.nextSlot();
                    if (passChanged || passSlot == empty) {
                        passSlot = new FunctionReferenceWrapper(1, viewModel, AuthViewModel.class, "onStalkerPassChange", "onStalkerPassChange(Ljava/lang/String;)V", 0, 23);
                        composerImpl.updateValue(passSlot);
                    }
                    Function1 onPassChange = (Function1) passSlot;

                    boolean submitChanged = composerImpl.changedInstance(viewModel);
                    Object submitSlot = composerImpl.nextSlot();
                    if (submitChanged || submitSlot == empty) {
                        // Submit goes to attemptStalkerLogin; like every other setter here, it is
                        // rebuilt only when the view model instance changes.
                        submitSlot = new LambdaAdapter(0, viewModel, AuthViewModel.class, "attemptStalkerLogin", "attemptStalkerLogin()V", 0, 13);
                        composerImpl.updateValue(submitSlot);
                    }
                    Function0 onSubmit = (Function0) submitSlot;

                    // Checked against the Stalker list holder only, under the same rule as the
                    // other entry forms.
                    boolean sourcesChanged = composerImpl.changed(stalkerPortals);
                    Object sourcesSlot = composerImpl.nextSlot();
                    if (sourcesChanged || sourcesSlot == empty) {
                        sourcesSlot = new LoginBackAction(xtreamHints, errorFlow, stalkerPortals, 6);
                        composerImpl.updateValue(sourcesSlot);
                    }
                    Function0 onSources = (Function0) sourcesSlot;

                    String stalkerTitle = UiComposablesKt.dnsServerLabel((String) loginTitle.getValue(), composerImpl);

                    Object resetSlot = composerImpl.nextSlot();
                    if (resetSlot == empty) {
                        // Unlike steps 4 and 5, the last callback is a LoginStepAction over
                        // loginFields, with key 2.
                        resetSlot = new LoginStepAction(loginFields, 2);
                        composerImpl.updateValue(resetSlot);
                    }

                    // Receives nine setters, submit, sources, the title and the fields callback in
                    // this fixed order, and the composer.
                    LoginForms.renderStalkerForm(
                            config,
                            onPortalChange,
                            onMacChange,
                            onNameChange,
                            onSerialChange,
                            onDeviceId1Change,
                            onDeviceId2Change,
                            onSignatureChange,
                            onUserChange,
                            onPassChange,
                            onSubmit,
                            onSources,
                            stalkerTitle,
                            (Function0) resetSlot,
                            composerImpl,
                            8
                    );

                    composerImpl.endGroup(false);
                    break;
                }
                // An ordinal outside 0 to 6 throws the error built by BranchErrors instead of
                // rendering nothing.
                default:
                    throw BranchErrors.unreachableBranch(-302087502, composerImpl, false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Always returns Unit; what this call produces is whatever was emitted through the
        // composer.
        return Unit.INSTANCE;
    }
}
