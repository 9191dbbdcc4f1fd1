/*
 * Wraps a create-contract link as a single URL string.
 */
package com.talsatro.perfectgym.data

data class CreateContractLink(val url: String)
