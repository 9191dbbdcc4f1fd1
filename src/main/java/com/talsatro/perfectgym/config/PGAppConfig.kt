/*
 * Single-company Config with a fixed API base URL and white-label id; any property not listed
 * keeps the interface default.
 */
package com.talsatro.perfectgym.config

object PGAppConfig : Config {

    override val multiCompany: Boolean = false
    override val apiUrl: String = "https://goapi2.clubvendor.example/v1/"
    override val whiteLabelId: String? = "YOUR_WHITE_LABEL_ID"
    override val isWelcomeTextVisible: Boolean = true

}
