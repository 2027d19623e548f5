// Stand-in for Compose foundation's PressGestureScope receiver of a tap-gesture lambda (compile-only; no job runs through it).
package unnamed;

public class TimerSource {
}
