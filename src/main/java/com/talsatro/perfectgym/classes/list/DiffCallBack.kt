package com.talsatro.perfectgym.classes.list

import androidx.recyclerview.widget.DiffUtil

// Items are the same when they are of one kind with one stable id; classes items compare by their details
internal class DiffCallBack : DiffUtil.ItemCallback<Item>() {

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = when {
        oldItem is DayItem && newItem is DayItem ->
            oldItem.date == newItem.date && oldItem.dayOfWeek == newItem.dayOfWeek && oldItem.displayDate == newItem.displayDate
        else -> oldItem == newItem
    }
}
