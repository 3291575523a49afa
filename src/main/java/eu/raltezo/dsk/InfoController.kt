package eu.raltezo.dsk

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.View
import eu.raltezo.dsk.databinding.InfoBinding

/**
 * The datenschutz and impressum rows open their web pages in a Custom Tab. The toolbar navigation
 * icon starts MainActivity.
 */
class InfoController : AppCompatActivity() {

    /**
     * Null until setContentView in onCreate, hence the safe calls.
     */
    var binding: InfoBinding? = null


    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.info)

        binding?.datenschutz?.setOnClickListener(object : View.OnClickListener{
            @SuppressLint("ResourceAsColor")
            override fun onClick(p0: View?) {
                ////this is the builder of the tab
                var customIntent: CustomTabsIntent
                val builder = CustomTabsIntent.Builder()
                @SuppressLint("ResourceType")
                val img = BitmapFactory.decodeResource(this@InfoController.resources, R.drawable.back_arrow)
                builder.setCloseButtonIcon(img)//sets the back button icon to the one given (imaga must be bmp!)
                builder.setShowTitle(true)//sets the title to show
                // getColor turns the resource id into an ARGB int. Passing R.color.background
                // directly would be read as a colour value.
                builder.setToolbarColor(ContextCompat.getColor(this@InfoController, R.color.background))//sets the color of the toolbar that moves upwards
                customIntent = builder.build()//builds the custom tab
                customIntent.launchUrl(this@InfoController, Uri.parse("http://site.example/DATENSCHUTZ/"))//sets and loads the URL
            }
        })

        // Same tab setup as the datenschutz row. Only the URL differs.
        binding?.impressum?.setOnClickListener(object : View.OnClickListener{
            @SuppressLint("ResourceAsColor")
            override fun onClick(p0: View?) {
                ////this is the builder of the tab
                var customIntent: CustomTabsIntent
                val builder = CustomTabsIntent.Builder()
                @SuppressLint("ResourceType")
                val img = BitmapFactory.decodeResource(this@InfoController.resources, R.drawable.back_arrow)
                builder.setCloseButtonIcon(img)//sets the back button icon to the one given (imaga must be bmp!)
                builder.setShowTitle(true)//sets the title to show
                builder.setToolbarColor(ContextCompat.getColor(this@InfoController, R.color.background))//sets the color of the toolbar that moves upwards
                customIntent = builder.build()//builds the custom tab
                customIntent.launchUrl(this@InfoController, Uri.parse("http://site.example/IMPRESSUM/"))//sets and loads the URL
            }
        })

        binding?.toolbar?.setNavigationOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // This starts a new MainActivity on top of the back stack rather than finishing
                // this screen.
                var intent = Intent(this@InfoController, MainActivity::class.java)
                startActivity(intent)
            }
        })
    }
}
