/*
 * RecyclerView view holder base whose bind does nothing until a subclass overrides it.
 */
package com.talsatro.perfectgym.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ViewHolderBinder<in Item>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun bind(item: Item) = Unit
}
