/*
 * Creates the capture-free composable lambdas once, when the class loads, so every composition
 * shares the same instances. Each field pairs a fixed integer key with a LambdaDispatch whose kind
 * selects the body it draws.
 */
package unnamed;

/**
 * The app's composable lambdas without captures (ComposableSingletons): one field per LambdaDispatch
 * body the screens show, and rememberComposableLambda.
 */
public final class ComposableLambdas {
    /**
     * Each field passes false as the second constructor argument, and composableLambda below
     * passes true. These keys are fixed literals, so changing one gives that field a different
     * key.
     */
    public static final ComposableLambdaImpl saveButtonContent = new ComposableLambdaImpl(-1468431104, false, new LambdaDispatch(4));
    public static final ComposableLambdaImpl cancelConfirmContent = new ComposableLambdaImpl(1030455339, false, new LambdaDispatch(5));
    public static final ComposableLambdaImpl restoreDefaultsContent = new ComposableLambdaImpl(-1763180434, false, new LambdaDispatch(6));
    public static final ComposableLambdaImpl permissionButtonContent = new ComposableLambdaImpl(563728961, false, new LambdaDispatch(7));
    public static final ComposableLambdaImpl sendButtonContent = new ComposableLambdaImpl(-301874652, false, new LambdaDispatch(8));
    public static final ComposableLambdaImpl cancelItemsContent = new ComposableLambdaImpl(1254094341, false, new LambdaDispatch(9));
    public static final ComposableLambdaImpl cancelUnpairContent = new ComposableLambdaImpl(-1083236298, false, new LambdaDispatch(10));
    public static final ComposableLambdaImpl clearFinishedContent = new ComposableLambdaImpl(879173775, false, new LambdaDispatch(11));
    public static final ComposableLambdaImpl noMatchingItems = new ComposableLambdaImpl(-1632145160, false, new LambdaDispatch(12));
    public static final ComposableLambdaImpl receiveButtonContent = new ComposableLambdaImpl(1924467421, false, new LambdaDispatch(13));
    public static final ComposableLambdaImpl busyIndicator = new ComposableLambdaImpl(-415913138, false, new LambdaDispatch(14));
    public static final ComposableLambdaImpl emptyInbox = new ComposableLambdaImpl(1110285143, false, new LambdaDispatch(15));
    public static final ComposableLambdaImpl downloadButtonContent = new ComposableLambdaImpl(-842117912, false, new LambdaDispatch(16));
    public static final ComposableLambdaImpl okButtonContent = new ComposableLambdaImpl(1652318649, false, new LambdaDispatch(17));
    public static final ComposableLambdaImpl laterButtonContent = new ComposableLambdaImpl(-169542678, false, new LambdaDispatch(18));
    public static final ComposableLambdaImpl settingsHeader = new ComposableLambdaImpl(2013596827, false, new LambdaDispatch(19));
    public static final ComposableLambdaImpl closeLicencesContent = new ComposableLambdaImpl(-2088519828, false, new LambdaDispatch(20));
    public static final ComposableLambdaImpl unpairButtonContent = new ComposableLambdaImpl(368939661, false, new LambdaDispatch(21));
    public static final ComposableLambdaImpl cancelPairingContent = new ComposableLambdaImpl(-1481787170, false, new LambdaDispatch(22));
    public static final ComposableLambdaImpl backButtonContent = new ComposableLambdaImpl(1006244447, false, new LambdaDispatch(23));
    public static final ComposableLambdaImpl emptyHistory = new ComposableLambdaImpl(-1860520014, false, new LambdaDispatch(26));
    public static final ComposableLambdaImpl pairButtonContent = new ComposableLambdaImpl(98391507, false, new LambdaDispatch(27));
    public static final ComposableLambdaImpl continuePairingContent = new ComposableLambdaImpl(-1952694252, false, new LambdaDispatch(28));
    /**
     * The kinds run from 4 to 29, but 24 and 25 have no field in this class.
     */
    public static final ComposableLambdaImpl pauseButtonContent = new ComposableLambdaImpl(-465263115, false, new LambdaDispatch(29));

    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, block): the block in a group under its key. */
    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }
}
