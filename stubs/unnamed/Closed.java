// Stand-in for kotlinx-coroutines' ChannelResult.Closed (compile-only; no job runs through it).
package unnamed;

public class Closed {
}
