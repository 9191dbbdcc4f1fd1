/*
 * Fills the unavailable-company dialog layout from a dialog State and reports OK presses through a
 * relay. Rendering uses the universal flag to choose between the OK button and a row of contact
 * buttons. It writes a translated description naming the company, and shows the phone, email and
 * map buttons only when those details exist. Tapping one of them opens the matching action.
 */
package com.talsatro.perfectgym.available

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.DialogCompanyUnavailableBinding
import com.talsatro.perfectgym.util.dialPhone
import com.talsatro.perfectgym.util.openMap
import com.talsatro.perfectgym.util.sendEmail
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

class CompanyUnavailableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), PGView<CompanyUnavailableDialog.State, CompanyUnavailable.Event> {

    /**
     * A PublishRelay passes events only to current subscribers and never terminates.
     */
    override val events: Relay<CompanyUnavailable.Event> = PublishRelay.create()

    private val binding = DialogCompanyUnavailableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.companyUnavailableOkButton.throttledClicks()
            .map { CompanyUnavailable.Event.OkClicked }
            .subscribeForever(events)
    }

    override fun render(state: CompanyUnavailableDialog.State?) {
        // Exactly one of the two is visible: a universal state shows only OK, any other state
        // shows only the contact buttons row.
        state?.apply {
            binding.companyUnavailableButtonsLay.setVisible(!isUniversal)
            binding.companyUnavailableOkButton.setVisible(isUniversal)
        }
        // A null state leaves every view unchanged.
        state?.companyInfo?.apply {
            binding.companyUnavailableDescription.text = DI.translate(R.string.android_company_not_using_app_description, null, companyName)
            binding.companyUnavailablePhone.apply {
                // Visibility follows whether a phone is set, and the click handler checks it again
                // for null before dialling.
                setVisible(homeClubPhone != null)
                throttledClicks()
                    .subscribeForever {
                        homeClubPhone?.let { phone ->
                            context.dialPhone(phone)
                        }
                    }
            }
            binding.companyUnavailableEmail.apply {
                setVisible(homeClubEmail != null)
                throttledClicks()
                    .subscribeForever {
                        homeClubEmail?.let { email ->
                            context.sendEmail(email)
                        }
                    }
            }
            binding.companyUnavailableMap.apply {
                setVisible(homeClubLocation != null)
                throttledClicks()
                    .subscribeForever {
                        // Opens a map at the club's latitude and longitude.
                        homeClubLocation?.let { location ->
                            context.openMap(location.latitude, location.longitude, true)
                        }
                    }
            }
        }
    }
}
