package eu.raltezo.dsk

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import eu.raltezo.dsk.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens a screen as a user does: taps its button on the start screen and starts what that asks for. */
fun <T : Activity> openFromStart(screen: Class<T>, button: (ActivityMainBinding) -> View): T {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    button(main.binding!!).performClick()
    return Robolectric.buildActivity(screen, shadowOf(main).nextStartedActivity).setup().get()
}

/** Runs the main looper until condition holds; network calls and the feed parser answer there from other threads. */
fun waitUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "timed out" }
        Thread.sleep(20)
    }
}

fun clickNavigationIcon(toolbar: Toolbar) {
    (0 until toolbar.childCount).map(toolbar::getChildAt).single { it is ImageButton }.performClick()
}

fun assertStartedMainActivity(activity: Activity) {
    assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
}
