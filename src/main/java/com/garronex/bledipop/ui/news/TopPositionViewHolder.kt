/*
 * Fills one recycler row from a News item: title, subtitle, image, and a call-to-action button.
 * The holder is reused across items, so bind resets the button's tap handler each time. The owning
 * adapter assigns listener, and a button tap passes the bound item back through it. A null item
 * leaves the row as it was.
 */
package com.garronex.bledipop.ui.news

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garronex.bledipop.R
import com.garronex.bledipop.model.News
import com.garronex.bledipop.utils.GlideApp
import com.google.android.material.button.MaterialButton
import kotlinx.android.extensions.LayoutContainer
import android.view.View

class TopPositionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Set by the owner after creation; while it is null, button taps are ignored.
     */
    var listener: NewsAdapter.NewsListener? = null

    fun bind(news: News?) {
        if (news != null) {

            // A null title or subtitle clears the text a recycled holder showed before.
            containerView.findViewById<TextView>(R.id.titleNews).text = news.title

            containerView.findViewById<TextView>(R.id.subtitleNews).text = news.subtitle

            // The item's own label wins. Only when that label is null or empty is a fixed label
            // chosen by type; for example, type "event" gives the participate-event string.
            if (news.linkLabel.isNullOrEmpty()) {
                when (news.type) {
                    "event" -> containerView.findViewById<MaterialButton>(R.id.btnParticipate).text = containerView.context.getString(R.string.action_participate_event)
                    "product" -> containerView.findViewById<MaterialButton>(R.id.btnParticipate).text = containerView.context.getString(R.string.action_discover_product)
                }
            } else {
                containerView.findViewById<MaterialButton>(R.id.btnParticipate).text = news.linkLabel
            }

            // Replaced on each bind so the lambda captures this item rather than one shown earlier
            // in the same holder.
            containerView.findViewById<MaterialButton>(R.id.btnParticipate).setOnClickListener {
                listener?.onTapRecipe(news)
            }

            // A null URL makes Glide clear the image a recycled holder showed before.
            GlideApp
                    .with(containerView.context)
                    .load(news.imageUrl)
                    .into(containerView.findViewById(R.id.imgNews))
        }
    }
}
