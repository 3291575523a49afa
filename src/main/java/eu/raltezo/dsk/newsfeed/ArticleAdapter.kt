package eu.raltezo.dsk.newsfeed

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prof.rssparser.Article

import eu.raltezo.dsk.R

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * This class implements the custom adapter for the recyclerview.
 * It is used to handle the articles from the feed.
 * Elements need to be adapted to the layout in here.
 */
class ArticleAdapter: RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    var rowLayout: Int
    var mContext: Context

    var articles: ArrayList<Article>

    constructor(list : ArrayList<Article>, rowLayout : Int, context : Context){
       this.articles = list
        this.rowLayout = rowLayout
        this.mContext = context
    }

    /**
     * This list is the same object passed to the constructor, so clearing it also empties the
     * caller's list.
     */
    fun clearData() {
       if(articles != null)
        articles.clear()
    }


    /**
     * The parent is passed only for layout params; attachToRoot stays false because the
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int) : ArticleAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int{
        return articles.size
    }

    override fun onBindViewHolder(holder:ViewHolder, position: Int){
        val article = articles[position]

        Locale.setDefault(Locale.getDefault())

        // MMMM prints the full month name in the default locale, so this text follows the device
        // language.
        val df = SimpleDateFormat("dd MMMM yyyy")

        val dateFormatted : String = df.format(article?.pubDate)

        holder.title.text = article?.title
        holder.pubDate.text = dateFormatted

    }

    /**
     * The row layout must contain both title and pubDate as TextViews; otherwise the lookups throw
     * when a holder is created.
     */
    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView){
        var title : TextView = itemView.findViewById(R.id.title)
        var pubDate : TextView = itemView.findViewById(R.id.pubDate)
    }


}
