package eu.raltezo.dsk

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoControllerTest {

    @Test
    fun pagesOpenInCustomTabsAndToolbarIconLeadsToStart() {
        val info = openFromStart(InfoController::class.java) { it.info }
        val binding = info.binding!!
        val backArrow = BitmapFactory.decodeResource(info.resources, R.drawable.back_arrow)
        for ((button, url) in listOf(binding.datenschutz to "http://site.example/DATENSCHUTZ/",
                binding.impressum to "http://site.example/IMPRESSUM/")) {
            button.performClick()
            val tab = shadowOf(info).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, tab.action)
            assertEquals(url, tab.dataString)
            assertTrue(backArrow.sameAs(tab.getParcelableExtra<Bitmap>(CustomTabsIntent.EXTRA_CLOSE_BUTTON_ICON)))
            assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1))
            assertEquals(ContextCompat.getColor(info, R.color.background), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0))
        }
        clickNavigationIcon(binding.toolbar)
        assertStartedMainActivity(info)
    }
}
