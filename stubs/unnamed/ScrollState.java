// Stand-in for Compose's ScrollState (foundation): the scroll value and its maximum. The View that shows
// the scrolled content keeps its own position, so nothing writes them.
package unnamed;

public class ScrollState {
    public final IntStateHolder valueState = new IntStateHolder(0);
    public final IntStateHolder maxValueState = new IntStateHolder(0);

    /** rememberScrollState(): one state per call site, kept across passes. */
    public static ScrollState rememberScrollState(Composer composer) {
        return Effects.remember(composer, ScrollState::new);
    }
}
