/*
 * Bundles the combined selection flag, the optional company id of the latest selected account, and
 * a data-free Unit trigger.
 */
package com.talsatro.perfectgym.data

import com.talsatro.perfectgym.util.Optional

import io.reactivex.Observable

data class SelectedRemoteAccountAppModelOutput(
        val hasRemoteAccountSelectedS: Observable<Boolean>,
        val selectedRemoteAccountCompanyIdS: Observable<Optional<Long>>,
        val hasRemoteAccountSelectedTriggerS: Observable<Unit>
)
