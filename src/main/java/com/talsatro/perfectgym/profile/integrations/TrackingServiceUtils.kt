/*
 * Appends a request token to authUrl as the oauth_token query parameter.
 */
package com.talsatro.perfectgym.profile.integrations

import com.talsatro.perfectgym.data.TrackingService

fun TrackingService.formatAuthUrl(requestToken: String) = "$authUrl?oauth_token=$requestToken"
