/*
 * Compose functions that draw an electronic programme guide. showGuide turns a programme list into
 * day tabs, a selected-day index and that day's programmes, then hands them, with the
 * offset-adjusted current time and the LocalEpgConfig value, to EpgDialogKt.epgDialog through
 * EpgGuideContent. showProgram draws one programme card with its time range, title, optional
 * description and a now or replay tag built by showLabel. startOfDay supplies the local-midnight
 * boundaries that showGuide uses for its days. Each function ends by giving updateScope a restart
 * object that carries its own arguments.
 */
package app.core;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.core.a51;
import app.core.a61;
import app.core.ac3;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.bm2;
import app.core.bu0;
import app.core.c61;
import app.core.ct4;
import app.core.dk8;
import app.core.e48;
import androidx.compose.ui.Modifier;
import app.core.ek8;
import app.core.ela;
import app.core.f45;
import app.core.f51;
import app.core.ff0;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.hi2;
import app.core.ib1;
import app.core.jh3;
import app.core.jpb;
import app.core.jtc;
import app.core.k0b;
import app.core.l51;
import app.core.m0b;
import kotlin.jvm.functions.Function2;
import app.core.OneArgumentContent;
import app.core.ob0;
import androidx.compose.runtime.MutableIntState;
import app.core.oz4;
import app.core.p15;
import app.core.pdd;
import app.core.pzc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.core.ShowProgramRestart;
import app.core.sm1;
import app.core.t62;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.EpgGuideContent;
import app.core.ShowSectionLambdas;
import app.core.uu9;
import java.lang.Object;
import app.core.v24;
import app.core.vm5;
import app.core.ShowGuideRestart;
import app.core.CallbackAction;
import app.core.xb1;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.core.xwb;
import app.core.yj8;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.text.TextStyle;
import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class EpgUiKt {

    public static final void showGuide(boolean visible, Channel2 channel, List programs, boolean replayEnabled, Function1 onProgramClick, Function0 onDismiss, Composer composer, int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(829959182);
        // Each argument adds two bits: the higher one (4, 32, 256, 2048, 16384, 131072) when its
        // f, g or h check returns true, otherwise the lower one (2, 16, 128, 1024, 8192, 65536),
        // all ORed onto the caller's changed bits.
        int dirty = changed | (composerImpl.g(visible) ? 4 : 2) | (composerImpl.f(channel) ? 32 : 16) | (composerImpl.f(programs) ? 256 : 128) | (composerImpl.g(replayEnabled) ? 2048 : 1024)
                | (composerImpl.h(onProgramClick) ? 16384 : 8192) | (composerImpl.h(onDismiss) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the lower bit of each pair; the result equals 74898
        // (0x12492) only when every check returned false and bit 0 is clear, and only that case
        // gives S false as its second argument.
        if (composerImpl.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            IntervalConfig config = (IntervalConfig) composerImpl.j(EpgConfigKt.LocalEpgConfig);
            String todayLabel = p15.H(composerImpl, R.string.epg_today);
            String tomorrowLabel = p15.H(composerImpl, R.string.epg_tomorrow);
            int visibleBits = dirty & 0xe;
            // A value of 4 means the check on visible returned true, which forces a fresh clock
            // reading below.
            boolean visibleChanged = visibleBits == 4;
            Object now = composerImpl.P();
            Object empty = Composer.Companion.getEmpty();
            if (visibleChanged || now == empty) {
                // Shifts the wall clock back by the configured minutes, so an offset of 30
                // subtracts 1,800,000 ms and a negative offset moves the time forward.
                now = System.currentTimeMillis() - config.timeOffsetMinutes * 60000L;
                composerImpl.l0(now);
            }
            long currentTime = ((Number) now).longValue();
            // A new currentTime or a flagged programs list invalidates the cached day tabs.
            boolean timeChanged = composerImpl.e(currentTime);
            int programsBits = dirty & 0x380;
            boolean daysInvalid = timeChanged | programsBits == 256;
            Object days = composerImpl.P();
            if (daysInvalid || days == empty) {
                long todayStart = startOfDay(currentTime);
                // Calendar field 6 is DAY_OF_YEAR, so these steps add calendar days rather than
                // 24-hour blocks: tomorrowStart is the next local midnight, and weekEnd is the
                // midnight six days after today.
                Calendar tomorrowCalendar = Calendar.getInstance();
                tomorrowCalendar.setTimeInMillis(todayStart);
                tomorrowCalendar.add(6, 1);
                long tomorrowStart = tomorrowCalendar.getTimeInMillis();
                Calendar weekEndCalendar = Calendar.getInstance();
                weekEndCalendar.setTimeInMillis(todayStart);
                weekEndCalendar.add(6, 6);
                long weekEnd = weekEndCalendar.getTimeInMillis();
                // Finds the local day of the earliest programme start; an empty list leaves
                // earliest null, so firstDay falls back to todayStart.
                Iterator minIterator = programs.iterator();
                Long earliest;
                if (!minIterator.hasNext()) {
                    earliest = null;
                } else {
                    earliest = startOfDay(((ForecastView) minIterator.next()).getStart());
                    while (minIterator.hasNext()) {
                        Long candidate = startOfDay(((ForecastView) minIterator.next()).getStart());
                        if (earliest.compareTo(candidate) > 0) {
                            earliest = candidate;
                        }
                    }
                }
                long firstDay = earliest != null ? earliest.longValue() : todayStart;
                // Runs the same scan for the latest start day; with no programmes, lastDay falls
                // back to weekEnd, which gives seven tabs starting today.
                Iterator maxIterator = programs.iterator();
                Long latest;
                if (!maxIterator.hasNext()) {
                    latest = null;
                } else {
                    latest = startOfDay(((ForecastView) maxIterator.next()).getStart());
                    while (maxIterator.hasNext()) {
                        Long candidate = startOfDay(((ForecastView) maxIterator.next()).getStart());
                        if (latest.compareTo(candidate) < 0) {
                            latest = candidate;
                        }
                    }
                }
                long lastDay = latest != null ? latest.longValue() : weekEnd;
                // Day tabs cover today through at least six days ahead, widened to the programmes' days
                long rangeStart = Math.min(firstDay, todayStart);
                // A programme that starts two days before today moves rangeStart two days back,
                // which gives nine tabs when nothing lies past weekEnd.
                long rangeEnd = Math.max(lastDay, weekEnd);
                ArrayList builtDays = new ArrayList<>();
                Calendar cursor = Calendar.getInstance();
                cursor.setTimeInMillis(rangeStart);
                // The loop condition is inclusive, so the day that starts at rangeEnd gets its own
                // tab.
                while (cursor.getTimeInMillis() <= rangeEnd) {
                    long dayStart = cursor.getTimeInMillis();
                    // Advancing the cursor before reading dayEnd makes each day end exactly where
                    // the next one begins, even on days that are not 24 hours long.
                    cursor.add(6, 1);
                    long dayEnd = cursor.getTimeInMillis();
                    String label;
                    // Today and tomorrow get the epg_today and epg_tomorrow strings. Every other
                    // day gets the short weekday name (field 7 is DAY_OF_WEEK, style 1 is SHORT)
                    // with its first character title-cased, then a space and the day of the month
                    // (field 5).
                    if (dayStart == todayStart) {
                        label = todayLabel;
                    } else if (dayStart == tomorrowStart) {
                        label = tomorrowLabel;
                    } else {
                        Calendar dayCalendar = Calendar.getInstance();
                        dayCalendar.setTimeInMillis(dayStart);
                        String displayName = dayCalendar.getDisplayName(7, 1, Locale.getDefault());
                        if (displayName != null) {
                            if (displayName.length() > 0) {
                                char first = displayName.charAt(0);
                                Locale locale = Locale.getDefault();
                                displayName = CharsKt.titlecase(first, locale) + displayName.substring(1);
                            }
                        } else {
                            // A missing weekday name leaves only a leading space before the day
                            // number.
                            displayName = "";
                        }
                        int dayOfMonth = dayCalendar.get(5);
                        // With an English default locale, a Monday that falls on the 14th becomes
                        // "Mon 14".
                        label = new StringBuilder(displayName).append(" ").append(dayOfMonth).toString();
                    }
                    builtDays.add(new EpgDay(dayStart, dayEnd, label));
                }
                composerImpl.l0(builtDays);
                days = builtDays;
            }
            List dayList = (List) days;
            // When f flags dayList, the starting index is recomputed, and at the next step a new
            // state replaces the one held.
            boolean daysChanged = composerImpl.f(dayList);
            Object initialIndex = composerImpl.P();
            if (daysChanged || initialIndex == empty) {
                // Start on the day that contains the current time, or the first day
                Iterator iterator = dayList.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    EpgDay day = (EpgDay) iterator.next();
                    if (day.start <= currentTime && currentTime < day.end) {
                        break;
                    }
                    index++;
                }
                initialIndex = index < 0 ? 0 : index;
                composerImpl.l0(initialIndex);
            }
            int selected = ((Number) initialIndex).intValue();
            boolean listChanged = composerImpl.f(dayList);
            Object stateSlot = composerImpl.P();
            // Otherwise the MutableIntState already held is kept, so a value set on it later
            // survives while the day list object stays the same.
            MutableIntState selectedDay = (MutableIntState) (listChanged || stateSlot == empty ? vm5.r(selected, composerImpl) : stateSlot);
            MutableIntState selectedDayState = (MutableIntState) selectedDay;
            int selectedIndex = selectedDayState.getIntValue();
            boolean programsChanged = programsBits == 256;
            // The filtering reruns when the selected index, the programs flag or the day list
            // changes.
            boolean filterInvalid = composerImpl.d(selectedIndex) | programsChanged | composerImpl.f(dayList);
            Object dayPrograms = composerImpl.P();
            if (filterInvalid || dayPrograms == empty) {
                // getOrNull guards against an index past the end of the list; such an index yields
                // bm2.a instead of a filtered list.
                EpgDay day = (EpgDay) CollectionsKt.getOrNull(dayList, selectedDayState.getIntValue());
                if (day == null) {
                    dayPrograms = bm2.a;
                } else {
                    ArrayList filtered = new ArrayList<>();
                    Iterator iterator = programs.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        ForecastView program = (ForecastView) item;
                        // Uses an overlap test with half-open day bounds: a programme from 23:30
                        // to 00:30 appears under both days, while one that ends exactly at
                        // day.start does not appear.
                        if (program.getStart() < day.end && program.getEnd() > day.start) {
                            filtered.add(item);
                        }
                    }
                    dayPrograms = filtered;
                }
                composerImpl.l0(dayPrograms);
            }
            List programsOfDay = (List) dayPrograms;
            Object focusSlot = composerImpl.P();
            // The focus state is created only when the slot is empty, from f45.Z(null), and no
            // argument is checked here, so it is kept through changes of programmes or days.
            if (focusSlot == empty) {
                focusSlot = f45.Z(null);
                composerImpl.l0(focusSlot);
            }
            MutableState focusState = (MutableState) focusSlot;
            String title = null;
            // The channel name becomes the dialog title; a null channel or a null name falls back
            // to the cd_epg_guide string resource.
            if (channel != null) {
                title = channel.getName();
            }
            if (title == null) {
                title = vm5.m(composerImpl, -1273100941, R.string.cd_epg_guide, composerImpl, false);
            } else {
                composerImpl.b0(-1273101592);
                composerImpl.p(false);
            }
            // The flags for epgDialog keep visible's bits in place, fill the fourth argument's two
            // bits with 0xc00, and shift onDismiss's bits right by 9 into the third slot, so
            // 131072 >> 9 = 256.
            EpgDialogKt.epgDialog(visible, title, onDismiss, xwb.F(-2066021747, new EpgGuideContent(dayList, selectedDay, replayEnabled, programsOfDay, currentTime, config, focusState, onProgramClick), composerImpl), composerImpl,
                    visibleBits | 0xc00 | dirty >> 9 & 0x380);
        } else {
            // Reached when S returns false, so none of the caching, day building or filtering
            // above runs on this pass.
            composerImpl.V();
        }
        // The restart object receives the original arguments and the caller's changed value, not
        // the computed dirty bits.
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new ShowGuideRestart(visible, channel, programs, replayEnabled, onProgramClick, onDismiss, changed));
        }
    }

    /**
     * Draws label as one text element inside a box whose modifier uses the RoundedCornerShape from
     * yj8.b(4.0F) and the values 6 and 2 through pzc.l0; the text colour is f51.b and the style is
     * field o of the typography from m0b.a.
     */
    public static final void showLabel(String label, Composer composer, int i) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-168465945);
        int dirty = i | (composerImpl.f(label) ? 4 : 2);
        // Only label is checked, so (dirty & 3) == 2 means its check returned false and bit 0 is
        // clear.
        if (composerImpl.S(dirty & 1, (dirty & 3) != 2)) {
            RoundedCornerShape shape = yj8.b(4.0F);
            Modifier modifier = pzc.l0(pdd.r0(jtc.n(Modifier.Companion, shape), l51.b(composerImpl), jpb.X), 6.0F, 2.0F);
            oz4 measurePolicy = ff0.c(e48.b, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.l();
            Modifier materialized = pzc.f0(composerImpl, modifier);
            ib1.j.getClass();
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.o0();
            }
            ct4.N(measurePolicy, composerImpl, e48.S);
            ct4.N(localMap, composerImpl, e48.R);
            ct4.N(compositeKeyHash, composerImpl, e48.V);
            ct4.I(composerImpl, e48.W);
            ct4.N(materialized, composerImpl, e48.P);
            long textColor = f51.b;
            TextStyle style = ((k0b) composerImpl.j(m0b.a)).o;
            ela.d(label, null, textColor, 0L, null, ac3.F, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, dirty & 0xe | 0x180180, 0,
                    131002);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new OneArgumentContent(label, i, 10));
        }
    }

    /**
     * Draws one programme as a rounded card that holds a column: a row with the time range and an
     * optional now or replay tag, then the title and, when present, the description.
     */
    public static final void showProgram(ForecastView program, long nowMs, int timeFormatMode, boolean showReplayFeature, Function0 onClick, Composer composer, int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-1128110032);
        int dirty;
        // An argument is checked only when its bits in changed are 0; bits the caller has already
        // set are taken as given. For program, bit 8 of changed makes the check use h instead of
        // f.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(program) : composerImpl.h(program)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(nowMs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.d(timeFormatMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.g(showReplayFeature) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        // The mask 0x2493 covers bit 0 and the lower bit of all five pairs, and 9362 (0x2492) is
        // the pattern where every check returned false.
        if (composerImpl.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // isNow uses a half-open span, while canReplay needs getEnd strictly before nowMs, so
            // at the exact end moment neither flag is set: a 20:00–21:00 show at 21:00 is neither
            // current nor replayable.
            boolean isNow = program.getStart() <= nowMs && program.getEnd() > nowMs;
            boolean canReplay = program.getEnd() < nowMs && program.isReplayAvailable();
            long start = program.getStart();
            // Both ends are formatted with the same mode and showReplayFeature flag, then joined
            // with " - " by v24.h.
            String timeRange = v24.h(EpgEvent.EpgTime.formatTime(timeFormatMode, start, showReplayFeature), " - ", EpgEvent.EpgTime.formatTime(timeFormatMode, program.getEnd(), showReplayFeature));
            long background;
            if (isNow) {
                background = vm5.b(composerImpl, -1781965405, composerImpl, 0.15F, false);
            } else {
                composerImpl.b0(-1781963869);
                composerImpl.p(false);
                background = f51.c(0.05F, f51.f);
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier cardModifier = pdd.r0(jtc.n(uu9.e(base, 1.0F), yj8.b(10.0F)), background, jpb.X);
            Modifier clickModifier;
            // Only a replayable programme gets a click modifier; its handler, CallbackAction(13,
            // onClick), is rebuilt only when onClick's bits equal 16384 or nothing is held yet.
            if (canReplay) {
                composerImpl.b0(-1781957171);
                boolean clickChanged = (dirty & 0xe000) == 16384;
                Object handler = composerImpl.P();
                if (clickChanged || handler == Composer.Companion.getEmpty()) {
                    handler = new CallbackAction(13, onClick);
                    composerImpl.l0(handler);
                }
                clickModifier = a51.p(base, false, null, (Function0) handler, 15);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1781956072);
                composerImpl.p(false);
                clickModifier = base;
            }
            Modifier paddedModifier = pzc.l0(cardModifier.then(clickModifier), 12.0F, 10.0F);
            c61 columnPolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap columnLocals = composerImpl.l();
            Modifier columnModifier = pzc.f0(composerImpl, paddedModifier);
            ib1.j.getClass();
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            Function2 setMeasurePolicy = e48.S;
            ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
            Function2 setLocals = e48.R;
            ct4.N(columnLocals, composerImpl, setLocals);
            Integer columnHash = columnKeyHash;
            Function2 setKeyHash = e48.V;
            ct4.N(columnHash, composerImpl, setKeyHash);
            bu0 applyKeyHash = e48.W;
            ct4.I(composerImpl, applyKeyHash);
            Function2 setModifier = e48.P;
            ct4.N(columnModifier, composerImpl, setModifier);
            ob0 rowAlignment = e48.G;
            ek8 rowPolicy = dk8.a(xwb.a, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            CompositionLocalMap rowLocals = composerImpl.l();
            Modifier rowModifier = pzc.f0(composerImpl, base);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
            ct4.N(rowLocals, composerImpl, setLocals);
            xb1.s(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ct4.N(rowModifier, composerImpl, setModifier);
            long timeColor;
            if (isNow) {
                timeColor = vm5.c(composerImpl, 1608099094, composerImpl, false);
            } else {
                composerImpl.b0(1608100061);
                composerImpl.p(false);
                timeColor = f51.c(0.55F, f51.f);
            }
            hi2 typographyLocal = m0b.a;
            TextStyle timeStyle = ((k0b) composerImpl.j(typographyLocal)).n;
            ac3 emphasis = ac3.E;
            ela.d(timeRange, null, timeColor, 0L, null, emphasis, 0L, null, 0L, 0, false, 0, 0, null, timeStyle, composerImpl, 1572864, 0, 131002);
            // isNow needs getEnd > nowMs and canReplay needs getEnd < nowMs, so at most one of the
            // two tags is drawn, each after a spacing of 8.
            if (isNow) {
                vm5.s(8.0F, -1688330943, composerImpl, composerImpl, base);
                showLabel(p15.H(composerImpl, R.string.epg_now), composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1688216584);
                composerImpl.p(false);
            }
            if (canReplay) {
                vm5.s(8.0F, -1688185150, composerImpl, composerImpl, base);
                showLabel(p15.H(composerImpl, R.string.replay), composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.b0(-1688071752);
                composerImpl.p(false);
            }
            vm5.t(composerImpl, true, base, 4.0F, composerImpl);
            String title = program.getTitle();
            long titleColor = f51.f;
            TextStyle titleStyle = ((k0b) composerImpl.j(typographyLocal)).j;
            // The title uses emphasis ac3.E for the current programme and ac3.C for any other.
            ela.d(title, null, titleColor, 0L, null, !isNow ? ac3.C : emphasis, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 384, 24960,
                    110522);
            String description = program.getDescription();
            // A null or whitespace-only description is skipped entirely, including the spacing of
            // 4 before it.
            if (description != null && !StringsKt.isBlank(description)) {
                vm5.x(4.0F, 332496704, composerImpl, composerImpl, base);
                ela.d(description, null, f51.c(0.6F, titleColor), 0L, null, null, 0L, null, 0L, 2, false, 3, 0, null, ((k0b) composerImpl.j(typographyLocal)).l,
                        composerImpl, 384, 24960, 110586);
                composerImpl.p(false);
            } else {
                composerImpl.b0(332800380);
                composerImpl.p(false);
            }
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new ShowProgramRestart(program, nowMs, timeFormatMode, showReplayFeature, onClick, changed));
        }
    }

    /**
     * Hands content, a t62(3) and a ShowSectionLambdas wrapper over content, title and onAddClick to sm1.a.
     */
    public static final void showSection(String title, Function0 onAddClick, Function0 content, Composer composer, int changed) {
        jh3 composerImpl = jh3.of(composer);
        composerImpl.d0(-449568849);
        int dirty = (composerImpl.f(title) ? 4 : 2) | changed | (composerImpl.h(onAddClick) ? 32 : 16);
        // The mask 0x93 covers bit 0 and the lower bits of the first three slots. Content gets no
        // check of its own, so its bit 128 is set only when changed supplies it, and 146 (0x92)
        // requires all three.
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            sm1.a(content, new t62(3), xwb.F(1325035526, new ShowSectionLambdas(content, title, onAddClick), composerImpl), composerImpl, 438, 0);
        } else {
            composerImpl.V();
        }
        ScopeUpdateScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateScope(new ShowSectionLambdas(title, onAddClick, content, changed));
        }
    }

    /**
     * Returns local midnight for the day that contains ms, because the Calendar in the default
     * zone clears HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14); 14:37:05.120,
     * for example, maps to 00:00:00.000 on the same date in the device's time zone.
     */
    public static final long startOfDay(long ms) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }
}
