/*
 * Holds the token, company id, remote account id and trigger streams as one CompanyDataI, which
 * can be passed as a DataFetcher trigger.
 */
package com.talsatro.perfectgym.data.repo

import com.talsatro.perfectgym.util.Optional
import io.reactivex.Observable

class CompanyDataT(
        override val tokenS: Observable<Optional<String>>,
        override val companyIdS: Observable<Optional<Long>>,
        override val remoteAccountId: Observable<Optional<Long>>,
        override val triggerS: Observable<Unit>
) : CompanyDataI
