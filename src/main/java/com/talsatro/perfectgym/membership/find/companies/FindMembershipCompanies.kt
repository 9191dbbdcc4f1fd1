/*
 * Company search screen contract: the rendered company list plus the query-change and
 * company-choice events it sends.
 */
package com.talsatro.perfectgym.membership.find.companies

import com.talsatro.perfectgym.data.DbCompany

interface FindMembershipCompanies {

    data class State(val companies: List<DbCompany>)

    sealed class Event {
        data class ChangeQuery(val query: String?) : Event()
        data class ChooseCompany(val companyId: Long) : Event()
    }
}
