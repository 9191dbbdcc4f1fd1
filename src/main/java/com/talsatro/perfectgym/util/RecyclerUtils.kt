/*
 * Builds RecyclerView adapters from a list of items and either one layout with a binding lambda or
 * per-position layout and holder factories, plus helpers for dividers and visible positions. The
 * per-position adapters record a holder creator for each view type inside getItemViewType and look
 * it up again in onCreateViewHolder. RecyclerView asks for a position's view type before it
 * creates a holder of that type, so the map is filled before it is read. setupAdapter runs through
 * basicAdapterWithLayoutAndBinder and then basicAdapterWithHolder. The reversed option and the
 * position helpers cast layoutManager to LinearLayoutManager, so they throw for any other or
 * missing layout manager.
 */
package com.talsatro.perfectgym.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsatro.perfectgym.R
import java.util.HashMap

fun <Item> RecyclerView.setupAdapter(items: List<Item>, @LayoutRes layout: Int, binder: ViewHolderBinder<Item>.(Item) -> Unit, withStableId: Boolean = true, reversed: Boolean = false) {
    val adapter = items.basicAdapterWithLayoutAndBinder(layout, binder)
    // Stable ids must be set before setAdapter, because RecyclerView.Adapter rejects the change
    // once an observer is registered.
    adapter.setHasStableIds(withStableId)
    if (reversed) (layoutManager as LinearLayoutManager).setReverseLayout(true)
    setAdapter(adapter)
}

/**
 * The layout resource id is also used as the view type.
 */
fun <Item> List<Item>.basicAdapterWithConstructors(withStableId: Boolean = true, getLayoutAndConstructor: (position: Int) -> Pair<Int, (View) -> ViewHolderBinder<Item>>) = object : BasicAdapter<Item>(this) {
    private val creators = HashMap<Int, (ViewGroup) -> ViewHolderBinder<Item>>()
    override fun getItemViewType(position: Int): Int {
        val (@LayoutRes layout, constructor) = getLayoutAndConstructor(position)
        // If positions 0 and 1 both return layout L but with constructors A and B, the entry for L
        // holds whichever was asked last, and every new holder for L uses it.
        val (viewType, creator) = layout to { parent: ViewGroup -> constructor(parent.inflate(layout)) }
        creators[viewType] = creator
        return viewType
    }

    // Throws if this view type was never returned by getItemViewType.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = creators[viewType]!!(parent)
}.apply { setHasStableIds(withStableId) }

@JvmName("basicAdapterWithConstructorsOf")
fun <Item> basicAdapterWithConstructors(items: List<Item>, withStableId: Boolean = true, getLayoutAndConstructor: (position: Int) -> Pair<Int, (View) -> ViewHolderBinder<Item>>) =
    items.basicAdapterWithConstructors(withStableId, getLayoutAndConstructor)

fun RecyclerView.addVerticalDivider() {
    // The divider keeps its default drawable when vertical_divider cannot be loaded.
    this.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
        context.getCompatDrawable(R.drawable.vertical_divider)?.let { setDrawable(it) }
    })
}

@JvmName("addVerticalDividerTo")
fun addVerticalDivider(recyclerView: RecyclerView) = recyclerView.addVerticalDivider()

/**
 * Unlike basicAdapterWithConstructors, the caller chooses the view type directly, and the creator
 * receives the parent rather than an inflated view.
 */
private fun <Item> List<Item>.basicAdapterWithCreator(getTypeAndCreator: (position: Int) -> Pair<Int, (ViewGroup) -> ViewHolderBinder<Item>>) = object : BasicAdapter<Item>(this@basicAdapterWithCreator) {
    private val creators = HashMap<Int, (ViewGroup) -> ViewHolderBinder<Item>>()
    override fun getItemViewType(position: Int): Int {
        val (viewType, creator) = getTypeAndCreator(position)
        creators[viewType] = creator
        return viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = creators[viewType]!!(parent)
}

private fun <Item> List<Item>.basicAdapterWithLayoutAndBinder(@LayoutRes layout: Int, binder: ViewHolderBinder<Item>.(Item) -> Unit) = basicAdapterWithHolder(
        fun(parent: ViewGroup): ViewHolderBinder<Item> {
            val view = parent.inflate(layout)
            return object : ViewHolderBinder<Item>(view) {
                override fun bind(item: Item) = binder.invoke(this, item)
            }
        })

private fun <Item> List<Item>.basicAdapterWithHolder(createHolder: (ViewGroup) -> ViewHolderBinder<Item>) = object : BasicAdapter<Item>(this@basicAdapterWithHolder) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent)
}

/**
 * These return RecyclerView.NO_POSITION (-1) when no item matches, for example when the list is
 * empty.
 */
fun RecyclerView.getFirstCompletelyVisiblePosition() = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
fun RecyclerView.getFirstVisiblePosition() = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
fun RecyclerView.getLastVisiblePosition() = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
