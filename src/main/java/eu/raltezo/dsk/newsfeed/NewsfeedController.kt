/*
 * Shows an RSS feed as a pull-to-refresh list of articles and opens a tapped article's link in a
 * custom tab. onCreate sets up the toolbar, list and refresh container, then calls loadFeed, which
 * the refresh gesture also calls. On success loadFeed builds a new LastAdapter over the returned
 * articles and stops the refresh spinner. On error it stops the spinner and shows a toast. All
 * callbacks share the binding field, which onDestroy unbinds.
 */
package eu.raltezo.dsk.newsfeed

import android.content.Intent
import android.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.widget.Toast

import com.github.nitrico.lastadapter.LastAdapter
import com.prof.rssparser.Article
import com.prof.rssparser.Parser

import eu.raltezo.dsk.BR
import eu.raltezo.dsk.MainActivity
import eu.raltezo.dsk.R
import eu.raltezo.dsk.databinding.NewsFeedBinding
import eu.raltezo.dsk.databinding.RowBinding

/**
 * This controller class handles the news and needs the library "rssParser" to work.
 * It implemented a listener for the data and shows it in a list.
 */
class NewsfeedController: AppCompatActivity() {

    /**
     * Set only in onCreate, so every later use goes through safe calls.
     */
    var binding: NewsFeedBinding? = null

    /**
     * The dsk.feedUrl system property overrides the feed address; without it the built-in default
     * is used.
     */
    val urlString = System.getProperty("dsk.feedUrl", "http://news.example/EINSATZBERICHTE/rw_common/plugins/stacks/armadillo/feed.rss")



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.news_feed)

        // setup toolbar
        binding?.toolbarTitle?.text = "News"
        binding?.toolbar?.setNavigationOnClickListener {
            goToStart()
        }

        binding?.list?.layoutManager = LinearLayoutManager(this)
        binding?.list?.itemAnimator = DefaultItemAnimator()
        binding?.list?.setHasFixedSize(true)

        binding?.container?.setColorSchemeResources(R.color.background, R.color.headcolor)
        binding?.container?.canChildScrollUp()
        // Pull-to-refresh reruns the whole load, and a successful load attaches a new adapter in
        // place of the old one.
        binding?.container?.setOnRefreshListener { loadFeed() }

        loadFeed()
    }

    private fun loadFeed (){
        // Each load creates its own Parser, and only its two callbacks turn the refresh spinner
        // off.
        val parser = Parser()
        parser.execute(urlString)
        parser.onFinish(object : Parser.OnTaskCompleted{

            @SuppressLint("ResourceAsColor")
            override fun onTaskCompleted(list: ArrayList<Article>) {

                binding?.let { binding ->
                    binding.list?.let { recyclerView ->
                        val adapter = LastAdapter(list, BR.item).map<Article, RowBinding>(R.layout.row) {
                            onClick {
                                // create the custom tab
                                it.binding.item?.let {
                                    val builder = CustomTabsIntent.Builder()
                                    // use the back arrow as close button
                                    val backImage = BitmapFactory.decodeResource(resources, R.drawable.back_arrow)
                                    builder.setCloseButtonIcon(backImage)
                                    // set title and toolbar color
                                    builder.setShowTitle(true)
                                    // The tab's toolbar uses the same background colour as the
                                    // app.
                                    builder.setToolbarColor(ContextCompat.getColor(this@NewsfeedController, R.color.background))
                                    val customTab = builder.build()
                                    // open the custom tab
                                    customTab.launchUrl(this@NewsfeedController, Uri.parse(it.link))
                                }
                            }
                        }

                        adapter.into(recyclerView)

                        binding.container?.let {
                            // Ends the spinner that the refresh gesture started.
                            it.isRefreshing = false
                        }
                    }
                }
            }

            override fun onError() {
                // UI work in onError runs through runOnUiThread.
                runOnUiThread {
                    binding?.let {
                        it.container?.let {
                            it.isRefreshing = false
                        }
                    }

                    Toast.makeText(this@NewsfeedController, "Unable to load data.", Toast.LENGTH_LONG).show();
                    Log.i("Unable to load", "articles")
                }
            }
        })
    }

    override fun onDestroy() {
        binding?.unbind()
        super.onDestroy()
    }

    /**
     * Starts MainActivity without finishing this activity, so this activity stays on the back
     * stack.
     */
    private fun goToStart() {
        // start the main activity
        val i = Intent(this@NewsfeedController, MainActivity::class.java)
        startActivity(i)
    }

}
