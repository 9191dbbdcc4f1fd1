/*
 * AppCommand carrying a device token registration id that may be null.
 */
package com.talsatro.perfectgym.data

data class SaveDeviceTokenRegistrationId(val registrationId: String?) : AppCommand()
