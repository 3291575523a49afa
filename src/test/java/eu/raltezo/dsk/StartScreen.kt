package eu.raltezo.dsk

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launcher behind the README's start command, not one of the tests: it starts the app in its
 * host, Robolectric, as the launcher of a device would, with App and the MAIN/LAUNCHER activity
 * taken from the manifest, and prints what the start screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        println("${app.applicationInfo.loadLabel(app.packageManager)}: ${app.javaClass.name} started ${screen.name}")
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        for (i in 0 until root.childCount) {
            println(describe(root.getChildAt(i)))
        }
    }

    private fun describe(view: View): String {
        val name = view.resources.getResourceEntryName(view.id)
        val drawable = (view as? ImageView)?.drawable ?: view.background
        val shows = when {
            view.isClickable -> "button \"${view.contentDescription}\""
            drawable is GradientDrawable -> "%s %s".format(
                    if (drawable.shape == GradientDrawable.OVAL) "oval" else "rectangle",
                    "#%06X".format(drawable.color!!.defaultColor and 0xFFFFFF))
            else -> drawable.toString()
        }
        val pulse = view.animation?.let { ", pulsing every ${it.duration} ms, forever" } ?: ""
        return "  %-8s %dx%d px: %s%s".format(name, view.width, view.height, shows, pulse)
    }
}
