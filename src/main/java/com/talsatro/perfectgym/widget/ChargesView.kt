/*
 * Shows a contract charge panel with a header, a body text and at most one of four payment-state
 * views, all taken from ContractCharges.State. Throttled clicks on the pay, dismiss and retry
 * buttons become Pay, Dismiss and Retry events. These go into the events relay for as long as the
 * view lives. The mode, read from XML or set through setMode, restyles only the pay button.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ChargesViewBinding
import com.talsatro.perfectgym.util.exhaustive
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.withStyledAttrArray
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class ChargesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), PGView<ContractCharges.State, ContractCharges.Event> {

    enum class Mode {
        OUTSTANDING_CHARGE,
        UPCOMING_CHARGE
    }

    override val events: PublishRelay<ContractCharges.Event> = PublishRelay.create()
    /**
     * Inflates the layout and attaches it to this view. It must stay above the first init block,
     * because property initialisers and init blocks run in declaration order and setMode reads
     * binding.
     */
    private val binding = ChargesViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        withStyledAttrArray(attrs, R.styleable.ChargesView) {
            // The first attribute of the ChargesView styleable holds the mode index
            val modeIndex = it.getInt(0, -1)
            // The attribute value is used as the enum ordinal, so 1 selects UPCOMING_CHARGE. A
            // missing attribute gives -1, which falls back to OUTSTANDING_CHARGE.
            setMode(if (modeIndex >= 0) Mode.values()[modeIndex] else Mode.OUTSTANDING_CHARGE)
        }
    }

    /**
     * These are the views that setVisibilities resets before it shows the one for the current
     * payment state.
     */
    private val stateViews = setOf(
        binding.chargePaymentButton,
        binding.chargePaymentInProgressLay,
        binding.chargePaymentFailureLay,
        binding.chargePaymentSuccessLay
    )

    init {
        subscribeForever(
            Observable.merge(
                binding.chargePaymentButton.throttledClicks()
                    .map { ContractCharges.Event.Pay },
                binding.chargePaymentDismissButton.throttledClicks()
                    .map { ContractCharges.Event.Dismiss },
                binding.chargePaymentRetryButton.throttledClicks()
                    .map { ContractCharges.Event.Retry }
            ),
            events
        )
    }

    /**
     * A null state hides the whole view. A non-null state sets the visible payment view, the
     * header and the text.
     */
    override fun render(state: ContractCharges.State?) {
        if (state == null) {
            setVisible(false)
            return
        }
        setVisibilities(state.paymentState)
        binding.run {
            chargePaymentHeader.text = state.header
            chargePaymentText.text = state.text
        }

    }

    private fun setVisibilities(paymentState: ContractCharges.PaymentState) {
        // Hiding every state view first means only the matching one is left visible.
        // NOTHING_TO_PAY leaves all four hidden.
        stateViews.forEach { it.setVisible(false) }
        when (paymentState) {
            ContractCharges.PaymentState.PAY -> binding.chargePaymentButton.setVisible(true)
            ContractCharges.PaymentState.IN_PROGRESS -> binding.chargePaymentInProgressLay.setVisible(true)
            ContractCharges.PaymentState.FAILURE -> binding.chargePaymentFailureLay.setVisible(true)
            ContractCharges.PaymentState.PAID -> binding.chargePaymentSuccessLay.setVisible(true)
            ContractCharges.PaymentState.NOTHING_TO_PAY -> {
            }
        }.exhaustive
    }

    /**
     * Both modes set the text colour. Only the background style differs: a solid colour fill for
     * outstanding charges, and a bordered drawable for upcoming ones.
     */
    internal fun setMode(mode: Mode) {
        binding.chargePaymentButton.apply {
            when (mode) {
                Mode.OUTSTANDING_CHARGE -> {
                    setBackgroundColor(getCompatColor(R.color.colorSecondaryAccent))
                    setTextColor(getCompatColor(R.color.colorPrimary))
                }
                Mode.UPCOMING_CHARGE -> {
                    setBackgroundResource(R.drawable.thin_border_orange)
                    setTextColor(getCompatColor(R.color.colorSecondaryAccent))
                }
            }
        }
    }

}
