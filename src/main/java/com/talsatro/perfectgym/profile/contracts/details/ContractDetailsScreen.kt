/*
 * A CoordinatorLayout view that turns user input into ContractDetails events and draws a
 * ContractDetails.State. During construction it inflates its layout, binds it, and then wires five
 * sources into the one events relay: swipe-to-refresh, the outstanding and upcoming
 * ContractCharges widgets, the payment-choice dialog and the freeze button. Each source's own
 * events are mapped to a screen event. render accepts a null state. In that case the contract text
 * fields keep whatever they last showed, while the charge widgets, dialog, refresh spinner and
 * freeze button are reset. The dialog is closed whenever the view leaves the window.
 */
package com.talsatro.perfectgym.profile.contracts.details

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.RemoteAccountContract
import com.talsatro.perfectgym.databinding.ContractDetailsScreenBinding
import com.talsatro.perfectgym.profile.contracts.details.ContractDetails.Event
import com.talsatro.perfectgym.util.formatAmount
import com.talsatro.perfectgym.util.getDisplayLocalizedDate
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.throttledRefreshes
import com.talsatro.perfectgym.util.toInstant
import com.talsatro.perfectgym.util.toUtcDateTime
import com.talsatro.perfectgym.views.dialog.contract.ChoosePaymentsDialog
import com.talsatro.perfectgym.widget.ContractCharges
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ContractDetailsScreen @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), PGView<ContractDetails.State, ContractDetails.Event> {

    /**
     * A PublishRelay only passes events to subscribers present at emission time, so anything
     * emitted before the presenter subscribes is dropped.
     */
    override val events: Relay<ContractDetails.Event> = PublishRelay.create()
    private val choosePaymentsDialog: ChoosePaymentsDialog = ChoosePaymentsDialog(context)

    init {
        inflate(R.layout.contract_details_screen, true)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this bind happens
     * after the layout is inflated above and can find its child views.
     */
    private val binding = ContractDetailsScreenBinding.bind(this)

    init {
        binding.toolbar.setupTitle(R.string.android_contract_details_title)
        binding.contractDetailsSwipeToRefresh.throttledRefreshes()
                .map { Event.Refresh }
                .subscribeForever(events)
        // Both charge widgets map Pay, Dismiss and Retry to the same three screen events, so the
        // receiver of events cannot tell which widget produced them.
        binding.outstandingCharges.events.run {
            Observable.merge(
                    ofType(ContractCharges.Event.Pay::class.java).map { Event.PayClicked },
                    ofType(ContractCharges.Event.Dismiss::class.java).map { Event.DismissPayment },
                    ofType(ContractCharges.Event.Retry::class.java).map { Event.RetryPayment }
            )
                    .subscribeForever(events)
        }
        binding.upcomingCharges.events.run {
            Observable.merge(
                    ofType(ContractCharges.Event.Pay::class.java).map { Event.PayClicked },
                    ofType(ContractCharges.Event.Dismiss::class.java).map { Event.DismissPayment },
                    ofType(ContractCharges.Event.Retry::class.java).map { Event.RetryPayment }
            )
                    .subscribeForever(events)
        }
        // The dialog's three choices become separate screen events, and its Hide event becomes
        // HideDialog.
        choosePaymentsDialog.events.run {
            Observable.merge(
                    ofType(ChoosePaymentsDialog.Event.PayOutstanding::class.java).map { Event.PayOffOutstanding },
                    ofType(ChoosePaymentsDialog.Event.PayOutstandingAndUpcoming::class.java).map { Event.PayOffOutstandingAndUpcoming },
                    ofType(ChoosePaymentsDialog.Event.Hide::class.java).map { Event.HideDialog }
            )
                    .subscribeForever(events)
        }
        binding.freezeContractButton.throttledClicks()
                .map { Event.FreezeContract }
                .subscribeForever(events)
    }

    val toolbar: Toolbar get() = binding.toolbar

    /**
     * Dismissing first means the dialog does not stay on screen after this view is detached.
     */
    override fun onDetachedFromWindow() {
        choosePaymentsDialog.dismiss()
        super.onDetachedFromWindow()
    }

    override fun render(state: ContractDetails.State?) {
        // The five text renderers run only when both the state and its contract are non-null;
        // otherwise the previous texts remain.
        state?.contract?.run {
            renderContractType()
            renderContractName()
            renderClub()
            renderValidity()
            renderPayment()
        }
        renderPayments(state)
        choosePaymentsDialog.render(state?.dialogState)
        // A null state counts as not busy and hides the freeze button.
        binding.contractDetailsSwipeToRefresh.isRefreshing = state != null && state.isBusy
        binding.freezeContractButton.setVisible(state != null && state.isContractFreezeVisible)
    }

    /**
     * Each date goes through an instant, then a UTC date-time and a local date, before localized
     * formatting. With both dates the text is the "validity" range string. With only a start date
     * it is the "from" string. Without a start date it falls back to the default detail, even if
     * an end date exists.
     */
    private fun RemoteAccountContract.renderValidity() {
        val startDate = startDate?.toInstant()?.toUtcDateTime()?.toLocalDate()?.getDisplayLocalizedDate()
        val endDate = endDate?.toInstant()?.toUtcDateTime()?.toLocalDate()?.getDisplayLocalizedDate()
        binding.contractValidity.text = when {
            startDate != null && endDate != null -> DI.translate(R.string.android_contract_details_validity_text, null, startDate, endDate)
            startDate != null && endDate == null -> DI.translate(R.string.android_contract_details_validity_text_from, null, startDate)
            else -> null
        }.orDefaultDetail()
    }

    private fun RemoteAccountContract.renderClub() {
        binding.contractClub.text = homeClubName.orDefaultDetail()
    }

    private fun RemoteAccountContract.renderContractName() {
        binding.contractName.text = name.orDefaultDetail()
    }

    /**
     * For a null state both charge widgets are only hidden and not re-rendered. For a non-null
     * state, upcomingPayment may be null and is passed on as a null widget state.
     */
    private fun renderPayments(state: ContractDetails.State?) {
        if (state == null) {
            binding.outstandingCharges.setVisible(visible = false)
            binding.upcomingCharges.setVisible(visible = false)
        } else {
            binding.outstandingCharges.setVisible(state.isOutstandingChargesVisible)
            binding.outstandingCharges.render(state.outstandingCharges.toOutstandingChargesState())
            binding.upcomingCharges.setVisible(state.isUpcomingPaymentsVisible)
            binding.upcomingCharges.render(state.upcomingPayment.toUpcomingChargeState())
        }
    }

    /**
     * Days take precedence over months. For example, with days 0, months 12 and a formatted price
     * P, the text becomes "P / 12" plus the plural word for months. When both counts are 0 or
     * less, the early return leaves the previous text unchanged.
     */
    private fun RemoteAccountContract.renderPayment() {
        val price = formatAmount(payment.toDouble(), currencyIso)
        val period: String = when {
            commitmentPeriodDays > 0 ->
                "$commitmentPeriodDays ${DI.translate(R.plurals.glossary_days, commitmentPeriodDays)}"
            commitmentPeriodMonths > 0 ->
                "$commitmentPeriodMonths ${DI.translate(R.plurals.glossary_months, commitmentPeriodMonths)}"
            else -> return
        }
        binding.contractPayment.text = "$price / $period"
    }

    /**
     * Uses the same days-then-months choice as renderPayment and the same early return when
     * neither count is positive, prefixing the translated daily or monthly label.
     */
    private fun RemoteAccountContract.renderContractType() {
        val period: String = when {
            commitmentPeriodDays > 0 ->
                "${DI.translate(R.string.android_daily)} / $commitmentPeriodDays ${DI.translate(R.plurals.glossary_days, commitmentPeriodDays)}"
            commitmentPeriodMonths > 0 ->
                "${DI.translate(R.string.android_monthly)} / $commitmentPeriodMonths ${DI.translate(R.plurals.glossary_months, commitmentPeriodMonths)}"
            else -> return
        }
        binding.contractType.text = period
    }

    /**
     * Null, empty and whitespace-only strings are all replaced by the translated default detail
     * text.
     */
    private fun String?.orDefaultDetail() = this?.takeIf(String::isNotBlank)
            ?: DI.translate(R.string.android_contract_detail_default)

}
