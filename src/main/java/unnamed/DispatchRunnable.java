/*
 * Runs one of many small deferred tasks, chosen by the integer kind fixed at construction, by
 * casting the stored payload to the type that kind expects. A payload of the wrong type for its
 * kind fails with ClassCastException when run() reaches the cast. Tasks include Compose semantics
 * and content-capture checks, camera open, retry, close and release steps, emoji font metadata
 * loading, floating-bubble auto-docking and soft-keyboard display. Kinds 0 through 28 have their
 * own cases; any other value falls to the default branch, which unbinds camera use cases and their
 * lifecycle observers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.camera2.CameraDevice;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.syterio.app.FloatingSendService;

import java.nio.MappedByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import kotlin.Unit;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Loads emoji font metadata on the calling thread and reports to the loader's callback. It
     * fetches the font, requires result code 0, builds a Typeface, memory-maps the font file and
     * reads metadata into a MetadataRepo; any Throwable on the way goes to onFailed instead of
     * onLoaded, and cleanUp runs on both paths.
     */
    private final void loadMetadata() {
        FontMetadataLoader loader = (FontMetadataLoader) this.payload;
        // The callback is read under the lock, and read again before each report, because another
        // thread can clear it; a null callback here means no work is done.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo font = loader.fetchFont();
            int resultCode = font.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // A code such as 2 becomes a RuntimeException, which the catch below routes to
            // onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo repo;
            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
            try {
                Context context = loader.context;
                FontInfo[] fonts = new FontInfo[]{font};
                // The trace sections nest, and each is ended in a finally block so the trace stays
                // balanced when typeface or metadata creation throws.
                Trace.beginSection(CompatUtils.truncateSectionName("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = TypefaceCompat.impl.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                MappedByteBuffer buffer = BufferUtils.mapFile(loader.context, font.uri);
                // A failed mapping or a failed typeface both abort with an exception that ends up
                // in onFailed.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    repo = new MetadataRepo(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            loader.cleanUp();
        } catch (Throwable th) {
            synchronized (loader.lock) {
                LoaderCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(th);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DeferredAction action = (DeferredAction) this.payload;
                action.perform();
                break;
            case 1:
                // Lays out the view before diffing semantics so the check sees current layout; the
                // pending flag is cleared only if both steps return normally.
                SemanticsAccessibilityDelegate delegate = (SemanticsAccessibilityDelegate) this.payload;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    delegate.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    delegate.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                delegate.semanticsCheckPending = false;
                break;
            case 2:
                ContentCaptureTracker tracker = (ContentCaptureTracker) this.payload;
                // Runs only while content capture is enabled: lay out, report previously seen
                // nodes that are gone, send appear events from the root, check property changes,
                // then store the snapshot that the next run compares against.
                if (tracker.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        tracker.view.measureAndLayout(true);
                        NodeIdSet previousNodes = tracker.previousNodes;
                        int[] iArr = previousNodes.elements;
                        long[] jArr = previousNodes.metadata;
                        // Eight one-byte control entries are packed into each metadata long;
                        // length is the index of the last long the loop visits.
                        int length = jArr.length - 2;
                        // Walk the occupied slots of the previous node set and report nodes that are gone
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                // A long is skipped only when every one of its eight control bytes
                                // has bit 7 set and bit 0 clear, a pattern in which no byte can
                                // pass the below-128 test used further down.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Eight slots per long, except seven in the last one: at i2 ==
                                    // length, ~0 is -1 and -1 >>> 31 is 1; otherwise the shifted
                                    // value is 0.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        // Only slots whose low control byte is below 128 are read,
                                        // and the element for such a slot is at index i2 * 8 + i4.
                                        if ((255 & j) < 128) {
                                            int i5 = iArr[(i2 << 3) + i4];
                                            if (!tracker.currentNodes().contains(i5)) {
                                                tracker.events.add(new ContentCaptureEvent(i5, tracker.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                // trySend does not suspend, so each disappearance
                                                // signals the channel without blocking this
                                                // runnable.
                                                tracker.changeChannel.trySend(Unit.INSTANCE);
                                            }
                                        }
                                        j >>= 8;
                                    }
                                    // Only the last long has fewer than eight slots, so this ends
                                    // the walk after it.
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(tracker.view.getSemanticsOwner().getRootNode(), tracker.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        tracker.checkPropertyChanges(tracker.currentNodes());
                        tracker.updateSnapshot();
                        // Reached only when every step above succeeds, so a failure leaves the
                        // check marked pending.
                        tracker.checkPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                break;
            case 3:
                TextToolbar toolbar = (TextToolbar) this.payload;
                ActionMode actionMode = toolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                break;
            case 4:
                StatusIndicatorView indicatorView = (StatusIndicatorView) this.payload;
                indicatorView.setState(IndicatorState.Idle, null);
                break;
            case 5:
                // Completes the request with null at most once: the completer is dropped after
                // set, so a repeated run does nothing.
                RequestHolder holder = (RequestHolder) this.payload;
                Completer completer = holder.completer;
                if (completer != null) {
                    completer.set(null);
                    holder.completer = null;
                }
                break;
            case 6:
                ((CameraDevice) this.payload).close();
                break;
            case 7:
                ReopenTask reopenTask = (ReopenTask) this.payload;
                if (!reopenTask.cancelled) {
                    // Unless cancelled, checkState is called with whether the camera state is 7 or
                    // 8, and the camera is then reopened, forced when shouldReopen() returns true.
                    CompatUtils.checkState(null, reopenTask.callback.camera.state == 8 || reopenTask.callback.camera.state == 7);
                    if (reopenTask.callback.shouldReopen()) {
                        reopenTask.callback.camera.forceOpenCamera(true);
                    } else {
                        reopenTask.callback.camera.openCamera(true);
                    }
                }
                break;
            case 8:
                Runnable runnable = (Runnable) this.payload;
                // On Android lower values mean higher priority, so -3 raises this thread above the
                // default 0 before the wrapped task runs.
                android.os.Process.setThreadPriority(-3);
                runnable.run();
                break;
            case 9:
                ((AvailabilityCallbackWrapper) this.payload).callback.onCameraAccessPrioritiesChanged();
                break;
            case 10:
                RetryOpenTask retryTask = (RetryOpenTask) this.payload;
                // Reopens without forcing, and only from states 4 or 5; in any other state the
                // task does nothing.
                if (retryTask.camera.state == 4 || retryTask.camera.state == 5) {
                    retryTask.camera.openCamera(false);
                }
                break;
            case 11:
                ReopenCheck openCheck = (ReopenCheck) this.payload;
                if (openCheck.camera.state == 10) {
                    openCheck.camera.retryOpen();
                }
                break;
            case 12:
                PendingBatch batch = (PendingBatch) this.payload;
                // Delivers the whole pending list under the lock and clears it in finally, so a
                // throwing delivery still empties the batch before the exception propagates.
                synchronized (batch.lock) {
                    if (!batch.pending.isEmpty()) {
                        try {
                            batch.deliver(batch.pending);
                        } finally {
                            batch.pending.clear();
                        }
                    }
                    break;
                }
            case 13:
                Iterator it = ((LinkedHashSet) this.payload).iterator();
                while (it.hasNext()) {
                    SetListener listener = (SetListener) it.next();
                    // getClass() makes a null element fail with NullPointerException before
                    // dispatch is called.
                    listener.getClass();
                    SetListener.dispatch(listener);
                }
                break;
            case 14:
                ConnectionController.reconnect((ConnectionController) this.payload);
                break;
            case 15:
                PendingRunner runner = (PendingRunner) this.payload;
                // The runnable is cleared only after it returns normally; if it throws,
                // pendingRunnable stays set.
                Runnable runnable2 = runner.pendingRunnable;
                if (runnable2 != null) {
                    runnable2.run();
                    runner.pendingRunnable = null;
                }
                break;
            case 16:
                TimeoutHandler.onTimeout((TimeoutHandler) this.payload);
                break;
            case 17:
                ((ResourceHandle) this.payload).close();
                break;
            case 18:
                DeferredRequest deferredRequest = (DeferredRequest) this.payload;
                // Marks the request as timed out before update() so that update sees the new flag.
                deferredRequest.timedOut = true;
                deferredRequest.update();
                break;
            case 19:
                ((ListenableTask) this.payload).cancel(true);
                break;
            case 20:
                DelayedRequest delayedRequest = (DelayedRequest) this.payload;
                delayedRequest.expired = true;
                delayedRequest.update();
                break;
            case 21:
                CameraMap cameras = (CameraMap) ((CameraRepository) this.payload).cameras;
                // A null camera map means nothing to release.
                if (cameras != null) {
                    Iterator it2 = cameras.values().iterator();
                    while (it2.hasNext()) {
                        ((CameraHandle) it2.next()).release();
                    }
                }
                break;
            case 22:
                FrameLayout view = (FrameLayout) this.payload;
                // Scales the view back to full size over 260 ms; overshoot tension 3.0 takes it
                // past 1.0 before it settles.
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(260).setInterpolator(new OvershootInterpolator(3.0f)).start();
                break;
            case 23:
                FloatingSendService service = (FloatingSendService) this.payload;
                WindowManager.LayoutParams layoutParams = service.bubbleParams;
                // Docks only when auto-hide is on, isHeld, isActive and isInteracting are all
                // false, and neither the menu nor the input view exists.
                if (layoutParams != null && service.settings.autoHide && !service.isHeld && !service.isActive && !service.isInteracting && service.menuView == null && service.inputView == null) {
                    DisplayMetrics displayMetrics = service.getResources().getDisplayMetrics();
                    int bubbleSize = service.dpToPx(service.settings.sizeDp);
                    // Dock to the nearer screen edge, half hidden
                    boolean dockRight = layoutParams.x + (bubbleSize / 2) > displayMetrics.widthPixels / 2;
                    // Set before animating, so another run of this task returns early until
                    // something clears the flag.
                    service.isHeld = true;
                    // Example: width 1080, bubble 100 px, x 600: 600 + 50 > 540, so the target x
                    // is 1080 - 50 = 1030 and half the bubble is off screen; docking left targets
                    // -50.
                    service.animateBubbleTo(dockRight ? displayMetrics.widthPixels - (bubbleSize / 2) : (-bubbleSize) / 2, layoutParams.y, 280L, new DecelerateInterpolator(), new IndexedAction(20));
                    View view2 = service.bubbleView;
                    if (view2 != null) {
                        // Fades to 75% of the bubble's alpha but never below 0.3; for alpha 0.6
                        // that is max(0.3, 0.45) = 0.45, and for 0.3 it is 0.3.
                        ViewPropertyAnimator viewPropertyAnimatorAlpha = view2.animate().alpha(Math.max(0.3f, service.bubbleAlpha * 0.75f));
                        if (viewPropertyAnimatorAlpha != null) {
                            ViewPropertyAnimator viewPropertyAnimatorDuration = viewPropertyAnimatorAlpha.setDuration(280L);
                            if (viewPropertyAnimatorDuration != null) {
                                viewPropertyAnimatorDuration.start();
                            }
                        }
                    }
                }
                break;
            case 24:
                InputPanel inputPanel = (InputPanel) this.payload;
                // Shows the keyboard only while a show is pending and the view has window focus;
                // flag 1 is InputMethodManager.SHOW_IMPLICIT.
                if (inputPanel.pendingShow && inputPanel.view.hasWindowFocus()) {
                    inputPanel.inputMethodManager.showSoftInput(inputPanel.view, 1);
                }
                break;
            case 25:
                loadMetadata();
                break;
            case 26:
                ((Completer) this.payload).set(null);
                break;
            case 27:
                ((ScheduledFuture) this.payload).cancel(true);
                break;
            case 28:
                FrameProcessor processor = (FrameProcessor) this.payload;
                // Under the lock, clears the scheduled task and processes at most one pending
                // frame, removing it from the field first so the same frame is not processed
                // twice.
                synchronized (processor.lock) {
                    processor.pendingTask = null;
                    Frame frame = processor.pendingFrame;
                    if (frame != null) {
                        processor.pendingFrame = null;
                        processor.process(frame);
                    }
                }
                break;
            default:
                // Unbinds all use cases with operating mode reset to 0 after checkMainThread, then
                // under the repository lock unregisters the observer for each key in cameraKeys,
                // or for every registered key when cameraKeys is null.
                CameraProvider provider = (CameraProvider) this.payload;
                Trace.beginSection(CompatUtils.truncateSectionName("CX:unbindAll"));
                try {
                    PlatformHelper.checkMainThread();
                    provider.setOperatingMode(0);
                    ((CameraRepository) provider.repository).unbindAll((HashSet) provider.cameraKeys);
                } finally {
                    Trace.endSection();
                }
                CameraRepository repository = (CameraRepository) provider.repository;
                Set set = (HashSet) provider.cameraKeys;
                synchronized (repository.lock) {
                    if (set == null) {
                        set = ((HashMap) repository.observers).keySet();
                    }
                    Iterator it3 = set.iterator();
                    while (it3.hasNext()) {
                        CameraKey key = (CameraKey) it3.next();
                        // Keys without a registered observer are skipped instead of unregistering
                        // a null entry.
                        if (((HashMap) repository.observers).containsKey(key)) {
                            repository.unregister((LifecycleObserverEntry) ((HashMap) repository.observers).get(key));
                        }
                    }
                }
                break;
        }
    }
}
