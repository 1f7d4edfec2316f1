package com.garronex.bledipop.model

/**
 * A child sent with a registration; no field is read by the app's code.
 */
class ChildrenTemp
