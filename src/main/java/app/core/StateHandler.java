/*
 * A one-argument callback that updates two MutableValue holders, using a kind fixed at
 * construction to choose the update. invoke casts its argument to the type that branch expects. In
 * most branches, a getClass() call on the argument comes before any write. The branches fall into
 * five groups: clear busy and store the argument; clear busy, then run and drop a pending
 * Function0; put an entity in busy and raise a TRUE flag in result; hand both holders to
 * ComposeHelpers.setSelectedItem; or store a LongEquality only while busy is true.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
// One callback class shared by several call sites; kind selects the behaviour.
public final class StateHandler implements Function1 {

    /**
     * Picks the branch in invoke. Values 0 to 22 each have a case, and any other value takes the
     * default branch.
     */
    public final int kind;
    /**
     * Despite the name, cases 4, 5, 6 and 20 put the entity itself here. Most other branches write
     * Boolean.FALSE, and cases 12 and 22 read it as a Boolean.
     */
    public final MutableValue busy;
    /**
     * Depending on kind, this holds a list, a name, a pending Function0, a TRUE flag, an entity or
     * a LongEquality.
     */
    public final MutableValue result;

    public StateHandler(int kind, MutableValue busy, MutableValue result) {
        this.kind = kind;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableValue result = this.result;
        MutableValue busy = this.busy;
        switch (kind) {
            case 0: {
                AccountEntity account = (AccountEntity) obj;
                // getClass() on a null account throws NullPointerException before either holder is
                // touched, so a null argument leaves both unchanged.
                account.getClass();
                busy.setValue(Boolean.FALSE);
                // Writes back whatever ListUtils.withoutId gives for the current list and this
                // account's id.
                result.setValue(ListUtils.withoutId((List) result.getValue(), account.getId()));
                return unit;
            }
            case 1: {
                String name = (String) obj;
                name.getClass();
                busy.setValue(Boolean.FALSE);
                result.setValue(name);
                return unit;
            }
            // Casting to String and calling getClass() rejects a null or wrong-typed argument. The
            // string's content is never used.
            case 2: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                // The action is read before result is cleared. It runs once, and result is then
                // set to null, so a second call with the same holder only clears busy again.
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 3: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 4: {
                // Cases 4 through 6 share this body: the account goes into busy and result becomes
                // TRUE.
                AccountEntity account = (AccountEntity) obj;
                account.getClass();
                busy.setValue(account);
                result.setValue(Boolean.TRUE);
                return unit;
            }
            case 5: {
                AccountEntity account = (AccountEntity) obj;
                account.getClass();
                busy.setValue(account);
                result.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                AccountEntity account = (AccountEntity) obj;
                account.getClass();
                busy.setValue(account);
                result.setValue(Boolean.TRUE);
                return unit;
            }
            case 7: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 8: {
                Movie movie = (Movie) obj;
                movie.getClass();
                // Both holders and the movie go to ComposeHelpers.setSelectedItem, which decides
                // what each holder receives.
                ComposeHelpers.setSelectedItem(busy, result, movie);
                return unit;
            }
            case 9: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 10: {
                Movie movie = (Movie) obj;
                movie.getClass();
                ComposeHelpers.setSelectedItem(busy, result, movie);
                return unit;
            }
            case 11: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 12: {
                LongEquality equality = (LongEquality) obj;
                // busy is unboxed as a Boolean here, so a null busy throws NullPointerException.
                // When busy is false, result keeps its previous value.
                if (((Boolean) busy.getValue()).booleanValue()) {
                    long value = equality.value;
                    result.setValue(equality);
                }
                return unit;
            }
            case 13: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 14: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 15: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 16: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 17: {
                Series series = (Series) obj;
                series.getClass();
                // Cases 17 and 18 repeat the selection path of cases 8 and 10, with a Series in
                // place of a Movie.
                ComposeHelpers.setSelectedItem(busy, result, series);
                return unit;
            }
            case 18: {
                Series series = (Series) obj;
                series.getClass();
                ComposeHelpers.setSelectedItem(busy, result, series);
                return unit;
            }
            case 19: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 20: {
                EpgSourceEntity source = (EpgSourceEntity) obj;
                source.getClass();
                // Same shape as cases 4 to 6, but the entity is an EpgSourceEntity.
                busy.setValue(source);
                result.setValue(Boolean.TRUE);
                return unit;
            }
            case 21: {
                ((String) obj).getClass();
                busy.setValue(Boolean.FALSE);
                Function0 action = (Function0) result.getValue();
                if (action != null) {
                    action.invoke();
                }
                result.setValue(null);
                return unit;
            }
            case 22: {
                LongEquality equality = (LongEquality) obj;
                // Repeats case 12: the LongEquality is stored only while busy holds true.
                if (((Boolean) busy.getValue()).booleanValue()) {
                    long value = equality.value;
                    result.setValue(equality);
                }
                return unit;
            }
            // Any kind outside 0 to 22 ends up here. It clears busy and stores the account itself,
            // whereas case 0 removes that account's id from a list.
            default: {
                AccountEntity account = (AccountEntity) obj;
                account.getClass();
                busy.setValue(Boolean.FALSE);
                result.setValue(account);
                return unit;
            }
        }
    }
}
