// Stand-in for Compose runtime's tooling GroupSourceInformation; compile-only, no job runs through it.
package unnamed;

public class GroupInfo {
}
