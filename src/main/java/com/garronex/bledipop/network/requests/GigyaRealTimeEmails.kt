/*
 * Email data: only email is required, and the template id and redirectUrl are optional.
 */
package com.garronex.bledipop.network.requests

data class GigyaRealTimeEmails(
    val emailTemplateId: String = "",
    val email: String,
    val redirectUrl: String? = null,
)
