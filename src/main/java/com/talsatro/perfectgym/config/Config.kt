/*
 * Declares the app's configuration contract: implementers must supply multiCompany and apiUrl,
 * while every other property falls back to the getter default written here unless it is
 * overridden.
 */
package com.talsatro.perfectgym.config

interface Config {

    val multiCompany: Boolean
    val apiUrl: String
    val clientPortalUrl
        get() = "https://webportal.clubvendor.example/#/Profile/Contract"

    val whiteLabelId: String?
        get() = null

    val isWelcomeTextVisible: Boolean
        get() = true

    val isLoginWithFacebookAvailable: Boolean
        get() = false

    val reportIssueFormUrl
        get() = "https://www.clubapp.example/bugreport/"

    val membershipNotFoundFAQUrl
        get() = "https://www.clubapp.example/faq#n9"

    val termsOfServiceUrl
        get() = "https://www.clubapp.example/termsandconditions"

    /**
     * This default getter builds a new empty map on every read, so entries put into it are not
     * kept between accesses.
     */
    val wlApiErrors: MutableMap<String, Int>
        get() = mutableMapOf()

    // The white label's key for the emergency (offline) QR codes, shared with its clubs' gate readers
    val emergencyQrCodeKey: String
        get() = "YOUR_EMERGENCY_QR_CODE_KEY"
}
