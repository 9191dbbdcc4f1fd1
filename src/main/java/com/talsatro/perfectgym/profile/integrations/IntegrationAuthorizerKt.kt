/*
 * Aliases the String-consuming callback type that AndroidIntegrationAuthorizer implements.
 */
@file:JvmName("IntegrationAuthorizerKt")

package com.talsatro.perfectgym.profile.integrations

internal typealias IntegrationAuthorizer = (String) -> Unit
