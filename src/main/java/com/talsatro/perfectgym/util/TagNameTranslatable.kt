/*
 * Lets a type produce its tag's display text through a given Translator.
 */
package com.talsatro.perfectgym.util

interface TagNameTranslatable {
    fun translatedTag(translator: Translator): String
}
