/*
 * Shows a leaderboard in a RecyclerView whose first row is a podium header and whose other rows
 * are individual users. render turns a State into the shared mutable items list, which the adapter
 * reads by position, and then refreshes the whole list. Styled XML attributes supply the podium
 * background, the full and cut wreath drawables and the summary text color, which the inner podium
 * holder reads when it binds. When rows are recycled, their image loads are cancelled.
 */
package com.talsatro.perfectgym.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.Renderer
import com.talsatro.perfectgym.databinding.LeaderboardPodiumBinding
import com.talsatro.perfectgym.databinding.LeaderboardUserItemBinding
import com.talsatro.perfectgym.databinding.LeaderboardViewBinding
import com.talsatro.perfectgym.util.ViewHolderBinder
import com.talsatro.perfectgym.util.addVerticalDivider
import com.talsatro.perfectgym.util.basicAdapterWithConstructors
import com.talsatro.perfectgym.util.cancelLoadImage
import com.talsatro.perfectgym.util.getCompatColor
import com.talsatro.perfectgym.util.hide
import com.talsatro.perfectgym.util.inflate
import com.talsatro.perfectgym.util.loadImage
import com.talsatro.perfectgym.util.replaceWith
import com.talsatro.perfectgym.util.setVisible
import com.talsatro.perfectgym.util.toPx
import com.talsatro.perfectgym.util.withStyledAttrArray

class LeaderboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), Renderer<LeaderboardView.State> {

    private val defaultTextColor = getCompatColor(R.color.colorRegular)

    /**
     * Property initializers and init blocks run in declaration order, so the layout must be
     * inflated here, before the binding below binds to its children.
     */
    init {
        inflate(R.layout.leaderboard_view, true)
    }

    private val binding = LeaderboardViewBinding.bind(this)
    private var podiumTextColor: Int? = null
    private var podiumBackground: Drawable? = null
    private var wreathDrawable: Drawable? = null
    private var wreathCutDrawable: Drawable? = null

    init {
        // Indices follow the attribute order of R.styleable.LeaderboardView
        withStyledAttrArray(attrs, R.styleable.LeaderboardView, defStyle) {
            podiumBackground = it.getDrawable(0)
            wreathDrawable = it.getDrawable(2)
            wreathCutDrawable = it.getDrawable(3)
            // If the attribute is not set, the color falls back to defaultTextColor, which is
            // initialized above this block.
            podiumTextColor = it.getColor(1, defaultTextColor)
        }
    }

    /**
     * The adapter and render share this one list, so it must be filled only through render,
     * followed by a notify call.
     */
    private val items: MutableList<Item> = mutableListOf()

    init {
        binding.leaderboardRecyclerView.apply {
            adapter = basicAdapterWithConstructors(items) {
                // The class of the item picks the row layout and the holder constructor that goes
                // with it.
                when (items[it]) {
                    is PodiumItem -> R.layout.leaderboard_podium to ::PodiumViewHolder
                    is UserItem -> R.layout.leaderboard_user_item to ::UserViewHolder
                }
            }
            addVerticalDivider()
            // Pending photo loads are cancelled when a holder is recycled, so the holder stops
            // loading the image of a row it no longer shows.
            setRecyclerListener {
                when (it) {
                    is PodiumViewHolder -> it.stopImageLoading()
                    is UserViewHolder -> it.stopImageLoading()
                }
            }
        }
    }

    override fun render(state: State?) {
        val users = state?.users ?: emptyList()
        // With podium places hidden, every user becomes a plain row and the header gets an
        // all-null triple, which hides all three podium slots.
        if (state?.hidePodiumPlaces == true) {
            items.replaceWith(users.map { UserItem(it) })
            items.add(0, PodiumItem(state.name, state.description, Triple(null, null, null)))
        } else {
            val podium = createPodium(users)
            // For example, users A and B can be on the podium and C cannot. The podium is (A, B,
            // null), so two users are dropped and C and the users after C become rows.
            val listWithoutTopUsers = users.drop(podium.toList().count { it != null })
            items.replaceWith(listWithoutTopUsers.map { UserItem(it) })
            items.add(0, PodiumItem(state?.name, state?.description, podium))
        }
        // The list was replaced as a whole, so the entire dataset is refreshed.
        binding.leaderboardRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun createPodium(items: List<LeaderboardUser>): Triple<LeaderboardUser?, LeaderboardUser?, LeaderboardUser?> {
        // takeWhile stops at the first user who cannot be on the podium, so the filled slots are
        // always contiguous from first place. This is why render can drop the count of non-null
        // slots from the front of the list.
        val topUsers = items.take(3).takeWhile { it.canBeOnPodium }
        return Triple(topUsers.getOrNull(0), topUsers.getOrNull(1), topUsers.getOrNull(2))
    }

    data class State(val name: String?, val description: String?, val users: List<LeaderboardUser>, val hidePodiumPlaces: Boolean = false)

    data class LeaderboardUser(
        val id: Long,
        val isSelected: Boolean = false,
        val position: Int,
        val name: String?,
        val summary: String,
        val photoUrl: String?,
        val canBeOnPodium: Boolean
    )

    /**
     * This is an inner class so it can read the outer view's styled drawables and text color.
     */
    inner class PodiumViewHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {

        private val binding = LeaderboardPodiumBinding.bind(itemView)

        override fun bind(item: Item) {
            (item as PodiumItem).apply {
                with(binding) {
                    root.background = podiumBackground
                    podiumTextColor?.let { leaderboardDescription.setTextColor(it) }
                    leaderboardName.text = this@apply.leaderboardName
                    leaderboardDescription.text = this@apply.leaderboardDescription
                    // The full wreath is shown only when first place is occupied, and the cut
                    // wreath otherwise.
                    wreath.setImageDrawable(if (podium.first != null) wreathDrawable else wreathCutDrawable)
                }
                renderTopPlacedUser(podium.first, 1)
                renderTopPlacedUser(podium.second, 2)
                renderTopPlacedUser(podium.third, 3)
            }
        }

        /**
         * Positions other than 1 to 3 map to no view and leave the podium unchanged.
         */
        private fun renderTopPlacedUser(user: LeaderboardUser?, position: Int) {
            val podiumPlacedView = when (position) {
                1 -> binding.firstPlace
                2 -> binding.secondPlace
                3 -> binding.thirdPlace
                else -> null
            }
            podiumPlacedView?.apply {
                userName = user?.name
                userSummary = user?.summary
                userPhotoUrl = user?.photoUrl
                // A null user hides its slot, after its fields have been cleared to null.
                setVisible(user != null)
                summaryTextColor = podiumTextColor
            }
        }

        fun stopImageLoading() {
            listOf(binding.firstPlace, binding.secondPlace, binding.thirdPlace).forEach {
                it.stopImageLoading()
            }
        }
    }

    private class UserViewHolder(itemView: View) : ViewHolderBinder<Item>(itemView) {

        private val binding = LeaderboardUserItemBinding.bind(itemView)
        /**
         * The layout's own background is stored so that bind can restore it on a reused holder,
         * because a selected row replaces it with a highlight color.
         */
        private val defaultBackground: Drawable? = binding.root.background

        override fun bind(item: Item) {
            if (item !is UserItem) return
            with(binding) {
                userPositionView.text = DI.translate(R.string.android_club_games_challenge_leaderboard_position, null, item.user.position)
                userNameView.text = item.user.name
                userSummaryView.text = item.user.summary
                root.background = defaultBackground
                // Users with a negative id get no photo. Only these rows are highlighted when they
                // are selected. All other users get a circle-cropped 40 dp photo with a
                // placeholder.
                if (item.user.id < 0)
                    userPhotoView.hide().also {
                        if (item.user.isSelected)
                            root.setBackgroundColor(itemView.context.getCompatColor(R.color.colorTextLightBlue))
                    }
                else
                    userPhotoView.loadImage(
                        url = item.user.photoUrl,
                        placeholderResId = R.drawable.ic_photo_placeholder,
                        circleCrop = true,
                        size = 40.toPx(itemView.context)
                    )
            }
        }

        fun stopImageLoading() {
            binding.userPhotoView.cancelLoadImage()
        }
    }
}
