/*
 * QR code string with its validity in minutes and optional seconds, null by default.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GenerateQrCodeGoApiResult(
    val code: String,
    val validTimeInMinutes: Int,
    val validTimeInSeconds: Int? = null
)
