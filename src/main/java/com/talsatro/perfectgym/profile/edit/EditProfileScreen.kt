/*
 * Shows an editable account profile and turns user clicks into screen events. render takes a
 * State, fills the inputs, gender spinner, birthdate and photo, and toggles the loader. Field
 * rewrites are skipped when the account equals the last one shown, so edits the user has typed
 * survive later renders. A save click reads the inputs into UserAccountData and emits
 * SaveUserAccount. Clicking the photo or its label opens a bottom-sheet dialog whose two buttons
 * close it and emit PickPhoto with camera or gallery as the source.
 */
package com.talsatro.perfectgym.profile.edit

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import com.talsatro.perfectgym.PGView
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbAccount
import com.talsatro.perfectgym.databinding.EditProfilePhotoDialogBinding
import com.talsatro.perfectgym.databinding.EditProfileScreenBinding
import com.talsatro.perfectgym.profile.edit.EditProfile.Event
import com.talsatro.perfectgym.profile.edit.EditProfile.Event.PickPhoto
import com.talsatro.perfectgym.profile.edit.EditProfile.Event.SaveUserAccount
import com.talsatro.perfectgym.profile.edit.EditProfile.State
import com.talsatro.perfectgym.util.Photo
import com.talsatro.perfectgym.util.PhotoSource
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.subscribeForever
import com.talsatro.perfectgym.util.throttledClicks
import com.talsatro.perfectgym.util.toInstagramProfileName
import com.talsatro.perfectgym.util.toInstagramProfileUrl
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.uri
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import org.threeten.bp.LocalDate

class EditProfileScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), PGView<State, Event> {

    override val events: Relay<Event> = PublishRelay.create()

    private val editProfilePhotoDialogBinding = EditProfilePhotoDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * The dialog is built once, reused on every photo click, and dismissed in
     * onDetachedFromWindow.
     */
    private val editProfilePhotoDialog = BottomSheetDialog(context).apply { setContentView(editProfilePhotoDialogBinding.root) }

    private val binding: EditProfileScreenBinding

    /**
     * The last account whose fields were written into the inputs; renderUserAccount compares
     * against it to avoid overwriting edits.
     */
    private var renderedAccount: DbAccount? = null

    /**
     * Order matters: the layout is inflated before bind, and binding must exist before the click
     * merges below read it.
     */
    init {
        inflate(R.layout.edit_profile_screen, true)
        binding = EditProfileScreenBinding.bind(this)
        binding.editProfileGenderSpinner.adapter = ArrayAdapter(context, R.layout.simple_spinner_item, R.id.simpleSpinnerItemText, genders)
        // Back only works when the context is an Activity; otherwise the click does nothing.
        binding.editProfileBackButton.throttledClicks().subscribeForever { (context as? Activity)?.onBackPressed() }
        mergeEditProfilePhotoClicks().subscribeForever { editProfilePhotoDialog.show() }
        // Both save and photo-source events are forwarded into events through this single
        // subscription.
        mergeScreenEvents().subscribeForever(events)
    }

    private fun mergeEditProfilePhotoClicks() = Observable.merge(
        binding.editProfilePhotoView.throttledClicks(),
        binding.editProfilePhotoLabel.throttledClicks()
    )

    /**
     * userAccountData is read when the click arrives, so the emitted data matches the inputs at
     * that moment.
     */
    private fun mergeScreenEvents(): Observable<Event> = Observable.merge(
        binding.editProfileSaveButton.throttledClicks().map { SaveUserAccount(userAccountData) },
        mergeEditProfilePhotoDialogEvents()
    )

    /**
     * Each button hides the dialog before its click is mapped to a source.
     */
    private fun mergeEditProfilePhotoDialogEvents(): Observable<PickPhoto> = Observable.merge(
        editProfilePhotoDialogBinding.takePhotoButton.throttledClicks().doOnNext { editProfilePhotoDialog.hide() }.map { PhotoSource.CAMERA },
        editProfilePhotoDialogBinding.useExistingPhotoButton.throttledClicks().doOnNext { editProfilePhotoDialog.hide() }.map { PhotoSource.GALLERY }
    ).map { PickPhoto(it) }

    /**
     * Builds UserAccountData from the inputs. With no spinner selection, index 0 ("Other") is
     * used. A missing date gives a null birthdate; otherwise LocalDate.toString yields ISO form,
     * for example 1990-05-03, which render parses back. Instagram is shown as a profile name and
     * converted back to a URL here.
     */
    private val userAccountData
        get() = binding.run {
            UserAccountData(
                firstName = firstNameInput.getValue(),
                lastName = lastNameInput.getValue(),
                birthdate = editProfileBirthdateLayout.date?.toString(),
                phoneNumber = phoneInput.getValue(),
                gender = genders[editProfileGenderSpinner.selectedItemPosition.takeIf { it != AdapterView.INVALID_POSITION } ?: 0].englishName,
                instagramUrl = binding.instagramInput.getValue().toInstagramProfileUrl(),
                nickName = nickNameInput.getValue()
            )
        }

    /**
     * A null state renders no account and hides the loader.
     */
    override fun render(state: State?) {
        renderUserAccount(state?.userAccount, state?.pickedPhoto)
        binding.loader.roundLoader.setVisible(state?.isInProgress ?: false)
    }

    private fun renderUserAccount(account: DbAccount?, pickedPhoto: Photo?) {
        account?.run {
            // Fields are rewritten only for an account that differs from renderedAccount.
            if (account != renderedAccount) binding.run {
                firstNameInput.setValue(firstName)
                lastNameInput.setValue(lastName)
                emailInput.setValue(email)
                phoneInput.setValue(phoneNumber ?: "")
                instagramInput.setValue(instagramUrl.toInstagramProfileName())
                nickNameInput.setValue(nickName)
                renderUserGender(gender)
                // A null birthdate leaves any previously shown date in place.
                birthDate?.let { editProfileBirthdateLayout.date = LocalDate.parse(it) }
            }
            renderedAccount = account
            // The photo reloads on every render with an account, and a picked photo's uri takes
            // precedence over the stored photoUrl.
            binding.editProfilePhotoView.loadImage(
                url = pickedPhoto?.uri?.toString() ?: photoUrl,
                placeholder = R.drawable.ic_classes_participant_placeholder,
                centerCrop = true,
                width = 60.toPx(context)
            )
        }
    }

    private fun renderUserGender(gender: String?) {
        // A null or unknown gender gives index -1, so the spinner falls back to 0, "Other".
        val index = genders.indexOfFirst { it.englishName == gender }
        binding.editProfileGenderSpinner.setSelection(if (index < 0) 0 else index)
    }

    /**
     * Dismissing here keeps the dialog from outliving the detached view.
     */
    override fun onDetachedFromWindow() {
        editProfilePhotoDialog.dismiss()
        super.onDetachedFromWindow()
    }

}
