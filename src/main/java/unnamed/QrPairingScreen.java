/*
 * Draws a QR-scanning overlay inside a box whose constraints set the layout. A canvas paints the
 * viewfinder frame, a check badge marks a recognized code, and a centered column below the frame
 * holds the status text, an optional hint, and either a camera-permission button or a torch
 * toggle. One frame size and one vertical position are worked out per pass and shared by the
 * canvas, the badge offset and the column offset, so all three line up. Each emitted node is
 * opened with startReusableNode and closed with end(true), and each conditional branch sits in a
 * replace group closed with end(false).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Invoked as a three-argument lambda whose arguments are cast to the box scope, the composer and
 * the changed-flags integer.
 */
public final class QrPairingScreen implements Function3<Object, Object, Object, Object> {
    /**
     * Passed into the viewfinder drawing, and compared with changed() so that a new holder
     * instance rebuilds the draw block.
     */
    public final State topState;
    public final State bottomState;
    /**
     * Holds a Boolean that selects the status text and whether the permission button or the torch
     * area is shown.
     */
    public final MutableState cameraGrantedState;
    /**
     * A non-null value marks a recognized code: it shows the badge and wins over every other
     * status text.
     */
    public final MutableState statusText;
    /**
     * Optional hint, rendered only when non-null.
     */
    public final MutableState hintText;
    /**
     * Captured by the permission-request callback, which is rebuilt whenever this instance
     * changes.
     */
    public final PermissionLauncher onRetry;
    /**
     * Holds a Camera, possibly null; the torch button needs one that reports a flash unit.
     */
    public final MutableState cameraState;
    /**
     * Holds a Boolean that picks the torch button's colors and content description.
     */
    public final MutableState torchOnState;

    /**
     * Only stores the holders; nothing is read until invoke runs.
     */
    public QrPairingScreen(State topState, State bottomState, MutableState cameraGrantedState, MutableState statusText, MutableState hintText, PermissionLauncher onRetry, MutableState cameraState, MutableState torchOnState) {
        this.topState = topState;
        this.bottomState = bottomState;
        this.cameraGrantedState = cameraGrantedState;
        this.statusText = statusText;
        this.hintText = hintText;
        this.onRetry = onRetry;
        this.cameraState = cameraState;
        this.torchOnState = torchOnState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
        NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocalMap = LayoutConstants.SET_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
        Shape shape = Shapes.RECTANGLE;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer currentComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment boxAlignment = LayoutConstants.TOP_START;
        // Packed constraints, decoded below by the Constraints helpers.
        long constraints = scope.constraints;
        LayoutDensity density = scope.density;

        // When the bits under mask 6 are all zero, they are filled with 4 or 2 depending on
        // changed(scope). The check below relies on them being set.
        if ((changed & 6) == 0) {
            changed |= currentComposer.changed(scope) ? 4 : 2;
        }
        // Under mask 0x13, the value 18 is the one case that reaches skipToGroupEnd() instead of the body.
        if (currentComposer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // A false hasBoundedWidth gives infinity, which the cap below turns into 300. A finite 360 gives
            // 259.2.
            float maxWidth = Constraints.hasBoundedWidth(constraints) ? density.toDp(Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
            Dp size = new Dp(maxWidth * 0.72F);
            Dp maxSize = new Dp(300.0F);
            // With a bounded width of 500, size is 360, which exceeds 300, so the frame is capped
            // at 300.
            if (size.compareTo(maxSize) > 0) {
                size = maxSize;
            }
            // Vertical position of the frame, 24% of the other axis; 800 gives 192. A false hasBoundedHeight
            // leaves it infinite.
            float frameTop = (Constraints.hasBoundedHeight(constraints) ? density.toDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY) * 0.24F;

            // Viewfinder frame drawn over the camera preview
            FillElement fullSize = Modifiers.FILL_MAX_SIZE;
            // rememberedValue() returns the stored value or the empty marker. Only on the marker is a new block
            // built and kept with updateRememberedValue.
            Object layerBlock = currentComposer.rememberedValue();
            EmptyMarker empty = Composer.EMPTY;
            if (layerBlock == empty) {
                // Built on the first composition only and never rebuilt, since no key is compared
                // here.
                layerBlock = new ViewfinderLayer(12);
                currentComposer.updateRememberedValue(layerBlock);
            }
            // The layer block is applied over a modifier that fills the whole box.
            Modifier canvasModifier = Modifiers.graphicsLayer(fullSize, (Function1) layerBlock);
            // This one value sizes the drawn frame and also positions the badge and the column,
            // keeping them aligned.
            float frameSize = size.value;
            // The draw block is rebuilt when the frame size, frameTop or either state holder changes.
            // The other captured states are read from their holders.
            boolean invalid = currentComposer.changed(frameSize) | currentComposer.changed(frameTop) | currentComposer.changed(topState) | currentComposer.changed(bottomState);
            Object drawFrame = currentComposer.rememberedValue();
            if (invalid || drawFrame == empty) {
                drawFrame = new ViewfinderDrawing(frameSize, frameTop, topState, cameraGrantedState, statusText, hintText, bottomState);
                currentComposer.updateRememberedValue(drawFrame);
            }
            // Emitted first among the box's children, so the badge and the column are placed over
            // the canvas.
            Layouts.canvas(currentComposer, canvasModifier, (Function1) drawFrame);

            // Read once here to choose the badge branch; the status text below reads the holder
            // again.
            String scanned = (String) statusText.getValue();
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            if (scanned != null) {
                // Badge shown once a code has been recognized
                currentComposer.startReplaceGroup(-978084680);
                // Centers the badge on the frame's middle: frameSize / 2 + frameTop, less 32, which is
                // half the 64 passed below. 129.6 + 192 - 32 = 289.6.
                Modifier offsetModifier = Modifiers.offset(modifier, 0.0F, frameSize / 2.0F + frameTop - 32.0F);
                Alignment badgeAlignment = LayoutConstants.TOP_CENTER;
                // The modifier chain applies the offset, aligns the badge to the top center of the
                // box, sizes it to 64, clips it to a circle, then fills it with the success color.
                Modifier badgeModifier = Modifiers.background(Modifiers.clip(SizeKt.size(offsetModifier.then(new BoxChildDataElement(badgeAlignment, false)), 64.0F), Shapes.CIRCLE), PairingSteps.SUCCESS_COLOR, shape);
                MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                int keyHash = Long.hashCode(currentComposer.compoundKeyHash);
                CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifiers.materialize(currentComposer, badgeModifier);
                currentComposer.startReusableNode();
                // When inserting, a fresh layout node is created; otherwise the existing node at
                // this position is reused.
                if (currentComposer.inserting) {
                    currentComposer.createNode(nodeFactory);
                } else {
                    currentComposer.useNode();
                }
                // The setters run after the node exists; updateCompositeKeyHash follows the
                // key-hash setter.
                Updaters.set(setMeasurePolicy, currentComposer, measurePolicy);
                Updaters.set(setLocalMap, currentComposer, localMap);
                Updaters.set(setKeyHash, currentComposer, keyHash);
                Updaters.updateCompositeKeyHash(currentComposer);
                Updaters.set(setModifier, currentComposer, materialized);
                VectorIcon checkIcon = IconLibrary.checkIcon;
                long iconTint = ColorValues.WHITE;
                // A 34 dp white check icon without a content description, centered inside the 64
                // dp circle.
                IconKt.icon(checkIcon, null, SizeKt.size(modifier, 34.0F), iconTint, currentComposer, 3504, 0);
                // end(true) closes the badge node and end(false) closes its replace group.
                currentComposer.end(true);
                currentComposer.end(false);
            } else {
                // An empty group with its own key, used when there is no recognized code.
                currentComposer.startReplaceGroup(-255579160);
                currentComposer.end(false);
            }

            // Status and hint column below the frame
            Modifier columnModifier = Modifiers.offset(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, frameTop + frameSize + 20.0F);
            // The column above starts 20 past the frame's lower edge, frameTop + frameSize + 20; 192 +
            // 259.2 + 20 = 471.2.
            HorizontalAlignment centerHorizontally = LayoutConstants.CENTER_HORIZONTALLY;
            // The column stacks its children from the top and centers each one horizontally.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutConstants.TOP, centerHorizontally, currentComposer, 48);
            int columnKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = currentComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifiers.materialize(currentComposer, columnModifier);
            currentComposer.startReusableNode();
            if (currentComposer.inserting) {
                currentComposer.createNode(nodeFactory);
            } else {
                currentComposer.useNode();
            }
            Updaters.set(setMeasurePolicy, currentComposer, columnPolicy);
            Updaters.set(setLocalMap, currentComposer, columnLocalMap);
            Updaters.set(setKeyHash, currentComposer, columnKeyHash);
            Updaters.updateCompositeKeyHash(currentComposer);
            Updaters.set(setModifier, currentComposer, columnMaterialized);
            // Picks one of three strings: a non-null status text first, then the
            // missing-permission case, otherwise the aiming instruction.
            Buttons.text((String) statusText.getValue() != null ? "\u5df2\u8bc6\u522b\uff0c\u6b63\u5728\u8bfb\u53d6\u2026"
                    : !((Boolean) cameraGrantedState.getValue()).booleanValue()
                    ? "\u9700\u8981\u76f8\u673a\u6743\u9650\u624d\u80fd\u626b\u7801"
                    : "\u5bf9\u51c6\u7535\u8111\u4e0a\u300c\u6dfb\u52a0\u624b\u673a\u300d\u663e\u793a\u7684\u4e8c\u7ef4\u7801",
                    null, ColorValues.color(4293454068L), TextUnit.sp(14), null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, currentComposer,
                    24960, 0, 261098);
            String hint = (String) hintText.getValue();
            // Each branch opens a group with its own key, and both share the end(false) that
            // follows.
            if (hint == null) {
                currentComposer.startReplaceGroup(54096011);
            } else {
                currentComposer.startReplaceGroup(54096012);
                long hintColor = ColorValues.color(4294948033L);
                long hintSize = TextUnit.sp(13);
                // The hint is drawn with its own color, size 13 sp, and padding that keeps it
                // below the status line.
                Buttons.text(hint, Modifiers.padding(modifier, 0.0F, 6.0F, 0.0F, 13), hintColor, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer,
                        25008, 0, 262120);
            }
            currentComposer.end(false);
            // An 18 dp gap before the button row.
            Spacer.spacer(currentComposer, SizeKt.height(modifier, 18.0F));

            // Without the camera permission the permission button is shown; with it, the torch
            // area is shown.
            if (!(Boolean) cameraGrantedState.getValue()) {
                // Button asking for the camera permission
                currentComposer.startReplaceGroup(1525771519);
                PermissionLauncher launcher = onRetry;
                // changedInstance compares the launcher by identity, so a new launcher instance
                // rebuilds the callback.
                boolean launcherChanged = currentComposer.changedInstance(launcher);
                Object requestBlock = currentComposer.rememberedValue();
                if (launcherChanged || requestBlock == empty) {
                    requestBlock = new CameraPermissionRequest(launcher, 1);
                    currentComposer.updateRememberedValue(requestBlock);
                }
                Function0 requestPermission = (Function0) requestBlock;
                long containerColor = AppColors.WHITE;
                long contentColor = AppColors.ON_WHITE;
                ButtonColors defaults = ButtonDefaults.buttonColors((ColorScheme) currentComposer.consume(LocalColors.Current));
                // ColorValues.UNSPECIFIED marks an unspecified color, which falls back to the defaults
                long resolvedContainer = containerColor == ColorValues.UNSPECIFIED ? defaults.containerColor : containerColor;
                long resolvedContent = contentColor != ColorValues.UNSPECIFIED ? contentColor : defaults.contentColor;
                long resolvedDisabledContainer = contentColor != ColorValues.UNSPECIFIED ? contentColor : defaults.disabledContainerColor;
                long resolvedDisabledContent = contentColor == ColorValues.UNSPECIFIED ? defaults.disabledContentColor : contentColor;
                // Renders the permission button with the resolved colors and the shared button
                // content lambda.
                Buttons.render(requestPermission, null, false, null, new ButtonColors(resolvedContainer, resolvedContent, resolvedDisabledContainer, resolvedDisabledContent), null, null, ComposableLambdas.permissionButtonContent, currentComposer, 805306368, 494);
                currentComposer.end(false);
            } else {
                // The torch button needs a bound camera whose getCameraInfo() is non-null and whose
                // hasFlashUnit() is true. Otherwise an empty group is emitted.
                State boundCamera = cameraState;
                // Read through the State holder; a null value skips the torch button.
                Camera camera = (Camera) boundCamera.getValue();
                if (camera != null) {
                    CameraInfo cameraInfo = camera.getCameraInfo();
                    if (cameraInfo != null && cameraInfo.hasFlashUnit()) {
                        // Torch toggle, only when the camera supports it
                        currentComposer.startReplaceGroup(1525779718);
                        Modifier torchBox = Modifiers.clip(SizeKt.size(modifier, 52.0F), Shapes.CIRCLE);
                        State torchState = torchOnState;
                        long background;
                        long tint;
                        // With the torch on, tint equals the background. The icon color is
                        // therefore switched to AppColors.ON_WHITE below instead of using tint.
                        if ((Boolean) torchState.getValue()) {
                            background = ColorValues.WHITE;
                            tint = background;
                        } else {
                            tint = ColorValues.WHITE;
                            // With the torch off, the icon is white and the background is white
                            // passed through copy with 0.16.
                            background = ColorValues.copy(0.16F, tint);
                        }
                        Modifier torchBackground = Modifiers.background(torchBox, background, shape);
                        // Built once and kept; later changes to torchState or cameraState do
                        // not rebuild it.
                        Object toggleBlock = currentComposer.rememberedValue();
                        if (toggleBlock == empty) {
                            toggleBlock = new TorchToggle(27, torchState, boundCamera);
                            currentComposer.updateRememberedValue(toggleBlock);
                        }
                        // The clickable wraps the clipped, colored circle, so taps run the cached
                        // toggle block.
                        Modifier clickable = Modifiers.clickable(torchBackground, false, null, (Function0) toggleBlock, 15);
                        MeasurePolicy torchPolicy = BoxLayouts.measurePolicy(boxAlignment, false);
                        int torchKeyHash = Long.hashCode(currentComposer.compoundKeyHash);
                        CompositionLocalMap torchLocalMap = currentComposer.getCurrentCompositionLocalMap();
                        Modifier torchMaterialized = ComposedModifiers.materialize(currentComposer, clickable);
                        currentComposer.startReusableNode();
                        if (currentComposer.inserting) {
                            currentComposer.createNode(nodeFactory);
                        } else {
                            currentComposer.useNode();
                        }
                        Updaters.set(setMeasurePolicy, currentComposer, torchPolicy);
                        Updaters.set(setLocalMap, currentComposer, torchLocalMap);
                        Updaters.set(setKeyHash, currentComposer, torchKeyHash);
                        Updaters.updateCompositeKeyHash(currentComposer);
                        Updaters.set(setModifier, currentComposer, torchMaterialized);
                        VectorIcon flashIcon = IconLibrary.flashIcon;
                        // The content description follows torchState and switches between two
                        // strings.
                        String description = ((Boolean) torchState.getValue()).booleanValue() ? "\u5173\u95ed\u624b\u7535\u7b52"
                                : "\u6253\u5f00\u624b\u7535\u7b52";
                        long iconColor = ((Boolean) torchState.getValue()).booleanValue() ? AppColors.ON_WHITE : tint;
                        // A 24 dp flash icon centered in the 52 dp circle.
                        IconKt.icon(flashIcon, description, SizeKt.size(modifier, 24.0F), iconColor, currentComposer, 384, 0);
                        currentComposer.end(true);
                        currentComposer.end(false);
                    } else {
                        // Both fallbacks, no flash unit and no camera, emit an empty group with
                        // the same key.
                        currentComposer.startReplaceGroup(55044178);
                        currentComposer.end(false);
                    }
                } else {
                    currentComposer.startReplaceGroup(55044178);
                    currentComposer.end(false);
                }
            }
            // Closes the column node opened before the status text.
            currentComposer.end(true);
        } else {
            // Reached when the flags allow skipping; the previous content is kept as it is.
            currentComposer.skipToGroupEnd();
        }
        // The lambda only emits UI and always returns Unit.
        return Unit.INSTANCE;
    }
}
