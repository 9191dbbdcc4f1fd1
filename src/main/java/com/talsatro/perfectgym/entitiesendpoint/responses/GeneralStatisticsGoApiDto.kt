/*
 * Aggregate company and account counts; each defaults to null, so any subset may be present.
 */
package com.talsatro.perfectgym.entitiesendpoint.responses

class GeneralStatisticsGoApiDto(
    val companiesCount: Int? = null,
    val whiteLabelCompaniesCount: Int? = null,
    val accountsCount: Int? = null,
    val whiteLabelAccountsCount: Int? = null,
    val remoteAccountsCount: Int? = null,
    val selectedRemoteAccountsCount: Int? = null
)
