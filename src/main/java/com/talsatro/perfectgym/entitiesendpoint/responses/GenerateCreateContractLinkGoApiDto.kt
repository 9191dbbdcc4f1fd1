/*
 * Wraps the generated create-contract link string in a single required field.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GenerateCreateContractLinkGoApiDto(val createContractLink: String)
