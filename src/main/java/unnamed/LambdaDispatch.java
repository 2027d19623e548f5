/*
 * Implements a three-argument Kotlin function whose behaviour is fixed by an int index given at
 * construction, so one class can serve as many distinct callbacks. Indexes 0 to 2 act as layout
 * measure blocks: they take a MeasureScope, a Measurable and Constraints, and return the result of
 * layout or layoutWith. Every other index acts as a composable content block: it takes a scope or
 * a state, a Composer and an Integer flag word, and returns Unit. The composable blocks share one
 * shape. Each reads the flags and asks the Composer whether to run, then either emits a label,
 * icon, empty state, header or progress indicator, or skips to the group end. Several indexes emit
 * identical content, so only the index tells those call sites apart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Runs one of several lambda bodies, chosen by caseIndex.
public final class LambdaDispatch implements Function3 {
    /**
     * Picks the block that invoke runs. The field is final, so a given instance runs the same
     * block on every call.
     */
    public final int caseIndex;

    public LambdaDispatch(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        // These shared values are fetched once before the switch. Palette is passed to layout by
        // the measure cases. The companion starts the modifier chains in cases 3, 13, 14 and 27.
        // Unit is what every composable case returns.
        Palette palette = Palette.INSTANCE;
        int i2 = 2;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            // Cases 0 and 1 mirror each other: case 0 reports a width, and case 1 a height,
            // smaller than the measured child by twice a 10-unit inset converted to whole pixels.
            case 0:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                Constraints constraints = (Constraints) obj3;
                int px = measureScope.toPx(10.0f);
                long j = constraints.value;
                // Worked example: if toPx gives 25, i4 is 50, and a child measured 300 wide and
                // 120 high lays out at 250 by 120.
                int i4 = px * 2;
                // The doubled inset goes to ConstraintsFactory.create as the first argument,
                // together with the incoming packed constraints value. The child is therefore
                // measured against constraints built from the parent's, not the parent's own.
                Placeable measure = measurable.measure(ConstraintsFactory.create(i4, 0, j));
                // PlacementBlock receives the single inset px, the int 1 and the placeable, while
                // the reported width drops the full doubled inset.
                return measureScope.layout(measure.width - i4, measure.height, palette, new PlacementBlock(px, 1, measure));
            case 1:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                Constraints constraints2 = (Constraints) obj3;
                int px2 = measureScope2.toPx(10.0f);
                long j2 = constraints2.value;
                int i5 = px2 * 2;
                // Same as case 0, but here the doubled inset is the second argument to create.
                Placeable measure2 = measurable2.measure(ConstraintsFactory.create(0, i5, j2));
                // Here the height, not the width, is reduced, and PlacementBlock gets 0 where case
                // 0 passes 1.
                return measureScope2.layout(measure2.width, measure2.height - i5, palette, new PlacementBlock(px2, 0, measure2));
            case 2:
                MeasureScope measureScope3 = (MeasureScope) obj;
                // Case 2 measures with the parent's constraints unchanged and reports the child's
                // own size.
                Placeable measure3 = ((Measurable) obj2).measure(((Constraints) obj3).value);
                // Unlike cases 0 and 1, it uses layoutWith, passing a SizeBlock built from 21 and
                // a PlacementFactory that wraps the placeable.
                return measureScope3.layoutWith(measure3.width, measure3.height, Palette.INSTANCE, new SizeBlock(21), new PlacementFactory(measure3, 1));
            case 3:
                // Case 3 is a composable block taking a PairingState, the Composer and an int flag
                // word.
                PairingState pairingState = (PairingState) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When neither bit of value 6 is set, the word carries no information about
                // pairingState. The block then asks the Composer and records 4 if the state
                // changed, or 2 if it did not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(pairingState) ? 4 : 2;
                }
                // The second argument is false only when the word masked by 19 equals exactly 18.
                // For example, an incoming 16 with an unchanged state becomes 18 and gives false.
                // With a changed state it becomes 20, which masks to 16 and gives true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier chain nests from the inside out: padding with the divider
                    // padding first, then full width, then a height equal to the divider
                    // thickness, then a background in the state's color with the indicator shape.
                    BoxKt.box(Modifiers.background(SizeKt.height(SizeKt.fillMaxWidth(Modifiers.padding(companion, 0.0f, Dimensions.dividerPadding, 1), 1.0f), Dimensions.dividerThickness), pairingState.color, AppShapes.indicatorShape), composer, 0);
                } else {
                    // Taken when shouldExecute returns false; in that case nothing is emitted for
                    // this call.
                    composer.skipToGroupEnd();
                }
                // Composable cases return Unit whichever branch ran.
                return unit;
            case 4:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() only forces a NullPointerException for a null scope; the scope is not
                // used otherwise.
                rowScope.getClass();
                // Scope-taking cases test the mask 17 against 16, not 19 against 18, because no
                // change bits are computed for a parameter here. Flags 16 give false, while flags
                // 0 or 17 give true.
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Emits the label meaning save. The trailing 6, 0 and 262142 are the same in
                    // every plain label case.
                    Buttons.text("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                }
                return unit;
            // Label meaning cancel; cases 9, 10 and 22 emit the same text.
            case 5:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                } else {
                    Buttons.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return unit;
            // Label meaning restore defaults.
            case 6:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (!composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    composer4.skipToGroupEnd();
                } else {
                    Buttons.text("恢复默认", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                }
                return unit;
            // Label meaning continue.
            case 7:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                rowScope4.getClass();
                if (!composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    composer5.skipToGroupEnd();
                } else {
                    Buttons.text("继续", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                return unit;
            // Label meaning send, the same text as case 25.
            case 8:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                rowScope5.getClass();
                if (!composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.skipToGroupEnd();
                } else {
                    Buttons.text("发送", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return unit;
            case 9:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                rowScope6.getClass();
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    composer7.skipToGroupEnd();
                } else {
                    Buttons.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                return unit;
            case 10:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                rowScope7.getClass();
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                } else {
                    Buttons.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                return unit;
            // Label meaning clear completed.
            case 11:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                rowScope8.getClass();
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                } else {
                    Buttons.text("清除已完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                }
                return unit;
            // Lazy list item showing an empty state with the history icon: a title meaning no
            // matching records, and a hint to try another category.
            case 12:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                itemScope.getClass();
                if (!composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    composer10.skipToGroupEnd();
                } else {
                    Widgets.emptyState(IconLibrary.historyIcon, "没有符合条件的记录", "换一个分类看看。", composer10, 432);
                }
                return unit;
            // Row content: a refresh icon at 18 units, a 6-unit spacer, then a label meaning check
            // incoming, emitted in that order.
            case 13:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                rowScope9.getClass();
                if (!composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    composer11.skipToGroupEnd();
                } else {
                    IconKt.icon(IconLibrary.refreshIcon, null, SizeKt.size(companion, 18.0f), 0L, composer11, 432, 8);
                    Spacer.spacer(composer11, SizeKt.width(companion, 6.0f));
                    Buttons.text("检查来件", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                }
                return unit;
            // Full-width linear progress indicator using the token progress and track colors, with
            // 0 and 0.0f as its fourth and fifth arguments.
            case 14:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                itemScope2.getClass();
                if (!composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer12.skipToGroupEnd();
                } else {
                    ProgressIndicator.linear(SizeKt.fillMaxWidth(companion, 1.0f), Tokens.progressColor, Tokens.progressTrackColor, 0, 0.0f, composer12, 6);
                }
                return unit;
            // Empty state for incoming items. Its hint says received content is kept on this
            // device for at most 24 hours.
            case 15:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                itemScope3.getClass();
                if (!composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    composer13.skipToGroupEnd();
                } else {
                    Widgets.emptyState(IconLibrary.inboxIcon, "暂无来件", "收到的内容会保存在本机，最长 24 小时。", composer13, 432);
                }
                return unit;
            // Label meaning download and install.
            case 16:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                rowScope10.getClass();
                if (!composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    composer14.skipToGroupEnd();
                } else {
                    Buttons.text("下载安装", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                }
                return unit;
            // Label meaning OK.
            case 17:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                rowScope11.getClass();
                if (!composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    composer15.skipToGroupEnd();
                } else {
                    Buttons.text("好", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                }
                return unit;
            // Label meaning later.
            case 18:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                rowScope12.getClass();
                if (!composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    composer16.skipToGroupEnd();
                } else {
                    Buttons.text("稍后", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                }
                return unit;
            // Lazy list item holding a section header whose title means settings, with 6 and 2 as
            // trailing ints.
            case 19:
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                itemScope4.getClass();
                if (!composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    composer17.skipToGroupEnd();
                } else {
                    Widgets.header("设置", null, composer17, 6, 2);
                }
                return unit;
            // Label meaning close, the same text as case 24.
            case 20:
                RowScope rowScope13 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                rowScope13.getClass();
                if (!composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    composer18.skipToGroupEnd();
                } else {
                    Buttons.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                }
                return unit;
            case 21:
                RowScope rowScope14 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                rowScope14.getClass();
                if (!composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    composer19.skipToGroupEnd();
                } else {
                    // The unpair label passes Tokens.dangerColor as the third argument, where the
                    // other label calls pass 0L. Its last argument is 262138, which is 262142 with
                    // the bit of value 4 cleared.
                    Buttons.text("解除配对", null, Tokens.dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262138);
                }
                return unit;
            case 22:
                RowScope rowScope15 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                rowScope15.getClass();
                if (!composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    composer20.skipToGroupEnd();
                } else {
                    Buttons.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                }
                return unit;
            // Label meaning back.
            case 23:
                RowScope rowScope16 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                rowScope16.getClass();
                if (!composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    composer21.skipToGroupEnd();
                } else {
                    Buttons.text("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                }
                return unit;
            case 24:
                RowScope rowScope17 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                rowScope17.getClass();
                if (!composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    composer22.skipToGroupEnd();
                } else {
                    Buttons.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                }
                return unit;
            case 25:
                RowScope rowScope18 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                rowScope18.getClass();
                if (!composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    composer23.skipToGroupEnd();
                } else {
                    Buttons.text("发送", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                }
                return unit;
            // Empty transfer history: the hint suggests picking content above or sharing from the
            // photo gallery.
            case 26:
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                itemScope5.getClass();
                if (!composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    composer24.skipToGroupEnd();
                } else {
                    Widgets.emptyState(IconLibrary.historyIcon, "还没有传输记录", "从上方选择要发送的内容，或在相册里分享给 Transito。", composer24, 432);
                }
                return unit;
            case 27:
                RowScope rowScope19 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                rowScope19.getClass();
                if (!composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    composer25.skipToGroupEnd();
                } else {
                    // Same icon, spacer and label pattern as case 13, but with a QR code icon, an
                    // 8-unit gap and a label meaning scan to pair.
                    IconKt.icon(IconLibrary.qrCodeIcon, null, SizeKt.size(companion, 18.0f), 0L, composer25, 432, 8);
                    Spacer.spacer(composer25, SizeKt.width(companion, 8.0f));
                    Buttons.text("扫码配对", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                }
                return unit;
            // Label meaning continue pairing.
            case 28:
                RowScope rowScope20 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                rowScope20.getClass();
                if (!composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    composer26.skipToGroupEnd();
                } else {
                    Buttons.text("继续配对", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                }
                return unit;
            // Every index outside 0 to 28, negative ones included, lands here and shows a label
            // meaning pause. A new block therefore needs its own case label placed before default.
            default:
                RowScope rowScope21 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                rowScope21.getClass();
                if (!composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    composer27.skipToGroupEnd();
                } else {
                    Buttons.text("暂停", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                }
                return unit;
        }
    }
}
