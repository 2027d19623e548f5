/*
 * Maps one value to another according to the kind fixed at construction. The kinds cover building
 * a DiffSource from a two-element list, returning Unit, copying an AppState or an Item with a
 * fixed string, marking non-terminal items or dropping terminal ones, and converting between float
 * wrappers or packing two floats into one long and back. A value of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import com.syterio.app.AppState;
import com.syterio.app.Item;

import java.util.ArrayList;
import java.util.List;

public final class StateMapper implements ValueMapper {
    public final int kind;

    public StateMapper(int kind) {
        this.kind = (0 + kind);
    }

    @Override
    public final Object map(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;

        switch (kind) {
            // Expects a list of [Float, Boolean]: element 1 picks the vertical axis when true, and
            // element 0 becomes the float; a shorter list throws IndexOutOfBoundsException.
            case 0: {
                List list = (List) value;
                Object companion = DiffSource.Companion;
                Object vertical = list.get(1);
                LayoutAxis axis = ((Boolean) vertical).booleanValue() ? LayoutAxis.Vertical : LayoutAxis.Horizontal;
                Object fraction = list.get(0);
                float floatValue = (Float) fraction;
                return new DiffSource(axis, floatValue);
            }
            // Kinds 1 to 5 ignore the value and always return Unit.
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                return unit;
            // Kinds 6, 14, 15 and 20 make the same AppState.copy call, with every object argument
            // null.
            case 6:
                return AppState.copy((AppState) value, null, null, null, null, null, 29);
            // Kinds 7 to 13 and 18 copy the Item with a fixed string and false; kinds 13 and 18
            // are identical and pass a different final number from the others.
            case 7:
                return Item.copy((Item) value, null, null, null, null, "正在上传", false, null, null, null, 2088959);
            case 8:
                return Item.copy((Item) value, null, null, null, null, "等待电脑回执，点击发送可重新查询", false, null, null, null, 2088959);
            case 9:
                return Item.copy((Item) value, null, null, null, null, "已上传，等待电脑接收", false, null, null, null, 2088959);
            case 10:
                return Item.copy((Item) value, null, null, null, null, "尚未上传完成，可重试", false, null, null, null, 2088959);
            case 11:
                return Item.copy((Item) value, null, null, null, null, "正在加密", false, null, null, null, 2088959);
            case 12:
                return Item.copy((Item) value, null, null, null, null, "记录不存在或已清理，点击发送重试", false, null, null, null, 2088959);
            case 13:
                return Item.copy((Item) value, null, null, null, null, "已取消", false, null, null, null, 2072575);
            case 14:
                return AppState.copy((AppState) value, null, null, null, null, null, 29);
            case 15:
                return AppState.copy((AppState) value, null, null, null, null, null, 29);
            case 16:
                return (AppState) value;
            case 17: {
                AppState state = (AppState) value;
                Iterable items = state.items;
                // Initial capacity comes from collectionSizeOrDefault with 10 as the fallback, and
                // items keep their order.
                ArrayList updated = new ArrayList(CollectionHelpers.collectionSizeOrDefault(items, 10));
                for (Item item : (Iterable<Item>) items) {
                    // Only non-terminal items get the new string with the flag set to true;
                    // terminal items are added unchanged.
                    if (!item.terminal) {
                        item = Item.copy(item, null, null, null, null, "取消待确认", true, null, null, null, 2056191);
                    }

                    updated.add(item);
                }

                return AppState.copy(state, null, null, null, updated, null, 23);
            }
            case 18:
                return Item.copy((Item) value, null, null, null, null, "已取消", false, null, null, null, 2072575);
            case 19: {
                AppState state = (AppState) value;
                Iterable items = state.items;
                // Keeps only non-terminal items, in order; a list of only terminal items yields an
                // empty item list.
                ArrayList remaining = new ArrayList();
                for (Object element : items) {
                    if (!((Item) element).terminal) {
                        remaining.add(element);
                    }
                }

                return AppState.copy(state, null, null, null, remaining, null, 23);
            }
            case 20:
                return AppState.copy((AppState) value, null, null, null, null, null, 29);
            case 21: {
                float floatValue = (Float) value;
                return new FloatBox(floatValue);
            }
            case 22: {
                // Widening an int to a float rounds values beyond 2^24: 16777217 becomes 16777216.
                float floatValue = ((Integer) value).intValue();
                return new FloatBox(floatValue);
            }
            case 23:
                // Casting truncates toward zero: 2.9 gives 2, -2.9 gives -2, and NaN gives 0.
                return (int) ((FloatBox) value).value;
            case 24: {
                float floatValue = ((FloatHolder) value).value;
                return new FloatBox(floatValue);
            }
            case 25: {
                float floatValue = ((FloatBox) value).value;
                return new FloatHolder(floatValue);
            }
            case 26: {
                LongBits longBits = (LongBits) value;
                // Unpacks a long bit for bit: the high 32 bits become the first float and the low
                // 32 bits the second.
                float first = Float.intBitsToFloat((int) (longBits.bits >> 32));
                float second = Float.intBitsToFloat((int) (longBits.bits & 0xffffffffL));
                return new FloatPair(first, second);
            }
            case 27: {
                FloatPair pair = (FloatPair) value;
                long high = Float.floatToRawIntBits(pair.first);
                // The mask stops the sign bits of a negative second value from overwriting the
                // high half. Example: first 1.0f (0x3F800000) and second -0.0f (0x80000000) pack
                // to 0x3F80000080000000; using raw bits keeps NaN payloads intact.
                long packed = Float.floatToRawIntBits(pair.second) & 0xffffffffL | high << 32;
                return new LongBits(packed);
            }
            // Same unpacking as kind 26, but reading from a LongHolder.
            case 28: {
                LongHolder holder = (LongHolder) value;
                float first = Float.intBitsToFloat((int) (holder.value >> 32));
                float second = Float.intBitsToFloat((int) (holder.value & 0xffffffffL));
                return new FloatPair(first, second);
            }
            // Any other kind, including negative ones, packs a FloatPair into a LongHolder the
            // same way kind 27 packs into LongBits.
            default: {
                FloatPair pair = (FloatPair) value;
                long high = Float.floatToRawIntBits(pair.first);
                long packed = Float.floatToRawIntBits(pair.second) & 0xffffffffL | high << 32;
                return new LongHolder(packed);
            }
        }
    }
}
