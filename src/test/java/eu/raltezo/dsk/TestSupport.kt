package eu.raltezo.dsk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageButton
import eu.raltezo.dsk.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The page that activity opened last is url, in a Custom Tab with back_arrow, the title shown and the background colour. */
fun assertOpenedInCustomTab(activity: Activity, url: String) {
    val tab = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, tab.action)
    assertEquals(url, tab.dataString)
    val backArrow = BitmapFactory.decodeResource(activity.resources, R.drawable.back_arrow)
    assertTrue(backArrow.sameAs(tab.getParcelableExtra<Bitmap>(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON)))
    assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1))
    assertEquals(ContextCompat.getColor(activity, R.color.background), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
}

fun assertStartedMainActivity(activity: Activity) {
    assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
}
