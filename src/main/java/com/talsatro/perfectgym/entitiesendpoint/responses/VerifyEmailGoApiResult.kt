package com.talsatro.perfectgym.entitiesendpoint.responses

class VerifyEmailGoApiResult(val action: String) {

    // What the app does next with the e-mail address it checked.
    enum class Action(val action: String) {
        LOG_IN("LogIn"),
        PASSWORD_FB("PasswordFb"),
        SIGN_UP("SignUp"),
        ON_LINE_JOIN("OnLineJoin");

        companion object {
            fun fromValue(action: String?): Action? = values().firstOrNull { it.action == action }
        }
    }
}
