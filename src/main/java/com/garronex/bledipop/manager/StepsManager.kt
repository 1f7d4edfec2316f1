package com.garronex.bledipop.manager

object StepsManager {

    /**
     * True when the steps differ in number, text or order.
     */
    fun areStepsDifferents(oldSteps: List<String>, newSteps: List<String>): Boolean = oldSteps != newSteps
}
