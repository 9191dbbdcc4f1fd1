/*
 * Renders the check-in state and turns taps into events that go through one PublishRelay. The init
 * block feeds it from the member's card, the family member overlay's card and its close button,
 * and each bound family row adds its own click stream. render copies the state into the views,
 * refills the family list in place and notifies the adapter. The overlay is shown only while the
 * state holds family member code data. A null state hides the loader, the list and the overlay,
 * and shows the tap-to-generate hint in the member's card.
 */
package com.talsatro.perfectgym.checkin.qrcode

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCode.Event
import com.talsatro.perfectgym.checkin.qrcode.CheckInQrCode.State
import com.talsatro.perfectgym.data.FamilyMember
import com.talsatro.perfectgym.data.QrCodeData
import com.talsatro.perfectgym.databinding.CheckInQrCodeLayoutBinding
import com.talsatro.perfectgym.databinding.CheckInQrCodeScreenBinding
import com.talsatro.perfectgym.databinding.FamilyMemberCheckInItemBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.displayTimeWithSeconds
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.setupTitle
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toLocalDateTime
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.toQrCodeBitmap
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

// The member's check-in QR code for the selected club (a tap asks for a new one), and below it the family members:
// choosing one shows their code over the screen until it is closed
class CheckInQrCodeScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
        PGView<State, Event> {

    /**
     * A PublishRelay passes on only the events that arrive while someone is subscribed; nothing is
     * replayed to later subscribers.
     */
    override val events: Relay<Event> = PublishRelay.create()
    private val binding = CheckInQrCodeScreenBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The adapter is built over this one list object, so render must change its contents and then
     * notify the adapter instead of assigning a new list.
     */
    private val familyMembers: MutableList<FamilyMember> = mutableListOf()

    init {
        // Each row uses the family_member_check_in_item layout and a FamilyMemberHolder built from
        // that row's view.
        binding.familyMembersList.adapter = basicAdapterWithConstructors(familyMembers) {
            R.layout.family_member_check_in_item to ::FamilyMemberHolder
        }
        // A tap on the member's card asks for a new member code, a tap on the overlay's card asks
        // for a new family member code, and the close button hides the overlay.
        Observable.merge(
                binding.qrContent.root.throttledClicks().map { Event.GenerateUserCode },
                binding.familyMemberQrCodeLay.qrCodeContent.root.throttledClicks().map { Event.GenerateFamilyMemberCode },
                binding.familyMemberQrCodeLay.closeBtn.throttledClicks().map { Event.HideFamilyMemberDialog }
        ).subscribeForever(events)
    }

    val toolbar: Toolbar
        get() = binding.toolbar

    override fun render(state: State?) {
        binding.toolbar.setupTitle(state?.clubName)
        // A missing state or flag keeps the loader hidden.
        binding.loader.roundLoader.setVisible(state?.isInProgress ?: false)
        binding.qrContent.render(state?.name, state?.photoUrl, state?.userQrCodeData)

        // With no state or no family members the list is emptied, and the visibility line below
        // then hides it.
        familyMembers.replaceWith(state?.familyMembers ?: emptyList())
        binding.familyMembersList.adapter?.notifyDataSetChanged()
        binding.familyMembersList.setVisible(familyMembers.isNotEmpty())

        val familyMemberCode = state?.familyMemberQrCodeData
        binding.familyMemberQrCodeLay.root.setVisible(familyMemberCode != null)
        // The overlay names the member by first and last name joined with a space, skipping
        // whichever is null: firstName "Ann" with lastName null gives "Ann".
        familyMemberCode?.run {
            binding.familyMemberQrCodeLay.qrCodeContent.render(listOfNotNull(firstName, lastName).joinToString(" "), photoUrl, qrCodeData)
        }
    }

    // An emergency code is made on the phone and has no validity to show
    private fun CheckInQrCodeLayoutBinding.render(name: String?, photoUrl: String?, qrCodeData: QrCodeData?) {
        this.name.text = name
        photo.loadImage(photoUrl, R.drawable.ic_classes_participant_placeholder, circleCrop = true)
        // Exactly one of the QR image and the tap-to-generate hint is visible. With no code data
        // the image is also set to a null bitmap.
        qrCodeView.setVisible(qrCodeData != null)
        // The bitmap is drawn at 240 dp converted to pixels for this display.
        qrCodeView.setImageBitmap(qrCodeData?.code?.toQrCodeBitmap(QR_CODE_SIZE_DP.toPx(context)))
        tapToGenerateTxt.setVisible(qrCodeData == null)
        // The validity row needs code data that is not an emergency code; its end time is shown as
        // local time with seconds.
        validityGroup.setVisible(qrCodeData != null && !qrCodeData.emergency)
        endOfValidityView.text = qrCodeData?.endOfValidity?.toLocalDateTime()?.displayTimeWithSeconds
    }

    private inner class FamilyMemberHolder(itemView: View) : ViewHolderBinder<FamilyMember>(itemView) {
        private val binding = FamilyMemberCheckInItemBinding.bind(itemView)

        override fun bind(item: FamilyMember) {
            binding.familyMemberName.text = listOfNotNull(item.firstName, item.lastName).joinToString(" ")
            binding.familyMemberPhoto.loadImage(item.photoUrl, R.drawable.ic_classes_participant_placeholder, circleCrop = true)
            // Each bind subscribes this row's clicks to events with the bound item's relationId,
            // so a tap chooses that family member.
            binding.root.throttledClicks()
                    .map { Event.ChooseFamilyMember(item.relationId) }
                    .subscribeForever(events)
        }
    }

    private companion object {
        /**
         * Size of the QR bitmap in dp; it is converted to pixels before drawing.
         */
        const val QR_CODE_SIZE_DP = 240
    }
}
