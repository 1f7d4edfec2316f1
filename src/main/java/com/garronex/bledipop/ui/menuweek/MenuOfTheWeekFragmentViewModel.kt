package com.garronex.bledipop.ui.menuweek

import androidx.lifecycle.ViewModel

class MenuOfTheWeekFragmentViewModel : ViewModel() {

    /** Which day arrows the menu of the week offers from the shown day. */
    enum class ChangeDay {
        BOTH,
        PREVIOUS,
        NEXT
    }
}
