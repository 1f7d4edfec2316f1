package com.garronex.bledipop.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * The 12 fields of the generated proxy. Only id, dateOfBirth, firstname and gender come from the
 * profile; the others are the child's local food-diversification (DA) state.
 */
open class Children(
    var id: String = "",
    var dateOfBirth: Date? = null,
    var firstname: String? = null,
    var gender: String? = null,
    var startOfDa: Date? = null,
    var stateOfDa: String? = null,
    var dayOfDa: Int? = null,
    var listLikes: RealmList<String> = RealmList(),
    var listDisikes: RealmList<String> = RealmList(),
    var listDaTipSeen: RealmList<String> = RealmList(),
    var passedDaCheck: Boolean = false,
    var fourMonthOrMore: Boolean = false
) : RealmObject() {

    /**
     * A stored child to send back unchanged in a profile update. A child is always stored with its
     * birth date; without one this throws rather than send a made-up date.
     */
    fun mapToChildrenTempUdpate() = ChildrenTempUdpate(
        id = id,
        firstname = firstname.orEmpty(),
        dateOfBirth = checkNotNull(dateOfBirth) { "Child $id has no birth date" },
        gender = gender ?: "I",
        delete = false
    )
}
