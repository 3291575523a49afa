/*
 * Stand-in for com.prof.rssparser's Parser, which no registry here serves. execute(url) fetches
 * the feed off the main thread and reads the <item>s of an RSS 2.0 document with Android's
 * XmlPullParser; the listener given to onFinish gets the items, or onError for an unreachable
 * URL, an HTTP error or a body that is not RSS, on the main thread.
 */
package com.prof.rssparser

import android.os.Handler
import android.os.Looper
import android.util.Xml
import org.xmlpull.v1.XmlPullParser
import java.io.InputStream
import java.net.URL
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class Parser {

    interface OnTaskCompleted {
        fun onTaskCompleted(list: ArrayList<Article>)
        fun onError()
    }

    private var listener: OnTaskCompleted? = null

    fun onFinish(listener: OnTaskCompleted) {
        this.listener = listener
    }

    fun execute(url: String) {
        Thread {
            val articles = try {
                URL(url).openStream().use { read(it) }
            } catch (e: Exception) {
                null
            }
            // Posted, so a listener set right after execute is in place when this runs.
            Handler(Looper.getMainLooper()).post {
                if (articles != null) listener?.onTaskCompleted(articles) else listener?.onError()
            }
        }.start()
    }

    private fun read(input: InputStream): ArrayList<Article> {
        val xml = Xml.newPullParser()
        xml.setInput(input, null)
        xml.nextTag()
        xml.require(XmlPullParser.START_TAG, null, "rss")
        val articles = ArrayList<Article>()
        var fields: MutableMap<String, String>? = null
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.eventType == XmlPullParser.START_TAG) {
                when {
                    xml.name == "item" -> fields = HashMap()
                    fields != null && xml.name in ITEM_FIELDS -> fields[xml.name] = xml.nextText().trim()
                }
            } else if (xml.eventType == XmlPullParser.END_TAG && xml.name == "item" && fields != null) {
                articles.add(Article(fields["title"], fields["link"], fields["pubDate"]?.let(::parseDate)))
                fields = null
            }
        }
        return articles
    }

    /** RFC 822 dates, as RSS 2.0 gives them; null for any other form. */
    private fun parseDate(text: String) = try {
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(text)
    } catch (e: ParseException) {
        null
    }

    private companion object {
        val ITEM_FIELDS = setOf("title", "link", "pubDate")
    }
}
