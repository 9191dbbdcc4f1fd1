/*
 * Wraps the generated contract-freeze link string in a single required field.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GenerateContractFreezeLinkGoApiDto(val contractFreezeLink: String)
