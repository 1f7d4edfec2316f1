package com.garronex.bledipop.utils

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garronex.bledipop.R

/**
 * One child in the profile modal: the child's name, highlighted while selected. Tapping an
 * unselected chip selects it and reports its index; tapping the selected one does nothing.
 */
class SelectChildView(context: Context) : FrameLayout(context) {

    private var index = -1
    private var listener: SelectedProfilModalListener? = null

    init {
        View.inflate(context, R.layout.view_select_child, this)
        setOnClickListener {
            if (!isSelected) {
                isSelected = true
                listener?.select(index)
            }
        }
    }

    fun initConfig(index: Int, selected: Boolean, name: String?, listener: SelectedProfilModalListener) {
        this.index = index
        this.listener = listener
        isSelected = selected
        findViewById<TextView>(R.id.childName).text = name
    }

    fun unselect() {
        isSelected = false
    }

    interface SelectedProfilModalListener {
        fun select(index: Int)
    }
}
