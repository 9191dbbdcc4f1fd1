/*
 * Wraps a contract freeze link as a single URL string.
 */
package com.talsatro.perfectgym.data

data class ContractFreezeLink(val url: String)
