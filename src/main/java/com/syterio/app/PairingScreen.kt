/*
 * Builds the app's main screen by hand through an explicit Composer. PairingScreen remembers one
 * ScreenState and uses its page field to pick the scanner, confirm, settings or main page, then
 * draws the dialogs over that page. The pages read the view model's SettingsState. Their buttons
 * act through PairingViewModel calls or by setting ScreenState fields, which recomposes the screen
 * and switches the page or dialog. Each conditional branch sits in a replace group with its own
 * key, and list rows sit in keyed groups, so the composer can tell them apart. latestUpdate links
 * the update row and the update dialog, and OverlayDraft holds the floating-button settings until
 * they are saved.
 */
@file:JvmName("MainActivityKt")

package com.syterio.app

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Buttons
import unnamed.CleanupCoroutine
import unnamed.ComponentActivity
import unnamed.ComposableLambdaImpl
import unnamed.ComposableLambdas
import unnamed.Composer
import unnamed.Controls
import unnamed.Effects
import unnamed.IconKt
import unnamed.IconLibrary
import unnamed.LambdaDispatch
import unnamed.LambdaDispatcher
import unnamed.Layouts
import unnamed.Modifier
import unnamed.Modifiers
import unnamed.PairingScreens
import unnamed.PairingState
import unnamed.PairingViewModel
import unnamed.PermissionUtils
import unnamed.ProgressIndicator
import unnamed.ResultUtils
import unnamed.SettingsState
import unnamed.LazyItemScope
import unnamed.SnapshotState
import unnamed.StateHolder
import unnamed.StateFlowValue
import unnamed.StateMapper
import unnamed.TextStyle
import unnamed.AppColors
import unnamed.Typography
import unnamed.LocalTypography
import unnamed.PairingSteps
import unnamed.Shapes
import unnamed.PermissionLauncher
import java.io.File
import java.net.URI

/** The update the daily check found (PairingEffect kind 0) or the update button found, else null. */
@JvmField
val latestUpdate: StateHolder = ResultUtils.mutableStateOf(null)

/**
 * Main is the starting page, and every back, cancel or continue action on the other pages returns
 * to it.
 */
internal enum class Page { Main, Scanner, Confirm, Settings }

/** The screen's own state, remembered once per composition. */
internal class ScreenState {
    /**
     * Starts on Main; a share count above zero forces it back to Main so the transfers are
     * visible.
     */
    val page = SnapshotState(Page.Main)
    /** The scanned QR text and its PairQr, shown on the confirm page. */
    val scanned = SnapshotState(null)
    /**
     * Set by the unpair button; the confirm dialog shows only while this is true and a pair
     * exists.
     */
    val confirmUnpair = SnapshotState(false)
    /**
     * The update dialog shows only while this is true and latestUpdate holds a package.
     */
    val showUpdate = SnapshotState(false)
    /**
     * Licence text loaded from the settings row; any non-null value opens the licence dialog, and
     * closing the dialog sets it back to null.
     */
    val licences = SnapshotState(null)
    /**
     * Index into filters; 0 shows all items, 1 only image MIME types, 2 everything else.
     */
    val filter = SnapshotState(0)
}

/**
 * Tab labels of the history filter; each label's position in this list is the value stored in
 * ScreenState.filter.
 */
private val filters = listOf("全部", "图片", "文件")

/**
 * Opens a replace group under key, runs body and closes the group; callers pass a different key
 * for each branch of a condition, so the composer can tell the branches apart when the condition
 * flips.
 */
internal inline fun group(c: Composer, key: Int, body: () -> Unit) {
    c.startReplaceGroup(key)
    body()
    c.end(false)
}

/**
 * Lets call sites name only the text arguments they need; the defaults are no style, colour 0L and
 * no modifier.
 */
internal fun label(c: Composer, text: String, style: TextStyle? = null, color: Long = 0L, modifier: Modifier? = null) =
    Buttons.text(text, modifier, color, 0f, style, c)

/** A filled button; content is one of the button labels in ComposableLambdas. */
internal fun button(c: Composer, content: ComposableLambdaImpl, enabled: Boolean = true, onClick: () -> Unit) =
    Buttons.render(onClick, null, enabled, null, null, null, null, content, c, 0, 506)

/**
 * Same argument order as button, but drawn as a text button; enabled defaults to true.
 */
internal fun textButton(c: Composer, content: ComposableLambdaImpl, enabled: Boolean = true, onClick: () -> Unit) =
    Buttons.textButton(onClick, null, enabled, 0L, content, c)

/** A 2-argument text lambda (LambdaDispatcher 19) for dialog titles and texts. */
internal fun textSlot(c: Composer, key: Int, text: String) {
    // key becomes the lambda's group key, so each call site passes its own constant.
    ComposableLambdaImpl(key, false, LambdaDispatcher(19, text)).invoke(c, 0)
}

/**
 * A start-aligned, full-width column with the card background, 14-unit rounded corners, 14 padding
 * and 8 spacing between children; pages use it for grouped content.
 */
internal fun card(c: Composer, content: () -> Unit) = Layouts.column(
    c, Modifiers.padding(Modifiers.background(Modifiers.fillMaxWidth(null, 1f), AppColors.CARD, Shapes.rounded(14f)), 14f), 8f, Gravity.START, content,
)

/**
 * Reads the current Typography from its composition local; every page takes its text styles from
 * here.
 */
private fun typography(c: Composer) = c.consume(LocalTypography.Current) as Typography

/**
 * The main screen: status line, pairing, the paired desktop, transfers and history, the inbox, the
 * update check and the settings page, with the share-error, unpair, update and licence dialogs.
 */
fun PairingScreen(
    vm: PairingViewModel,
    ui: SettingsState,
    errorMessage: String?,
    window: Window,
    shareCount: Int,
    onDismissError: () -> Any?,
    composer: Composer,
    changed: Int,
) {
    val c = composer
    // Remembered once, so the page, dialog flags and filter survive recompositions of this
    // function.
    val s = Effects.remember(c) { ScreenState() }
    // A new share brings the transfers forward.
    Effects.launchedEffect(c, shareCount) { if (shareCount > 0) s.page.value = Page.Main }
    // The screen stays on while the scanner or the pairing phrase is shown.
    val keepScreenOn = s.page.value == Page.Scanner || ui.verificationPhrase != null
    // Keyed on keepScreenOn, so the flag is added or cleared only when that value flips; for
    // example, leaving the scanner clears it unless a verification phrase is still shown.
    Effects.launchedEffect(c, keepScreenOn) {
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    // The page and the dialogs share one full-size box, and Dialogs comes after the page, so the
    // dialogs draw on top of whichever page is shown.
    Layouts.box(c, Modifiers.fillMaxSize(null), Gravity.TOP or Gravity.START) {
        when (s.page.value) {
            // A valid scan stores the raw text together with its parsed PairQr before switching to
            // Confirm, which reads that pair; back returns to Main and stores nothing.
            Page.Scanner -> group(c, 1) {
                ScannerPage(c, c.context as ComponentActivity, { text, qr ->
                    s.scanned.value = text to qr
                    s.page.value = Page.Confirm
                }, { s.page.value = Page.Main })
            }
            Page.Confirm -> group(c, 2) { ConfirmPage(c, vm, ui, s) }
            Page.Settings -> group(c, 3) { SettingsPage(c, s) }
            else -> group(c, 4) { MainPage(c, vm, ui, s) }
        }
        Dialogs(c, vm, ui, s, errorMessage, onDismissError)
    }
}

/**
 * The main page is one lazy column with keyed sections for status, pairing, transfers with
 * history, the inbox, and the update and settings rows.
 */
private fun MainPage(c: Composer, vm: PairingViewModel, ui: SettingsState, s: ScreenState) {
    val type = typography(c)
    // state and pair are read once here and shared by several sections below.
    val state = ui.appState
    val pair = state.pair
    Layouts.lazyColumn(c, Modifiers.fillMaxSize(null), 0f) {
        Layouts.column(c, Modifiers.padding(Modifiers.fillMaxWidth(null, 1f), 16f), 14f, Gravity.START) {
            c.key("status") {
                // A missing message shows as an empty line, so the row stays in place.
                label(c, ui.message ?: "", type.bodyMedium, AppColors.SECONDARY_TEXT)
                // Keys 20 and 21 separate syncing from idle. While syncing, a known uploadProgress
                // draws a linear bar and a null progress draws the busy indicator; when idle,
                // nothing is drawn.
                group(c, if (ui.syncing) 20 else 21) {
                    val progress = ui.uploadProgress
                    if (ui.syncing && progress != null) {
                        ProgressIndicator.linear(progress, Modifiers.fillMaxWidth(null, 1f), c)
                    } else if (ui.syncing) {
                        ComposableLambdas.busyIndicator.invoke(LazyItemScope(), c, 0)
                    }
                }
            }
            c.key("pairing") {
                val pending = state.pending
                // A pending pairing takes priority over an existing pair. The card shows step 2,
                // the verification phrase (an ellipsis until the phrase is set) and a cancel
                // button.
                when {
                    pending != null -> group(c, 30) {
                        card(c) {
                            PairingSteps.indicator(2, false, null, c as Composer, 0, 0)
                            label(c, ui.verificationPhrase ?: "…", type.titleLarge)
                            textButton(c, ComposableLambdas.cancelPairingContent) { vm.cancelPairing() }
                        }
                    }
                    pair != null -> group(c, 31) { PairedCard(c, ui, pair, s) }
                    else -> group(c, 32) {
                        // With no pending pairing and no pair, this button opens the scanner; it
                        // stays disabled until ui.loaded is true.
                        button(c, ComposableLambdas.pairButtonContent, ui.loaded) { s.page.value = Page.Scanner }
                    }
                }
            }
            c.key("transfers") {
                val items = state.items
                Layouts.row(c, null, 8f) {
                    // Sending needs loaded state, a pair and no running sync. The three sync
                    // buttons in this section differ only in the StateMapper kind passed to
                    // startSync, each with false as the second argument.
                    button(c, ComposableLambdas.sendButtonContent, ui.loaded && pair != null && !ui.syncing) {
                        @Suppress("UNCHECKED_CAST")
                        vm.startSync(StateMapper(16) as (AppState) -> AppState, false)
                    }
                    // Enabled only while a sync runs.
                    button(c, ComposableLambdas.pauseButtonContent, ui.syncing) { vm.cancelSync() }
                }
                Layouts.row(c, null, 8f) {
                    // Enabled when any item is not terminal; clear-finished below is enabled when
                    // any item is terminal, so with an empty list both are disabled.
                    textButton(c, ComposableLambdas.cancelItemsContent, items.any { !it.terminal }) {
                        @Suppress("UNCHECKED_CAST")
                        vm.startSync(StateMapper(17) as (AppState) -> AppState, false)
                    }
                    textButton(c, ComposableLambdas.clearFinishedContent, items.any { it.terminal }) {
                        @Suppress("UNCHECKED_CAST")
                        vm.startSync(StateMapper(19) as (AppState) -> AppState, false)
                    }
                }
                History(c, vm, items, s)
            }
            c.key("inbox") { PairingScreens.pairedDeviceContent(vm, ui, pair, c, 0) }
            c.key("more") {
                // Read during composition, so the click handler below sees the update as it was at
                // the last recomposition.
                val update = latestUpdate.value as AndroidPackage?
                val scope = Effects.rememberCoroutineScope(c)
                val context = c.context
                // With a known update, the click only opens the dialog. Otherwise it runs the
                // check in the screen's coroutine scope, stores the result (null when none) in
                // latestUpdate, and opens the dialog only if a package was found.
                Layouts.row(c, Modifiers.clickable(Modifiers.fillMaxWidth(null, 1f), true) {
                    if (update != null) {
                        s.showUpdate.value = true
                    } else {
                        scope.launch {
                            latestUpdate.value = UpdateChecker.checkForUpdate(context)
                            s.showUpdate.value = latestUpdate.value != null
                        }
                    }
                }, 10f) {
                    IconKt.icon(IconLibrary.infoIcon, null, null, 0L, c, 0, 8)
                    // The row's text lambda receives the update, which may be null.
                    ComposableLambdaImpl(-1210838911, false, LambdaDispatcher(18, update)).invoke(c, 0)
                }
                Layouts.row(c, Modifiers.clickable(Modifiers.fillMaxWidth(null, 1f), true) { s.page.value = Page.Settings }, 10f) {
                    IconKt.icon(IconLibrary.settingsIcon, null, null, 0L, c, 0, 8)
                    textSlot(c, 1549131385, "设置")
                }
            }
        }
    }
}

/**
 * Builds the route label: one of two prefixes, chosen by whether a TLS fingerprint is set,
 * followed by the relay's authority. For a URI with scheme, host and port, the suffix is
 * host:port. A string with no authority, such as a bare path, is used whole, and a string that URI
 * cannot parse throws URISyntaxException.
 */
private fun routeOf(relay: String, tlsFingerprint: String?): String {
    val host = URI(relay).authority ?: relay
    return (if (tlsFingerprint != null) "局域网 · " else "公网中转 · ") + host
}

private fun PairedCard(c: Composer, ui: SettingsState, pair: Paired, s: ScreenState) {
    val type = typography(c)
    card(c) {
        Layouts.row(c, null, 8f) {
            IconKt.icon(IconLibrary.desktopIcon, null, null, 0L, c, 0, 8)
            label(c, pair.desktopName, type.titleMedium)
        }
        label(c, routeOf(pair.relay, pair.tlsFingerprint), type.bodySmall, AppColors.SECONDARY_TEXT)
        // The strip shows whether the relay last saw the desktop online.
        val color = when (ui.desktopOnline) {
            true -> PairingSteps.SUCCESS_COLOR
            false -> AppColors.SECONDARY_TEXT
            null -> unnamed.Tokens.progressTrackColor
        }
        // The status strip lambda receives the chosen colour wrapped in a PairingState.
        ComposableLambdaImpl(-1895036237, false, LambdaDispatch(3)).invoke(PairingState(color), c, 0)
        // This only raises the confirm flag; vm.unpair runs from the dialog in Dialogs.
        textButton(c, ComposableLambdas.unpairButtonContent) { s.confirmUnpair.value = true }
    }
}

private fun History(c: Composer, vm: PairingViewModel, items: List<Item>, s: ScreenState) {
    val type = typography(c)
    // Read once per composition; both the tab highlight and the list filter below use this value.
    val filter = s.filter.value as Int
    Layouts.row(c, null, 4f) {
        filters.forEachIndexed { index, name ->
            val selected = index == filter
            // Each tab sets the filter to its own index when clicked. The selected tab gets the
            // card background and the titleMedium style; the others get background 0L and
            // bodyMedium.
            Layouts.box(c, Modifiers.padding(Modifiers.clickable(Modifiers.background(null,
                if (selected) AppColors.CARD else 0L, Shapes.rounded(16f)), true) { s.filter.value = index }, 12f, 6f), Gravity.CENTER) {
                label(c, name, if (selected) type.titleMedium else type.bodyMedium)
            }
        }
    }
    // For example, items of types image/png and application/pdf with filter 2 leave only the PDF,
    // and with filter 1 only the PNG.
    val shown = items.filter {
        when (filter) {
            1 -> it.mime.startsWith("image/")
            2 -> !it.mime.startsWith("image/")
            else -> true
        }
    }
    when {
        // An empty history and an empty filter result get different messages; the second appears
        // only when items exist but none match the current tab.
        items.isEmpty() -> group(c, 40) { ComposableLambdas.emptyHistory.invoke(LazyItemScope(), c, 0) }
        shown.isEmpty() -> group(c, 41) { ComposableLambdas.noMatchingItems.invoke(LazyItemScope(), c, 0) }
        else -> group(c, 42) {
            for (item in shown) {
                // Keyed by localId, so each row's remembered preview stays with its item when the
                // filter or the list order changes.
                c.key(item.localId) { HistoryRow(c, vm, item, type) }
            }
        }
    }
}

/**
 * The first pass reads only the bounds. The sample size then doubles while both sides divided by
 * the next sample stay at least 128. For example, 1000x600 gives sample 4 (250x150), because 8
 * would give 125x75. A missing file returns null. A file that cannot be decoded reports outWidth
 * -1, so the sample stays 1 and the second decode returns null.
 */
private fun decodePreview(file: File): Bitmap? {
    if (!file.isFile) return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, bounds)
    var sample = 1
    while (bounds.outWidth / (sample * 2) >= 128 && bounds.outHeight / (sample * 2) >= 128) sample *= 2
    return BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
}

private fun HistoryRow(c: Composer, vm: PairingViewModel, item: Item, type: Typography) {
    val image = item.mime.startsWith("image/")
    // Remembered with no keys, so each row decodes once on its first composition. Only image items
    // with previewAllowed are tried.
    val preview = Effects.remember(c) {
        if (image && item.previewAllowed) decodePreview(vm.fileStore.previewFile(item.localId)) else null
    }
    Layouts.row(c, Modifiers.fillMaxWidth(null, 1f), 10f) {
        // Keys 50 and 51 keep the bitmap branch apart from the icon branch.
        group(c, if (preview != null) 50 else 51) {
            if (preview != null) {
                Controls.image(c, preview, item.name, Modifiers.size(null, 44f, 44f))
            } else {
                IconKt.icon(if (image) IconLibrary.photoIcon else IconLibrary.fileIcon, null,
                    Modifiers.size(null, 44f, 44f), AppColors.SECONDARY_TEXT, c, 0, 0)
            }
        }
        // The weight makes the text column take the width the 44-unit preview leaves.
        Layouts.column(c, Modifiers.weight(null, 1f), 2f, Gravity.START) {
            label(c, item.name, type.bodyMedium)
            label(c, item.state, type.bodySmall, AppColors.SECONDARY_TEXT)
        }
    }
}

private fun ConfirmPage(c: Composer, vm: PairingViewModel, ui: SettingsState, s: ScreenState) {
    // Page.Confirm is set only by the scanner callback, right after it stores this pair, so the
    // casts hold on this page.
    val (text, qr) = s.scanned.value as Pair<*, *>
    Layouts.column(c, Modifiers.padding(Modifiers.fillMaxWidth(null, 1f), 16f), 16f, Gravity.START) {
        ComposableLambdaImpl(-1530357785, false, LambdaDispatcher(15, qr as PairQr)).invoke(c, 0)
        Layouts.row(c, null, 8f) {
            // Disabled while syncing. It switches to Main before startPairing, so the main page
            // shows the pairing card while the pairing runs.
            button(c, ComposableLambdas.continuePairingContent, !ui.syncing) {
                s.page.value = Page.Main
                vm.startPairing(text as String)
            }
            textButton(c, ComposableLambdas.cancelConfirmContent) { s.page.value = Page.Main }
        }
    }
}

/** The overlay settings FloatingSendService reads, edited here and saved together. */
private class OverlayDraft(context: Context) {
    /**
     * Values are read once from the floating-send preferences, with defaults of 60 dp, 50 and 24
     * percent transparency, and auto-hide on; edits stay in these states until save.
     */
    val prefs = context.getSharedPreferences("floating-send", Context.MODE_PRIVATE)
    val sizeDp = SnapshotState(prefs.getInt("size_dp", 60))
    val idleTransparency = SnapshotState(prefs.getInt("idle_transparency", 50))
    val activeTransparency = SnapshotState(prefs.getInt("active_transparency", 24))
    val autoHide = SnapshotState(prefs.getBoolean("auto_hide", true))

    /**
     * Resets the draft only; the preferences keep their old values until save runs.
     */
    fun reset() {
        sizeDp.value = 60
        idleTransparency.value = 50
        activeTransparency.value = 24
        autoHide.value = true
    }

    /**
     * Writes all four keys through one editor; apply stores them asynchronously.
     */
    fun save() {
        prefs.edit()
            .putInt("size_dp", sizeDp.value as Int)
            .putInt("idle_transparency", idleTransparency.value as Int)
            .putInt("active_transparency", activeTransparency.value as Int)
            .putBoolean("auto_hide", autoHide.value as Boolean)
            .apply()
    }
}

/**
 * Starts the floating button (after the overlay permission is granted, and the photo permission
 * through [photoAccess]) or stops it.
 */
private fun setFloatingSend(context: Context, on: Boolean, photoAccess: PermissionLauncher) {
    // The checks run in order. Turning off stops the service. Turning on without the overlay
    // permission opens this package's overlay settings page and starts nothing. Without the photo
    // permission it launches the request, and the callback in SettingsPage starts the service if
    // access is granted. Only with both permissions does it start the service directly.
    val intent = Intent(context, FloatingSendService::class.java)
    if (!on) {
        context.stopService(intent)
    } else if (!Settings.canDrawOverlays(context)) {
        context.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName)))
    } else if (!PermissionUtils.hasPhotoPermission(context)) {
        photoAccess.launch(PermissionUtils.photoPermission())
    } else {
        context.startService(intent)
    }
}

private fun SettingsPage(c: Composer, s: ScreenState) {
    val type = typography(c)
    val context = c.context
    // Remembered, so slider changes survive recomposition until they are saved or reset.
    val draft = Effects.remember(c) { OverlayDraft(context) }
    val running = Effects.collectAsState(FloatingSendService.running, c)
    // The service's status line; it also says why the floating button did not start, or that the
    // photo permission was refused.
    val status = Effects.collectAsState(FloatingSendService.statusText as StateFlowValue, c)
    // Remembered once. A grant starts the service, and a refusal writes a message into the
    // service's status text, which the status line shows.
    val photoAccess = Effects.remember(c) {
        PermissionLauncher(context as ComponentActivity) { granted ->
            if (granted) {
                context.startService(Intent(context, FloatingSendService::class.java))
            } else {
                FloatingSendService.statusText.value = "请打开应用，检查悬浮窗和所有照片权限"
            }
        }
    }
    val scope = Effects.rememberCoroutineScope(c)
    Layouts.lazyColumn(c, Modifiers.fillMaxSize(null), 0f) {
        Layouts.column(c, Modifiers.padding(Modifiers.fillMaxWidth(null, 1f), 16f), 12f, Gravity.START) {
            ComposableLambdas.settingsHeader.invoke(LazyItemScope(), c, 0)
            Layouts.row(c, Modifiers.fillMaxWidth(null, 1f), 8f) {
                label(c, "悬浮发送", type.titleMedium, modifier = Modifiers.weight(null, 1f))
                // The switch shows the service's running flow, not the tap itself, so its position
                // follows what the service reports.
                Controls.switchControl(c, running.value as Boolean, { on -> setFloatingSend(context, on, photoAccess) }, null, true)
            }
            label(c, status.value as String, type.bodySmall, AppColors.SECONDARY_TEXT)
            // Size ranges from 40 to 100 dp, and both transparencies from 0 to 90 percent.
            slider(c, "大小 ${draft.sizeDp.value} dp", draft.sizeDp, 40, 100)
            slider(c, "空闲透明度 ${draft.idleTransparency.value}%", draft.idleTransparency, 0, 90)
            slider(c, "使用时透明度 ${draft.activeTransparency.value}%", draft.activeTransparency, 0, 90)
            Layouts.row(c, Modifiers.fillMaxWidth(null, 1f), 8f) {
                label(c, "自动隐藏", type.bodyMedium, modifier = Modifiers.weight(null, 1f))
                Controls.switchControl(c, draft.autoHide.value as Boolean, { on -> draft.autoHide.value = on }, null, true)
            }
            Layouts.row(c, null, 8f) {
                // Save writes the draft to the preferences; restore defaults only resets the
                // draft.
                button(c, ComposableLambdas.saveButtonContent) { draft.save() }
                textButton(c, ComposableLambdas.restoreDefaultsContent) { draft.reset() }
            }
            Layouts.row(c, Modifiers.clickable(Modifiers.fillMaxWidth(null, 1f), true) {
                // loadLicences reads the text on the IO dispatcher; storing the result opens the
                // licence dialog.
                scope.launch { s.licences.value = loadLicences(context) }
            }, 10f) {
                IconKt.icon(IconLibrary.shieldIcon, null, null, 0L, c, 0, 8)
                textSlot(c, -1326394187, "开源许可")
            }
            textButton(c, ComposableLambdas.backButtonContent) { s.page.value = Page.Main }
        }
    }
}

private fun slider(c: Composer, title: String, value: SnapshotState, min: Int, max: Int) {
    label(c, title, typography(c).bodyMedium)
    // The slider works in floats. Math.round stores the nearest Int, so 62.6 becomes 63 and the
    // title above shows whole numbers.
    Controls.slider(c, (value.value as Int).toFloat(), { v -> value.value = Math.round(v) },
        Modifiers.fillMaxWidth(null, 1f), min.toFloat(), max.toFloat(), 0, null)
}

/** The licence texts the app ships (CleanupCoroutine kind 0). */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadLicences(context: Context): String = withContext(Dispatchers.IO) {
    (CleanupCoroutine(context, null, 0) as suspend CoroutineScope.() -> Any?)(this) as String
}

/**
 * Draws the share-error, unpair, update and licence dialogs. Each condition switches between its
 * own pair of group keys (60 to 67), so each dialog appears or disappears on its own.
 */
private fun Dialogs(c: Composer, vm: PairingViewModel, ui: SettingsState, s: ScreenState, errorMessage: String?, onDismissError: () -> Any?) {
    val context = c.context
    group(c, if (errorMessage != null) 60 else 61) {
        if (errorMessage != null) {
            // Both dismissing outside the dialog and OK call onDismissError; the dialog stays
            // until the caller clears errorMessage.
            Layouts.dialog(c, onDismissError) {
                textSlot(c, 402745631, errorMessage)
                textButton(c, ComposableLambdas.okButtonContent) { onDismissError() }
            }
        }
    }
    val pair = ui.appState.pair
    // Shown only while the flag is set and a pair exists.
    group(c, if (s.confirmUnpair.value == true && pair != null) 62 else 63) {
        if (s.confirmUnpair.value == true && pair != null) {
            val dismiss = { s.confirmUnpair.value = false }
            Layouts.dialog(c, dismiss) {
                label(c, "解除配对", typography(c).titleMedium)
                textSlot(c, 1683301129, pair.desktopName)
                Layouts.row(c, null, 8f) {
                    // Closes the dialog first, then unpairs.
                    textButton(c, ComposableLambdas.unpairButtonContent) {
                        dismiss()
                        vm.unpair()
                    }
                    textButton(c, ComposableLambdas.cancelUnpairContent, onClick = dismiss)
                }
            }
        }
    }
    val update = latestUpdate.value as AndroidPackage?
    group(c, if (s.showUpdate.value == true && update != null) 64 else 65) {
        if (s.showUpdate.value == true && update != null) {
            val dismiss = { s.showUpdate.value = false }
            // Notes are copied into a state remembered with the dialog; missing notes become an
            // empty string.
            val notes = Effects.remember(c) { SnapshotState(update.notes ?: "") }
            Layouts.dialog(c, dismiss) {
                label(c, "发现新版本 " + update.version, typography(c).titleMedium)
                ComposableLambdaImpl(-735129563, false, LambdaDispatcher(16, notes)).invoke(c, 0)
                Layouts.row(c, null, 8f) {
                    // Closes the dialog and hands the package to UpdateChecker to open its
                    // download page.
                    textButton(c, ComposableLambdas.downloadButtonContent) {
                        dismiss()
                        UpdateChecker.openDownloadPage(context, update)
                    }
                    textButton(c, ComposableLambdas.laterButtonContent, onClick = dismiss)
                }
            }
        }
    }
    group(c, if (s.licences.value != null) 66 else 67) {
        val licences = s.licences.value
        if (licences != null) {
            val dismiss = { s.licences.value = null }
            // The text is copied into a remembered state when the dialog first appears. Closing
            // clears s.licences, so the next tap loads the text again.
            val text = Effects.remember(c) { SnapshotState(licences) }
            Layouts.dialog(c, dismiss) {
                label(c, "开源许可", typography(c).titleMedium)
                ComposableLambdaImpl(-418300642, false, LambdaDispatcher(16, text)).invoke(c, 0)
                textButton(c, ComposableLambdas.closeLicencesContent, onClick = dismiss)
            }
        }
    }
}
