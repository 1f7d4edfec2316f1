/*
 * A modal view for choosing the current child and opening profile screens. It inflates its layout,
 * wires the profile, add-child and overlay clicks to start an activity or ask the host listener to
 * hide the modal, and builds one SelectChildView row per child read from ConfigDao. Each row
 * reports a tap back through select, which clears the other rows and switches the stored current
 * child. The host is only called through listener, and only if it has been set.
 */
package com.garronex.bledipop.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garronex.bledipop.R
import com.garronex.bledipop.dao.ConfigDao
import com.garronex.bledipop.model.Children
import com.garronex.bledipop.model.Config
import com.garronex.bledipop.ui.addchild.AddChildActivity
import com.garronex.bledipop.ui.profile.ProfileActivity

import org.jetbrains.anko.startActivity

class CustomProfilView : ConstraintLayout, SelectChildView.SelectedProfilModalListener {

    /**
     * While null, the profile and add-child buttons still start their activities, but nothing
     * hides the modal.
     */
    var listener: ProfileModalListener? = null

    private val childrensViews = ArrayList<SelectChildView>()
    private var currentConfig: Config? = null
    private var childrens: List<Children>? = emptyList()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor runs this once, so the child rows reflect the DAO state at construction
     * time only.
     */
    private fun init() {
        View.inflate(context, R.layout.modal_view_profil, this)
        findViewById<ConstraintLayout>(R.id.btnAccessProfil).setOnClickListener {
            context.startActivity<ProfileActivity>()
            listener?.hideModal()
        }

        findViewById<TextView>(R.id.btnAddChild).setOnClickListener {
            context.startActivity<AddChildActivity>()
            listener?.hideModal()
        }

        val dao = ConfigDao()
        currentConfig = dao.currentConfig

        // Only an explicit true swaps both icons; a null config or false keeps the layout's
        // default images.
        if (currentConfig?.isDad == true) {
            GlideApp.with(context.applicationContext)
                .load(R.drawable.icon_papa)
                .into(findViewById<ImageView>(R.id.iconParentProfilBtn))

            GlideApp.with(context.applicationContext)
                .load(R.drawable.icon_papa)
                .into(findViewById<ImageView>(R.id.imgProfile))
        }

        childrens = dao.childs
        // A row's index equals the child's position in childrens, which select relies on to map a
        // tap back to a child.
        childrens?.forEachIndexed { index, child ->
            SelectChildView(context).apply {
                initConfig(
                    index,
                    child.id == currentConfig?.currentChild?.id,
                    child.firstname,
                    this@CustomProfilView
                )

                this@CustomProfilView.findViewById<LinearLayout>(R.id.childSelectorLayout).addView(this)
                childrensViews.add(this)
            }
        }

        findViewById<ImageView>(R.id.overlayImg).setOnClickListener { listener?.hideModal() }
    }

    /**
     * Tapping row 1 of 3 unselects rows 0 and 2, and row 1 keeps the state it set itself.
     */
    override fun select(index: Int) {
        childrensViews.forEachIndexed { i, selectChildView ->
            if (index != i)
                selectChildView.unselect()
        }

        // The local copy lets the compiler smart-cast the mutable property to a non-null list for
        // the bounds check.
        val childrens = childrens
        if (childrens != null && index >= 0 && index < childrens.size) {
            val child = childrens[index]
            // showDaForNewCurrentChild is called only when the DAO call returns true.
            if (ConfigDao().switchChildSelectedAndShowDaIfNeeded(child))
                listener?.showDaForNewCurrentChild(child.id)
        }
    }

    interface ProfileModalListener {
        fun hideModal()
        fun showDaForNewCurrentChild(idChild: String)
    }
}
