/*
 * Defers a capture-sequence-completed notification: the constructor stores the session, sequence
 * id and frame number, and run later forwards them to the held callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCompletedRunnable implements Runnable {
    public final CallbackAdapter callbackHolder;
    public final CameraCaptureSession session;
    public final int sequenceId;
    public final long frameNumber;

    public CaptureCompletedRunnable(CallbackAdapter callback, CameraCaptureSession session, int sequenceId, long frameNumber) {
        this.callbackHolder = callback;
        this.session = session;
        this.sequenceId = sequenceId;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        // The holder's callback field is cast when run executes, so it must hold a
        // CameraCaptureSession.CaptureCallback or a ClassCastException is thrown.
        CameraCaptureSession.CaptureCallback captureCallback = (CameraCaptureSession.CaptureCallback) this.callbackHolder.callback;
        captureCallback.onCaptureSequenceCompleted(this.session, this.sequenceId, this.frameNumber);
    }
}
