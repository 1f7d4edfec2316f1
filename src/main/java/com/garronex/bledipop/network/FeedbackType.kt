/*
 * Names two feedback forms, a toast and a dialog.
 */
package com.garronex.bledipop.network

enum class FeedbackType {
    TOAST,
    DIALOG
}
