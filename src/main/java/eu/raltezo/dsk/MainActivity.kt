/*
 * Shows the start screen, where three star layers pulse in opacity without end and three buttons
 * open the request, newsfeed and info screens. Every animation and listener hangs off views of the
 * binding, so all of them are wired in onCreate after setContentView.
 */
package eu.raltezo.dsk

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import eu.raltezo.dsk.databinding.ActivityMainBinding
import eu.raltezo.dsk.newsfeed.NewsfeedController

class MainActivity : AppCompatActivity() {

    /**
     * Null until onCreate sets it, so each view access goes through a safe call.
     */
    var binding: ActivityMainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding?.stars1?.let {
            // Fades alpha from 1 to 0.4 over 500 ms, then REVERSE fades it back; INFINITE repeats
            // this, one full pulse every 1000 ms.
            val anim = AlphaAnimation(1f, 0.4f)
            anim.duration = 500
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            it.startAnimation(anim)
        }
        // The durations of 500, 700 and 600 ms differ, so the three layers drift out of step
        // rather than pulsing together.
        binding?.stars2?.let {
            val anim = AlphaAnimation(1f, 0.5f)
            anim.duration = 700
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            it.startAnimation(anim)
        }
        binding?.stars3?.let {
            val anim = AlphaAnimation(1f, 0.3f)
            anim.duration = 600
            anim.repeatMode = Animation.REVERSE
            anim.repeatCount = Animation.INFINITE
            it.startAnimation(anim)
        }


        // The intents carry no extras or flags, so each tap starts the target screen on top of
        // this one.
        binding?.request?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(this@MainActivity, RequestController::class.java)
                startActivity(intent)
            }
        })

        binding?.news?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(this@MainActivity, NewsfeedController::class.java)
                startActivity(intent)
            }
        })

        binding?.info?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                val intent = Intent(this@MainActivity, InfoController::class.java)
                startActivity(intent)
            }
        })




    }
}
