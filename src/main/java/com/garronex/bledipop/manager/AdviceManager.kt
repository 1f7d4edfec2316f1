/*
 * Maps an advice type string to the string resource for its title and the drawable resource for
 * its icon.
 */
package com.garronex.bledipop.manager

import com.garronex.bledipop.R

class AdviceManager {
    companion object {
        fun getTitleForType(
                type: String?
        ): Int {
            // Null or unknown types keep this did-you-know title, which is also what
            // "did-you-know" itself gets.
            var title = R.string.advice_did_you_know
            when(type) {
                "tips" -> title = R.string.advice_tips
                "memos" -> title = R.string.advice_memos
                "true-false" -> title = R.string.advice_true_or_false
            }
            return title
        }

        /**
         * Takes a non-null type, unlike the title lookup; any unknown type falls back to the
         * did-you-know icon.
         */
        fun getIconForType(type: String): Int {
            return when(type) {
                "tips" -> R.drawable.icon_advice_tips
                "memos" -> R.drawable.icon_advice_memos
                "true-false" -> R.drawable.icon_advice_true_or_false
                "did-you-know" -> R.drawable.icon_advice_did_you_know
                else -> R.drawable.icon_advice_did_you_know
            }
        }
    }
}
