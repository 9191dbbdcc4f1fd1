/*
 * AppCommand carrying a nullable flag, so null is a third state beside true and false.
 */
package com.talsatro.perfectgym.data

data class SaveFacebookLoginDialogShown(val facebookLoginDialogShown: Boolean?) : AppCommand()
