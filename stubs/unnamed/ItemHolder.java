// Stand-in for the item an ItemRenderer is handed (library unidentified; compile-only; no job runs through it).
package unnamed;

public class ItemHolder {
}
