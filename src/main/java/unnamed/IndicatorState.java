package unnamed;

/** What the bubble's status indicator shows: nothing, a spinner or progress arc, or a result badge. */
public enum IndicatorState {
    Idle,
    Busy,
    Success,
    Failure
}
