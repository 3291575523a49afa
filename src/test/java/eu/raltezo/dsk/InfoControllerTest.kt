/*
 * Opens the info screen from the start screen, checks that each of its two buttons opens its page
 * in a Custom Tab, then that the toolbar icon starts MainActivity.
 */
package eu.raltezo.dsk

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoControllerTest {

    @Test
    fun pagesOpenInCustomTabsAndToolbarIconLeadsToStart() {
        val info = openFromStart(InfoController::class.java) { it.info }
        val binding = info.binding!!
        for ((button, url) in listOf(binding.datenschutz to "http://site.example/DATENSCHUTZ/",
                binding.impressum to "http://site.example/IMPRESSUM/")) {
            button.performClick()
            assertOpenedInCustomTab(info, url)
        }
        clickNavigationIcon(binding.toolbar)
        assertStartedMainActivity(info)
    }
}
