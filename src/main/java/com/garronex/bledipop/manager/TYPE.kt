package com.garronex.bledipop.manager

/** Kind of a [LogManager] line; network and UI lines are indented. */
enum class TYPE {
    NETWORK_USE,
    UI,
    DATABASE
}
