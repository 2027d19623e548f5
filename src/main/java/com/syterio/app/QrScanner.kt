/*
 * Scans a pairing QR code from camera frames. ScannerPage tracks the camera permission. While it
 * is granted, a remembered CameraBinding binds the camera and passes each frame to decodeQr, and
 * any decoded text is parsed as a PairQr and validated before onScanned is called. The status
 * state works as a latch: the first decoded text sets it so later frames are skipped, and a parse
 * or validation failure resets it to null with the reason in the hint. Two CycleState values
 * animate the viewfinder and compute their value from the clock on each read.
 */
package com.syterio.app

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.serialization.SerializationException
import unnamed.ComponentActivity
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.Effects
import unnamed.IdGenerator
import unnamed.LayoutConstants
import unnamed.Layouts
import unnamed.Modifiers
import unnamed.QrPairingScreen
import unnamed.RememberObserver
import unnamed.SnapshotState
import unnamed.BoxWithConstraintsScope
import unnamed.Camera
import unnamed.State
import unnamed.PermissionLauncher

/** Reads a QR code from a camera frame, or null when the frame holds none. */
internal fun decodeQr(frame: Bitmap): String? {
    // Copies the ARGB pixels row by row (stride equal to width) into a luminance source for ZXing.
    val pixels = IntArray(frame.width * frame.height)
    frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
    val source = RGBLuminanceSource(frame.width, frame.height, pixels)
    return try {
        // TRY_HARDER makes ZXing search longer. Any ReaderException (no code found, or a checksum
        // or format error) returns null, and the caller waits for the next frame.
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
    } catch (e: ReaderException) {
        null
    }
}

/** An endlessly repeating animation value from [from] to [to] over [periodMs], read at draw time. */
private class CycleState(private val periodMs: Long, private val from: Float, private val to: Float) : State {
    override fun getValue(): Any {
        // phase runs from 0 to 2 over two periods and folds back, so the value moves from start to
        // end and back. With period 1600 at 2400 ms, phase is 1.5, fraction 0.5, and the value is
        // halfway.
        val phase = (SystemClock.uptimeMillis() % (2 * periodMs)).toFloat() / periodMs
        val fraction = if (phase <= 1f) phase else 2f - phase
        return from + (to - from) * fraction
    }
}

/** Binds the camera while the permission is granted and hands its frames to the analyzer. */
private class CameraBinding(private val camera: SnapshotState, private val analyzer: (Bitmap) -> Unit) : RememberObserver {
    private var bound: Camera? = null

    /**
     * Binds when the binding enters the composition and unbinds when it leaves, for example when
     * the permission branch switches or the page is left. camera holds the bound handle for the
     * viewfinder in between.
     */
    override fun onRemembered() {
        bound = Camera.bind(analyzer)
        camera.value = bound
    }

    override fun onForgotten() {
        bound?.let { Camera.unbind(it) }
        camera.value = null
    }
}

/**
 * The QR scanner page: the camera preview under the viewfinder (QrPairingScreen). A recognised code
 * must be a valid PairQr; otherwise its error shows as the hint and scanning goes on.
 */
internal fun ScannerPage(c: Composer, activity: ComponentActivity, onScanned: (String, PairQr) -> Unit, onBack: () -> Unit) {
    val granted = Effects.remember(c) {
        SnapshotState(activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }
    val status = Effects.remember(c) { SnapshotState(null) }
    val hint = Effects.remember(c) { SnapshotState(null) }
    val torchOn = Effects.remember(c) { SnapshotState(false) }
    val camera = Effects.remember(c) { SnapshotState(null) }
    // A permission result updates granted, which switches to group 70 and creates the camera
    // binding.
    val launcher = Effects.remember(c) { PermissionLauncher(activity) { ok -> granted.value = ok } }
    val top = Effects.remember(c) { CycleState(1600, 0f, 1f) }
    val bottom = Effects.remember(c) { CycleState(1600, 1f, 0.35f) }
    group(c, if (granted.value == true) 70 else 71) {
        if (granted.value == true) {
            Effects.remember<CameraBinding>(c) {
                CameraBinding(camera) { frame ->
                    if (status.value == null) {
                        decodeQr(frame)?.let { text ->
                            status.value = text
                            try {
                                // A SerializationException means the text is not a PairQr. An
                                // IllegalArgumentException, such as from validate, shows its
                                // message. Both clear the latch so scanning continues.
                                val qr = IdGenerator.json.decodeFromString(PairQr.serializer(), text)
                                qr.validate()
                                hint.value = null
                                onScanned(text, qr)
                            } catch (e: SerializationException) {
                                hint.value = "不支持的二维码"
                                status.value = null
                            } catch (e: IllegalArgumentException) {
                                hint.value = e.message
                                status.value = null
                            }
                        }
                    }
                }
            }
        }
    }
    val viewfinder = QrPairingScreen(top, bottom, granted, status, hint, launcher, camera, torchOn)
    // A black view fills the box under the viewfinder, and the back button sits on top at the
    // top-start corner with 8 padding.
    Layouts.boxWithConstraints(c, Modifiers.fillMaxSize(null)) { scope, composer, _ ->
        Layouts.androidView(composer as Composer, Modifiers.fillMaxSize(null)) { context ->
            View(context).apply { setBackgroundColor(Color.BLACK) }
        }
        viewfinder.invoke(scope as BoxWithConstraintsScope, composer, 0)
        Layouts.box(composer, Modifiers.align(Modifiers.padding(null, 8f), LayoutConstants.TOP_START), Gravity.CENTER) {
            textButton(composer, ComposableLambdas.backButtonContent, onClick = onBack)
        }
    }
}
