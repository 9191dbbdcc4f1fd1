/*
 * A compound profile row that inflates its layout into itself and then reads its styled attributes
 * once, in init, to set the title, hint, enabled state with a matching text color, error text,
 * icon, title column width and keyboard type. The value property is backed by the edit field's
 * text, and the top-level getValue and setValue extensions wrap it. The error text comes only from
 * attributes; showError just fades that text in or out.
 */
package com.talsatro.perfectgym.profile.edit

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.databinding.ProfileEditTextInputBinding
import com.talsatro.perfectgym.util.fadeIn
import com.talsatro.perfectgym.util.fadeOut
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.getStringOrNull
import com.talsatro.perfectgym.util.getTranslatedString
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.withStyledAttrArray

/**
 * Custom view displaying a single editable piece of user data.
 *
 * Consists of:
 *  - leading icon
 *  - static title text
 *  - actual user data, hint when not typed
 *  - error hint
 */
internal class ProfileEditTextInput
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // Inflating with this as the parent attaches the layout's views directly to this
    // ConstraintLayout, so every view in binding is a child of this row.
    val binding: ProfileEditTextInputBinding = ProfileEditTextInputBinding.inflate(LayoutInflater.from(context), this)

    // There is no backing field: reads go through getStringOrNull on the edit view, and writes
    // replace its text, so value always matches what is on screen.
    var value: String?
        get() = binding.editView.getStringOrNull()
        set(value) {
            binding.editView.setText(value)
        }

    init {
        // Attributes are applied only here, so changing isEnabled later does not update the text
        // color chosen below.
        withStyledAttrArray(attrs, R.styleable.ProfileEditTextInput, defStyle) {
            binding.titleView.text = it.getTranslatedString(R.styleable.ProfileEditTextInput_title) ?: ""
            binding.editView.run {
                hint = it.getTranslatedString(R.styleable.ProfileEditTextInput_hint) ?: ""
                // If the attribute is absent, the field is enabled.
                isEnabled = it.getBoolean(R.styleable.ProfileEditTextInput_android_enabled, true)
                // The color is picked after isEnabled is assigned so the two agree; for example,
                // enabled false selects colorNavigationText.
                setTextColor(
                        getCompatColor(
                                if (isEnabled) R.color.colorNavigationActiveText
                                else R.color.colorNavigationText
                        )
                )
            }
            binding.errorView.text = it.getTranslatedString(R.styleable.ProfileEditTextInput_error) ?: ""
            setIcon(it.getDrawable(R.styleable.ProfileEditTextInput_icon))
            // The value is a fraction of the row width for the column guideline; the 0.4f default
            // places it at 40 percent.
            setTitleColumnWidth(
                    it.getFloat(
                            R.styleable.ProfileEditTextInput_titleColumnWidth,
                            0.4f
                    )
            )
            // A default of -1 marks the attribute as missing and falls back to TEXT; otherwise the
            // integer is used as an index into the enum's declaration order, so 2 selects PHONE.
            setInputType(it.getInt(R.styleable.ProfileEditTextInput_inputType, -1)
                    .let { typeIndex ->
                        if (typeIndex >= 0) enumValues<MyInputType>()[typeIndex] else MyInputType.TEXT
                    })
        }
    }

    // Declaration order matters because setInputType is reached through the attribute's integer
    // index into this order.
    enum class MyInputType {
        EMAIL, NAME, PHONE, TEXT
    }

    private fun setInputType(inputType: MyInputType) {
        binding.editView.inputType = when (inputType) {
            MyInputType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            MyInputType.NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            MyInputType.PHONE -> InputType.TYPE_CLASS_PHONE
            MyInputType.TEXT -> InputType.TYPE_CLASS_TEXT
        }
    }

    // Returns the binding because apply is used as the expression body.
    fun showError(visible: Boolean) = binding.apply {
        if (visible) errorView.fadeIn()
        else errorView.fadeOut()
    }

    private fun setTitleColumnWidth(width: Float) {
        binding.columnGuide.setGuidelinePercent(width)
    }

    // The icon view is hidden when the drawable is null, so a row without an icon shows none.
    private fun setIcon(drawable: Drawable?) {
        binding.iconView.run {
            setImageDrawable(drawable)
            setVisible(drawable != null)
        }
    }
}

internal fun ProfileEditTextInput.getValue(): String? = value

internal fun ProfileEditTextInput.setValue(value: String?) {
    this.value = value
}
