package app.core;

/**
 * One participant of a [CounterGroup]. Switching it on or off changes the group's
 * active count; the group is told when that count leaves zero or drops back to zero.
 */
public abstract class CountedToggle {
  public boolean active;
  public final CounterGroup counter;
  public int lastCount;
  public final ToggleOwner owner;

  public CountedToggle(CounterGroup counter, ToggleOwner owner) {
    this.counter = counter;
    this.lastCount = -1;
    this.owner = owner;
  }

  public abstract boolean isEligible();

  /**
   * Setting the state it already has is a no-op, so the count moves only on a real change.
   */
  public final void setActive(boolean active) {
    if (active == this.active) return;
    this.active = active;

    int delta = active ? 1 : -1;
    int previousTotal = this.counter.activeCount;
    this.counter.activeCount = delta + previousTotal;

    // Only the outermost call reports transitions; nested changes are picked up by its loop.
    if (!this.counter.changingActiveState) {
      this.counter.changingActiveState = true;
      try {
        // The count is re-read after each callback: if onActive or onInactive toggles other
        // members, the resulting change is reported too. For example, 0→1 calls onActive; if that
        // drops the count back to 0, the next pass calls onInactive.
        while (true) {
          int currentTotal = this.counter.activeCount;
          if (previousTotal == currentTotal) {
            break;
          }
          boolean becameZero = previousTotal > 0 && currentTotal == 0;
          boolean becameNonZero = previousTotal == 0 && currentTotal > 0;
          if (becameNonZero) {
            this.counter.onActive();
          } else if (becameZero) {
            this.counter.onInactive();
          }
          previousTotal = currentTotal;
        }
      } finally {
        // The flag is cleared even when a callback throws, so later changes are still reported.
        this.counter.changingActiveState = false;
      }
    }

    // Dispatch happens only when switching on, and only after transitions have been reported.
    if (this.active) {
      this.counter.dispatch(this);
    }
  }

  public boolean dispatchEvent(ToggleEvent event) {
    return false;
  }

  public void onReset() {}
}
