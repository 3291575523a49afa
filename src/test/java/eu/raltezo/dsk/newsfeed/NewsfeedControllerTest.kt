/*
 * Opens the news screen against a MockWebServer serving a small RSS feed, started before and shut
 * down after each test, and checks the listed rows, opening a row's link, refreshing by pull, load
 * failures and the toolbar icon. feed builds the XML, openNews waits for the first rows because
 * the feed arrives off the main thread, and rows reads title and date text from the attached rows.
 * The last test drives ArticleAdapter directly, with no screen.
 */
package eu.raltezo.dsk.newsfeed

import android.support.v4.widget.SwipeRefreshLayout
import android.widget.FrameLayout
import android.widget.TextView
import com.prof.rssparser.Article
import eu.raltezo.dsk.R
import eu.raltezo.dsk.assertOpenedInCustomTab
import eu.raltezo.dsk.assertStartedMainActivity
import eu.raltezo.dsk.clickNavigationIcon
import eu.raltezo.dsk.openFromStart
import eu.raltezo.dsk.waitUntil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class NewsfeedControllerTest {

    private val server = MockWebServer()

    /**
     * Item i links to /i and is dated day 5 plus i, so two titles give 05 and 06 March; the day
     * stays two digits only for up to five titles.
     */
    private fun feed(vararg titles: String) = MockResponse().setBody(
            "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>Berichte</title>" +
            titles.mapIndexed { i, title ->
                "<item><title>$title</title><link>http://news.example/$i</link>" +
                "<pubDate>Fri, 0${i + 5} Mar 2027 12:00:00 +0000</pubDate></item>"
            }.joinToString("") + "</channel></rss>")

    @Before
    fun startFeed() {
        server.start()
        System.setProperty("dsk.feedUrl", server.url("/feed.rss").toString())
    }

    @After
    fun stopFeed() = server.shutdown()

    private fun openNews(): NewsfeedController {
        val news = openFromStart(NewsfeedController::class.java) { it.news }
        waitUntil { news.binding!!.list.adapter != null && news.binding!!.list.childCount > 0 }
        return news
    }

    private fun rows(news: NewsfeedController) = news.binding!!.list.run {
        (0 until childCount).map { getChildAt(it) }.map {
            // Only attached rows are read, in screen order.
            it.findViewById<TextView>(R.id.title).text.toString() to it.findViewById<TextView>(R.id.pubDate).text.toString()
        }
    }

    private fun refresh(news: NewsfeedController) {
        // The listener that a pull on the list runs.
        val container = news.binding!!.container
        // Set true first, so a later isRefreshing of false shows that the controller stopped the
        // spinner.
        container.isRefreshing = true
        // Depends on the support library naming this field mListener.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(container) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun listsEachItemWithItsTitleAndDate() {
        server.enqueue(feed("Erster Bericht", "Zweiter Bericht"))
        val news = openNews()
        assertEquals("News", news.binding!!.toolbarTitle.text.toString())
        // The list shows dates as day.month.year, unlike the long form ArticleAdapter gives in the
        // last test.
        assertEquals(listOf("Erster Bericht" to "05.03.2027", "Zweiter Bericht" to "06.03.2027"), rows(news))
        assertEquals("/feed.rss", server.takeRequest().path)
    }

    @Test
    fun tappingARowOpensItsLinkInACustomTab() {
        server.enqueue(feed("Erster Bericht", "Zweiter Bericht"))
        val news = openNews()
        // Row 1 is the second item, whose link ends in /1.
        news.binding!!.list.getChildAt(1).performClick()
        assertOpenedInCustomTab(news, "http://news.example/1")
    }

    @Test
    fun pullingDownListsTheFeedAsItIsNow() {
        server.enqueue(feed("Erster Bericht"))
        val news = openNews()
        server.enqueue(feed("Neuer Bericht", "Erster Bericht"))
        refresh(news)
        // Waits for the new count, since the old list already had rows.
        waitUntil { news.binding!!.list.childCount == 2 }
        // Order and dates follow the new feed: the new item is now first, with day 05.
        assertEquals(listOf("Neuer Bericht" to "05.03.2027", "Erster Bericht" to "06.03.2027"), rows(news))
        assertFalse(news.binding!!.container.isRefreshing)
    }

    @Test
    fun aFeedThatCannotBeLoadedToastsAndStopsTheSpinner() {
        server.enqueue(feed("Erster Bericht"))
        val news = openNews()
        // A 404 and a body that is not RSS both end in the same toast and a stopped spinner.
        for (failure in listOf(MockResponse().setResponseCode(404), MockResponse().setBody("<html><body>Wartung</body></html>"))) {
            ShadowToast.reset()
            server.enqueue(failure)
            refresh(news)
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Unable to load data.", ShadowToast.getTextOfLatestToast())
            assertFalse(news.binding!!.container.isRefreshing)
        }

        ShadowToast.reset()
        // With the server down the connection fails, and a freshly opened screen toasts the same
        // message.
        server.shutdown()
        openFromStart(NewsfeedController::class.java) { it.news }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unable to load data.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun toolbarIconLeadsToStart() {
        server.enqueue(feed("Erster Bericht"))
        val news = openNews()
        clickNavigationIcon(news.binding!!.toolbar)
        assertStartedMainActivity(news)
    }

    @Test
    fun articleAdapterShowsTitleAndLongDateAndClearsItsList() {
        val context = RuntimeEnvironment.getApplication()
        val articles = arrayListOf(Article("Erster Bericht", "http://news.example/0", Date(1804248000000)))
        val adapter = ArticleAdapter(articles, R.layout.row, context)
        // The FrameLayout serves only as parent for inflating the row.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Erster Bericht", holder.title.text.toString())
        assertEquals("05 March 2027", holder.pubDate.text.toString())
        adapter.clearData()
        assertEquals(0, adapter.itemCount)
        // clearData empties the very list passed in, not a copy of it.
        assertEquals(0, articles.size)
    }
}
