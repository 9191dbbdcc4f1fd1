/*
 * ChoosePaymentsView is the dialog's content. It inflates its layout into itself and turns clicks
 * on its two buttons into PayOutstandingAndUpcoming and PayOutstanding events. render only writes
 * the payment text.
 */
package com.talsatro.perfectgym.views.dialog.contract

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.DialogChoosePaymentsBinding
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.views.dialog.contract.ChoosePaymentsDialog.Event.PayOutstanding
import com.talsatro.perfectgym.views.dialog.contract.ChoosePaymentsDialog.Event.PayOutstandingAndUpcoming
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

class ChoosePaymentsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs),
        PGView<ChoosePaymentsDialog.State?, ChoosePaymentsDialog.Event> {

    override val events: Relay<ChoosePaymentsDialog.Event> = PublishRelay.create()

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding = DialogChoosePaymentsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Both throttled click streams feed one subscription into events, and each maps to its
        // fixed event object.
        Observable.merge(
                binding.payOutstandingAndUpcomingBtn.throttledClicks().map { PayOutstandingAndUpcoming },
                binding.payOnlyOutstandingBtn.throttledClicks().map { PayOutstanding }
        ).subscribeForever(events)
    }

    override fun render(state: ChoosePaymentsDialog.State?) {
        // A null state leaves the previous text in place.
        if (state != null) {
            binding.paymentInfo.text = state.getPaymentInfo()
        }
    }

    /**
     * State("50", null) shows just "50". When a due date is set, amount and dueDate are passed as
     * format arguments to the translated question string.
     */
    private fun ChoosePaymentsDialog.State.getPaymentInfo() =
            if (dueDate != null)
                DI.translate(R.string.android_payment_amount_due_to_question, null, amount, dueDate)
            else
                amount
}
