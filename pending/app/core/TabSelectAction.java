/*
 * Runs one of several actions on a HomeViewModel, chosen by mode: it either starts a task for a
 * custom category, toggles a search flag, or switches the view model's category and then selects
 * that category's position in a list. Each instance holds one state holder and one view model.
 * What the holder must contain depends on the mode: a CustomCategory or null for modes 0 and 4, a
 * Boolean for mode 5, and a List of VodCategory for every other mode. invoke reads the holder
 * again on each call and returns Unit in every branch.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class TabSelectAction implements Function0 {
    /**
     * Picks the branch in invoke. Modes 0 and 4 start a custom-category task, 5 toggles a flag, 6
     * selects all, and 2 and 3 select continue_watching. Mode 1, or any other value, selects
     * favorites.
     */
    public final int mode;
    public final MutableStateHolder $state;
    public final HomeViewModel $vm;

    /**
     * Both constructors store the same three fields and differ only in parameter order.
     */
    public TabSelectAction(MutableStateHolder state, HomeViewModel vm, int mode) {
        this.mode = mode;
        this.$state = state;
        this.$vm = vm;
    }

    public TabSelectAction(HomeViewModel vm, MutableStateHolder state, int mode) {
        this.mode = mode;
        this.$vm = vm;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        Object next;
        switch (this.mode) {
            case 0: {
                // A null value means no category is chosen, so nothing is started.
                CustomCategory customCategory = (CustomCategory) this.$state.getValue();
                if (customCategory != null) {
                    long categoryId = customCategory.getId();
                    HomeViewModel vm = this.$vm;
                    ViewModelCoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    // Passes CoroutineLauncher.launch the view model's scope,
                    // BackgroundDispatcher.INSTANCE and a new CustomCategoryTask that carries the
                    // category id and the view model.
                    CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null, new CustomCategoryTask(0, categoryId, null, vm), 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HomeViewModel vm = this.$vm;
                // The category is set before the lookup, so it changes even when no list entry has
                // the key. The loop finds the first VodCategory whose key equals favorites,
                // counting positions from 0, and ends at -1 if none matches. For keys [all,
                // favorites, favorites] it stops at 1 and selects item 1.
                vm.setCategory("favorites");
                // The holder must hold a non-null List here, or the cast or the iterator call
                // throws.
                Iterator<VodCategory> it = ((List<VodCategory>) this.$state.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (Intrinsics.areEqual(((VodCategory) next).getKey(), "favorites")) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    vm.selectSearchItem(index);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                HomeViewModel vm = this.$vm;
                // Same lookup as mode 1, keyed on continue_watching.
                vm.setCategory("continue_watching");
                Iterator<VodCategory> it = ((List<VodCategory>) this.$state.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (Intrinsics.areEqual(((VodCategory) next).getKey(), "continue_watching")) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    vm.selectSearchItem(index);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                HomeViewModel vm = this.$vm;
                // Mode 3 repeats mode 2 step for step.
                vm.setCategory("continue_watching");
                Iterator<VodCategory> it = ((List<VodCategory>) this.$state.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (Intrinsics.areEqual(((VodCategory) next).getKey(), "continue_watching")) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    vm.selectSearchItem(index);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Mode 4 repeats mode 0 step for step.
                CustomCategory customCategory = (CustomCategory) this.$state.getValue();
                if (customCategory != null) {
                    long categoryId = customCategory.getId();
                    HomeViewModel vm = this.$vm;
                    ViewModelCoroutineScope scope = ViewModelKt.getViewModelScope(vm);
                    CoroutineLauncher.launch(scope, BackgroundDispatcher.INSTANCE, null, new CustomCategoryTask(0, categoryId, null, vm), 2);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                HomeViewModel vm = this.$vm;
                MutableStateHolder state = this.$state;
                // Flips the stored Boolean, which must not be null, and reads it back. The query
                // is cleared and the search reset only when the new value is false. So true
                // becomes false and clears, while false becomes true and leaves the query as it
                // is.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                if (!((Boolean) state.getValue()).booleanValue()) {
                    vm.updateSearchQuery("");
                    vm.resetSearch();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                HomeViewModel vm = this.$vm;
                // Same lookup as mode 1, keyed on all.
                vm.setCategory("all");
                Iterator<VodCategory> it = ((List<VodCategory>) this.$state.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (Intrinsics.areEqual(((VodCategory) next).getKey(), "all")) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    vm.selectSearchItem(index);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any mode outside 0 to 6 lands here and acts exactly like mode 1.
                HomeViewModel vm = this.$vm;
                vm.setCategory("favorites");
                Iterator<VodCategory> it = ((List<VodCategory>) this.$state.getValue()).iterator();
                int index = 0;
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (Intrinsics.areEqual(((VodCategory) next).getKey(), "favorites")) {
                            break;
                        }
                        index++;
                    } else {
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    vm.selectSearchItem(index);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
