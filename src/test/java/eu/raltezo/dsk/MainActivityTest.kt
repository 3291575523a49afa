/*
 * Builds the start activity and checks that its three star views pulse with an endlessly reversing
 * alpha animation, then that each of its three buttons starts its own screen and that screen comes
 * up with its toolbar shown.
 */
package eu.raltezo.dsk

import android.app.Activity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import eu.raltezo.dsk.newsfeed.NewsfeedController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startScreenPulsesItsStarsAndOpensEachScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = main.binding!!

        for (star in listOf(binding.stars1, binding.stars2, binding.stars3)) {
            val animation = star.animation
            assertTrue(animation is AlphaAnimation)
            // INFINITE with REVERSE makes the alpha fade in and out without end.
            assertEquals(Animation.INFINITE, animation.repeatCount)
            assertEquals(Animation.REVERSE, animation.repeatMode)
        }

        val screens = mapOf(
                binding.request to RequestController::class.java,
                binding.news to NewsfeedController::class.java,
                binding.info to InfoController::class.java)
        for ((button, screen) in screens) {
            button.performClick()
            // nextStartedActivity takes the intent this click just queued, so each pass sees only
            // its own button's intent.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            // The screen is built from that very intent, as the system would start it.
            val opened: Activity = Robolectric.buildActivity(screen, intent).setup().get()
            assertTrue(opened.findViewById<View>(R.id.toolbar).isShown)
        }
    }
}
