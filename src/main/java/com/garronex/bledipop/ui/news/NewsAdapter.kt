/*
 * Binds a fixed list of News to top-position cards; the adapter only reads the list by position
 * and hands taps to one listener.
 */
package com.garronex.bledipop.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garronex.bledipop.R
import com.garronex.bledipop.model.News

/** Lists news items, each shown as a top-position card whose button calls [listener]. */
class NewsAdapter(private val news: List<News>, private val listener: NewsListener) :
    RecyclerView.Adapter<TopPositionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPositionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_top_position, parent, false)
        // Each holder gets the listener once at creation, not on every bind.
        return TopPositionViewHolder(view).also { it.listener = listener }
    }

    override fun onBindViewHolder(holder: TopPositionViewHolder, position: Int) {
        holder.bind(news[position])
    }

    /**
     * An empty list shows no cards.
     */
    override fun getItemCount() = news.size

    interface NewsListener {
        fun onTapRecipe(news: News)
    }
}
