/*
 * Binds NewsAdapter item views without a laid-out list and checks their texts, the button label
 * and the click callback. bound calls the adapter's createViewHolder and bindViewHolder once per
 * news. It uses a context wrapped in AppTheme so the item layout inflates, and it records each
 * news passed to onTapRecipe in tapped.
 */
package com.garronex.bledipop.ui.news

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.garronex.bledipop.R
import com.garronex.bledipop.model.News
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsAdapterTest {

    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val tapped = mutableListOf<News>()

    /** Creates and binds one item view per news, as a RecyclerView would. */
    private fun bound(vararg news: News): List<View> {
        val adapter = NewsAdapter(news.toList(), object : NewsAdapter.NewsListener {
            override fun onTapRecipe(news: News) { tapped += news }
        })
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // View type 0 is passed for every position. Binding position i means the views come back
        // in the order of news.
        return news.indices.map { adapter.createViewHolder(parent, 0).also { holder -> adapter.bindViewHolder(holder, it) }.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun boundItemShowsTheNewsAndItsButtonCallsTheListener() {
        // An empty linkLabel makes the button show the label chosen for type "event".
        val news = News("Atelier cuisine", "Samedi à Lyon", "", "event")
        val item = bound(news).single()

        assertEquals("Atelier cuisine", item.text(R.id.titleNews))
        assertEquals("Samedi à Lyon", item.text(R.id.subtitleNews))
        assertEquals(context.getString(R.string.action_participate_event), item.text(R.id.btnParticipate))

        item.findViewById<View>(R.id.btnParticipate).performClick()
        assertSame(news, tapped.single())
    }

    @Test
    fun buttonLabelComesFromTheTypeOnlyWhenLinkLabelIsEmpty() {
        // A null or empty linkLabel falls back to a label picked by type: "product" gives the
        // discover-product text and "recipe" gives see-more. A non-empty label is shown as it is.
        val items = bound(
            News(linkLabel = null, type = "product"),
            News(linkLabel = "Voir la recette", type = "product"),
            News(linkLabel = "", type = "recipe")
        )

        assertEquals(
            listOf(context.getString(R.string.action_discover_product), "Voir la recette", context.getString(R.string.action_see_more)),
            items.map { it.text(R.id.btnParticipate) }
        )
    }
}
