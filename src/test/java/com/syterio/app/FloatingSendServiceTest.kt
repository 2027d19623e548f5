/*
 * Exercises the overlay service under Robolectric. Each test starts the service through a
 * ServiceController, drives its bubble with synthetic touch events, and advances the main looper
 * so posted and delayed work runs. It then checks views, window params, shared preferences,
 * notifications and started activities. Tests that send pair the app with a RelayStandIn first and
 * wait until the relay has a file and the model has stopped syncing. Every controller that start()
 * creates is kept so teardown can destroy it.
 */
package com.syterio.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.syterio.app.OverlayTestSupport.pair
import com.syterio.app.OverlayTestSupport.waitFor
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import relay.RelayStandIn
import unnamed.IndicatorState
import unnamed.SettingsState

/** The floating overlay and its menu, driven through FloatingSendService's own views. */
@RunWith(RobolectricTestRunner::class)
class FloatingSendServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = ArrayList<ServiceController<FloatingSendService>>()
    /**
     * Lazy, so the relay only starts in tests that pair; teardown closes it only if one of them
     * touched it.
     */
    private val relay = lazy { RelayStandIn.start() }

    @Before
    fun grant() {
        // Both permissions are granted by default so start() succeeds; the first test revokes the
        // overlay permission to see the refusal.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        ShadowSettings.setCanDrawOverlays(true)
    }

    @After
    fun stop() {
        controllers.forEach { it.destroy() }
        if (relay.isInitialized()) relay.value.close()
    }

    private fun start(): FloatingSendService {
        // Creates the service and delivers one start command with start id 1, then idles so any
        // work it posted runs before the test looks.
        val controller = Robolectric.buildService(FloatingSendService::class.java).create().startCommand(0, 1)
        controllers += controller
        idle()
        return controller.get()
    }

    @Test
    fun startNeedsBothPermissionsShowsTheBubbleAndTheNotificationAndStopsFromIt() {
        // Without overlay permission the service publishes the refusal text, stops itself and
        // never creates a bubble.
        ShadowSettings.setCanDrawOverlays(false)
        val refused = start()
        assertEquals("请打开应用，检查悬浮窗和所有照片权限", FloatingSendService.statusText.value)
        assertTrue(shadowOf(refused).isStoppedBySelf)
        assertNull(refused.bubbleView)

        ShadowSettings.setCanDrawOverlays(true)
        val service = start()
        val controller = controllers.last()
        val bubble = service.menuContainer!!
        assertTrue(bubble.isAttachedToWindow)
        assertEquals(true, FloatingSendService.runningState.value)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("点悬浮球选择要发送的内容", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val stopAction = notification.actions.single()
        assertEquals("关闭悬浮按钮", stopAction.title)

        // Replays the stop action's saved intent as start command 2, as tapping the notification
        // button would. The controller is removed from the list before it is destroyed, so
        // teardown does not destroy it a second time.
        controller.withIntent(shadowOf(stopAction.actionIntent).savedIntent).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        controllers.remove(controller)
        controller.destroy()
        assertEquals(false, FloatingSendService.runningState.value)
        assertFalse(bubble.isAttachedToWindow)
    }

    @Test
    fun aTapOpensTheMenuAndASecondTapClosesIt() {
        val service = start()
        tap(service)
        idle()
        val menu = service.menuView!!
        assertTrue(menu.isAttachedToWindow)
        assertEquals("收起发送选项", service.bubbleView!!.contentDescription)

        tap(service)
        // Closing is given 200 ms of looper time before the menu must be both gone and detached.
        idle(200)
        assertNull(service.menuView)
        assertFalse(menu.isAttachedToWindow)
    }

    @Test
    fun menuRowsOpenThePickersAndTheAppAndExitStops() {
        pair(relay.value)
        val service = start()
        val started = shadowOf(app)
        // Each pick opens the menu afresh, clicks a row by its label and returns the next activity
        // the app recorded as started.
        fun pick(label: String): Intent {
            tap(service)
            row(service, label).performClick()
            idle(200)
            return started.nextStartedActivity
        }
        val album = pick("从相册选择（可多选）")
        assertEquals(QuickSendActivity::class.java.name, album.component!!.className)
        assertEquals("com.syterio.app.QUICK_PICK", album.action)
        // A service has no activity task of its own, so an activity started from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(album.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals("com.syterio.app.QUICK_PICK_DOCUMENT", pick("发送文件").action)
        assertEquals(MainActivity::class.java.name, pick("打开 Deskward").component!!.className)
        assertNull(service.menuView)

        assertFalse(shadowOf(service).isStoppedBySelf)
        tap(service)
        row(service, "退出").performClick()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun theLatestImageRowSendsTheNewestImageAndTheBubbleShowsSuccess() {
        val model = pair(relay.value)
        val jpeg = OverlayTestSupport.jpeg()
        // Makes the JPEG available through the media helper, so the latest-image row must send
        // exactly these bytes.
        OverlayTestSupport.media(jpeg, OverlayTestSupport.FakeMedia.IMAGE)
        val service = start()

        tap(service)
        row(service, "发送最新一张图片").performClick()
        waitFor { relay.value.received.isNotEmpty() && !model.state.value.syncing }

        assertArrayEquals(jpeg, relay.value.received.single().bytes)
        assertEquals("电脑已收到", FloatingSendService.statusText.value)
        assertEquals(IndicatorState.Success, service.dragHandle!!.state)
    }

    @Test
    fun theTextPanelSendsTheTypedText() {
        val model = pair(relay.value)
        val service = start()
        tap(service)
        row(service, "发送文字或链接").performClick()
        idle()
        val panel = service.inputView!!
        assertTrue(panel.root.isAttachedToWindow)
        // The input panel's window must not carry FLAG_NOT_FOCUSABLE, or it could not take the
        // keyboard focus needed for typing.
        val flags = (panel.root.layoutParams as WindowManager.LayoutParams).flags
        assertEquals(0, flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        panel.view.setText("https://example.org 你好")
        find(panel.root, "发送").performClick()
        idle()
        assertNull(service.inputView)
        assertFalse(panel.root.isAttachedToWindow)
        waitFor { relay.value.received.isNotEmpty() && !model.state.value.syncing }
        val file = relay.value.received.single()
        // Typed text arrives as a .txt file with a fixed name and the text as UTF-8 bytes,
        // non-ASCII characters included.
        assertEquals("文本.txt", file.name)
        assertEquals("https://example.org 你好", file.bytes.decodeToString())
    }

    @Test
    fun dragAndReleaseSnapsToTheNearerEdgeSavesThePositionThenDocksAndATapRevealsIt() {
        val service = start()
        val params = service.bubbleParams!!
        val size = service.dp(60)
        val screen = service.resources.displayMetrics
        // The bubble starts at the right edge with a 6 dp margin. With a 480 px screen and 1 px
        // per dp, x is 480 - 60 - 6 = 414.
        assertEquals(screen.widthPixels - size - service.dp(6), params.x)

        val bubble = service.bubbleView!!
        val t = SystemClock.uptimeMillis()
        // Moving 180 px over 400 ms turns the touch into a drag, which marks the bubble active.
        touch(bubble, MotionEvent.ACTION_DOWN, t, 300f, 200f)
        touch(bubble, MotionEvent.ACTION_MOVE, t + 400, 120f, 260f)
        assertTrue(service.isActive)
        // After the leftward drag, the release snaps the bubble to the left margin and saves the
        // side as not right.
        touch(bubble, MotionEvent.ACTION_UP, t + 800, 120f, 260f)
        idle(400)
        assertEquals(service.dp(6), params.x)
        val position = service.getSharedPreferences("floating-send-position", Context.MODE_PRIVATE)
        assertFalse(position.getBoolean("right", true))
        // The vertical position is stored as a fraction of the travel range. For example, y 370 on
        // an 800 px screen with a 60 px bubble saves 370 / (800 - 60) = 0.5.
        assertEquals(params.y.toFloat() / (screen.heightPixels - size), position.getFloat("y", -1f), 0.001f)

        // After 4.2 s without touches since release, the bubble docks half off-screen at -size /
        // 2. A tap then brings it back to the margin instead of opening the menu.
        idle(3800)
        assertTrue(service.isHeld)
        assertEquals(-size / 2, params.x)
        tap(service)
        idle(300)
        assertFalse(service.isHeld)
        assertEquals(service.dp(6), params.x)
        assertNull(service.menuView)
    }

    @Test
    fun modelStatesDriveTheIndicatorNotificationAndToastAndAnUnpairedModelStopsTheService() {
        val model = pair(relay.value)
        val service = start()
        val paired = model.state.value.appState

        // A state carrying progress 0.57 shows the busy indicator with that progress. It also
        // updates notification 20, whose text the expected string pins for this value.
        model.state.value = SettingsState(paired, true, true, null, null, 0.57f, null, null)
        idle()
        assertEquals(IndicatorState.Busy, service.dragHandle!!.state)
        assertEquals(0.57f, service.dragHandle!!.progress!!, 0f)
        val manager = app.getSystemService(NotificationManager::class.java)
        assertEquals("正在上传 50%", shadowOf(manager).getNotification(20).extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // An error message switches the indicator to failure and appears as a toast; after 3.3 s
        // more, the indicator is back to idle.
        model.state.value = SettingsState(paired, true, false, "发送失败，请重试", null, null, null, null)
        idle()
        assertEquals(IndicatorState.Failure, service.dragHandle!!.state)
        assertEquals("发送失败，请重试", ShadowToast.getTextOfLatestToast())
        idle(3300)
        assertEquals(IndicatorState.Idle, service.dragHandle!!.state)

        assertFalse(shadowOf(service).isStoppedBySelf)
        // A default AppState counts as unpaired, and the service stops itself.
        model.state.value = SettingsState(AppState(), true, false, null, null, null, null, null)
        idle()
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun settingsChangesApplyToTheRunningBubble() {
        val service = start()
        val old = service.menuContainer!!
        // Preferences written while the service runs are picked up. The bubble is rebuilt in a new
        // container at 80 dp, and idle transparency 20 gives alpha 1 - 20 / 100 = 0.8. With
        // auto-hide off, the bubble is still undocked after 4 s.
        service.getSharedPreferences("floating-send", Context.MODE_PRIVATE).edit()
            .putInt("size_dp", 80).putInt("idle_transparency", 20).putBoolean("auto_hide", false).apply()
        idle()

        assertFalse(old.isAttachedToWindow)
        assertTrue(service.menuContainer!!.isAttachedToWindow)
        assertEquals(service.dp(80), service.bubbleView!!.layoutParams.width)
        assertEquals(0.8f, service.bubbleView!!.alpha, 0.001f)
        idle(4000)
        assertFalse(service.isHeld)
    }

    /**
     * Advances the main looper's clock by millis and runs everything that falls due; 0 runs only
     * what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun touch(view: View, action: Int, time: Long, x: Float, y: Float) {
        val event = MotionEvent.obtain(time, time, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun tap(service: FloatingSendService) {
        val t = SystemClock.uptimeMillis()
        // Down and up come 50 ms apart at the same point with no movement, so the service sees a
        // tap rather than a drag.
        touch(service.bubbleView!!, MotionEvent.ACTION_DOWN, t, 10f, 10f)
        touch(service.bubbleView!!, MotionEvent.ACTION_UP, t + 50, 10f, 10f)
    }

    /**
     * Menu rows are the clickable containers, so the row is the label's parent.
     */
    private fun row(service: FloatingSendService, label: String) = find(service.menuView!!, label).parent as View

    private fun find(view: View, text: String): View {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                // A child without a match throws, and runCatching swallows that so the next child
                // is tried; a match returns straight out of find.
                runCatching { return find(view.getChildAt(i), text) }
            }
        }
        throw AssertionError("no view with text $text")
    }
}
