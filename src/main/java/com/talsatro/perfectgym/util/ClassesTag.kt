/*
 * Models class category tags as a fixed set of known tags with localized names and icons, plus a
 * fallback for any other tag string. getTag is the entry point: it resolves a raw name through the
 * private KNOWN_TAGS map. translatedTag then gives the display text, which is a string resource
 * for known tags or the raw name for unknown ones.
 */
package com.talsatro.perfectgym.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.talsatro.perfectgym.R

sealed class ClassesTag(open val tagName: String, @DrawableRes open val imageId: Int) : TagNameTranslatable {
    companion object {
        /**
         * Null means All; a name absent from the map, such as "Boxing", becomes
         * UnknownTag("Boxing") with the default image.
         */
        fun getTag(name: String?) = name?.let { valueOf(it) ?: UnknownTag(it) } ?: KnownClassesTag.All

        /**
         * Case-sensitive lookup by tagName, returning null for names not in the map.
         */
        fun valueOf(value: String) = KNOWN_TAGS[value]

        /**
         * Holds every known tag object, keyed by its tagName string rather than its object name,
         * so lookups must use those exact strings; all keys are distinct, so toMap drops nothing.
         */
        private val KNOWN_TAGS = listOf(
            KnownClassesTag.All,
            KnownClassesTag.Aerobics,
            KnownClassesTag.Aqua,
            KnownClassesTag.Cardio,
            KnownClassesTag.CrossTraining,
            KnownClassesTag.Dance,
            KnownClassesTag.Kettle,
            KnownClassesTag.Kids,
            KnownClassesTag.Mama,
            KnownClassesTag.MartialArts,
            KnownClassesTag.MatrialArts,
            KnownClassesTag.Outdoor,
            KnownClassesTag.Pilates,
            KnownClassesTag.Senior,
            KnownClassesTag.Spinning,
            KnownClassesTag.Strength,
            KnownClassesTag.TennisSquash,
            KnownClassesTag.Wellness,
            KnownClassesTag.Yoga
        ).map { it.tagName to it }.toMap()
    }

    sealed class KnownClassesTag(override val tagName: String, @StringRes val nameId: Int, @DrawableRes override val imageId: Int) : ClassesTag(tagName, imageId) {
        /**
         * Known tags hand their string resource id to the translator instead of showing tagName.
         */
        override fun translatedTag(translator: Translator) = translator.invoke(nameId)

        object All : KnownClassesTag("All", R.string.class_tag_all, R.drawable.class_tag_default)
        object Aerobics : KnownClassesTag("Aerobics", R.string.class_tag_aerobics, R.drawable.class_tag_fitness)
        object Aqua : KnownClassesTag("Aqua", R.string.class_tag_aqua, R.drawable.class_tag_swimming)
        object Cardio : KnownClassesTag("Cardio", R.string.class_tag_cardio, R.drawable.class_tag_default)
        object Dance : KnownClassesTag("Dance", R.string.class_tag_dance, R.drawable.class_tag_fitness)
        object Kettle : KnownClassesTag("Kettle", R.string.class_tag_kettle, R.drawable.class_tag_kettle)
        object Kids : KnownClassesTag("Kids", R.string.class_tag_kids, R.drawable.class_tag_kids)
        object Mama : KnownClassesTag("Mama", R.string.class_tag_mama, R.drawable.class_tag_mothers)
        object Pilates : KnownClassesTag("Pilates", R.string.class_tag_pilates, R.drawable.class_tag_pilates)
        object Senior : KnownClassesTag("Senior", R.string.class_tag_senior, R.drawable.class_tag_seniors)
        object Spinning : KnownClassesTag("Spinning", R.string.class_tag_spinning, R.drawable.class_tag_cycling)
        object Strength : KnownClassesTag("Strength", R.string.class_tag_strength, R.drawable.class_tag_strength)
        object Wellness : KnownClassesTag("Wellness", R.string.class_tag_wellness, R.drawable.class_tag_meditation)
        object Yoga : KnownClassesTag("Yoga", R.string.class_tag_yoga, R.drawable.class_tag_pilates)
        object Outdoor : KnownClassesTag("Outdoor", R.string.class_tag_outdoor, R.drawable.class_tag_outdoor)
        object MartialArts : KnownClassesTag("MartialArts", R.string.class_tag_martial_arts, R.drawable.class_tag_martial_arts)
        /**
         * Shares the name and image resources with MartialArts, so both tag strings display
         * identically.
         */
        object MatrialArts : KnownClassesTag("MatrialArts", R.string.class_tag_martial_arts, R.drawable.class_tag_martial_arts)
        object CrossTraining : KnownClassesTag("CrossTraining", R.string.class_tag_cross_training, R.drawable.class_tag_kettle)
        /**
         * Its lookup key is "TenisSquash", so getTag("TennisSquash") yields an UnknownTag rather
         * than this object.
         */
        object TennisSquash : KnownClassesTag("TenisSquash", R.string.class_tag_tennis_squash, R.drawable.class_tag_tennis)
    }

    /**
     * Open, with a default image, so callers can wrap unlisted tag strings; translatedTag returns
     * the raw string untranslated.
     */
    open class UnknownTag(override val tagName: String, @DrawableRes override val imageId: Int = R.drawable.class_tag_default) : ClassesTag(tagName, imageId) {
        override fun translatedTag(translator: Translator) = tagName
    }
}
