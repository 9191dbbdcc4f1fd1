/*
 * Closed set of OAuth callback values: either a token plus a verifier, or a code.
 */
package com.talsatro.perfectgym.data

sealed class OAuthParameter {
    data class OAuth1(val oauthToken: String, val oauthVerifier: String) : OAuthParameter()
    data class OAuth2(val oauthCode: String) : OAuthParameter()
}
