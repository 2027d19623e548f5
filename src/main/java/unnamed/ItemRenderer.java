/*
 * Callback that draws one item, given its holder and its position index.
 */
package unnamed;

public interface ItemRenderer {
    void render(ItemHolder item, int index);
}
