/*
 * Base RecyclerView adapter over a replaceable item list that hands each item to its
 * ViewHolderBinder. Items implementing WithStableId supply their own id, and all other items
 * report NO_ID.
 */
package com.talsatro.perfectgym.util

import androidx.recyclerview.widget.RecyclerView

abstract class BasicAdapter<Item>(
    var items: List<Item>
) : RecyclerView.Adapter<ViewHolderBinder<Item>>() {

    override fun onBindViewHolder(holder: ViewHolderBinder<Item>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long = when (val item = items[position]) {
        is WithStableId -> item.id
        else -> RecyclerView.NO_ID
    }
}
