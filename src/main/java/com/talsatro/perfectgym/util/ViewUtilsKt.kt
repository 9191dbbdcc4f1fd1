/*
 * Extension helpers for Android views and contexts: visibility and fade animations, margins, unit
 * conversion, Glide image loading, gradient-tinted titles, tab-to-layout wiring, child iteration,
 * Rx wrappers around clicks, refreshes and map loading, and reflection into toolbar internals.
 * Image loads go through loadImage or loadImageWithSpinner, which build RequestOptions step by
 * step and append a width query to the url. Gradient titles wait for the first global layout,
 * measure the drawn text and set a rotated LinearGradient on its paint. Tab setup tags the
 * OneOfLayout children with strings and then maps each selected tab's text back to them.
 */
package com.talsatro.perfectgym.util

import android.app.Activity
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Shader
import android.net.Uri
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.talsatro.perfectgym.DI
import com.talsatro.perfectgym.R
import com.talsatro.perfectgym.data.DbUrl
import com.talsatro.perfectgym.widget.OneOfLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.globalLayouts
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Field
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

fun Context?.isValidContextForGlide(): Boolean {
    if (this == null) return false
    // Glide refuses to start a load for a destroyed activity, so loaders check this first; a null
    // context or a finishing or destroyed activity returns false.
    if (this is Activity && (this.isDestroyed || this.isFinishing)) return false
    return true
}

val Context.screenWidthPx
    get() = resources.displayMetrics.widthPixels

fun Context.getCompatColor(@ColorRes colorResId: Int) = ContextCompat.getColor(this, colorResId)

fun Context.getCompatDrawable(@DrawableRes resId: Int) = ContextCompat.getDrawable(this, resId)

/**
 * Posting delays the request until the current layout pass ends, so the child's drawing rect is
 * measured.
 */
fun ViewGroup.scrollToChild(child: View, immediate: Boolean = false) = post { requestChildRectangleOnScreen(child, child.rect, immediate) }

fun View.scrollToMe(immediate: Boolean = false) = post { requestRectangleOnScreen(rect, immediate) }

var View.isVisible
    get() = visibility == View.VISIBLE
    set(v) {
        // The setter uses GONE, but the getter reads INVISIBLE as false too.
        visibility = if (v) View.VISIBLE else View.GONE
    }

@JvmName("isVisibleNow")
fun View.isVisible() = isVisible

fun View.show() {
    isVisible = true
}

fun View.hide() {
    isVisible = false
}

fun View.fadeIn(duration: Long = 300L) {
    // Returns early only when the view is already VISIBLE; an INVISIBLE view left by fadeOut
    // passes, restarts from alpha 0 and fades in.
    if (isVisible) return
    alpha = 0f
    isVisible = true
    animate().alpha(1f).setDuration(duration).start()
}

/**
 * The default end action uses INVISIBLE rather than GONE, so the view keeps its layout space after
 * fading.
 */
fun View.fadeOut(duration: Long = 300L, endAction: () -> Unit = { visibility = View.INVISIBLE }) {
    if (!isVisible) return
    animate().alpha(0f)
        .setDuration(duration)
        .withEndAction(endAction)
        .start()
}

/**
 * throttleFirst passes the first click and drops any others within the window, so a double tap
 * under 300 ms gives one event.
 */
fun View.throttledClicks(windowDurationMillis: Long = 300L): Observable<Unit> =
    clicks().throttleFirst(windowDurationMillis, TimeUnit.MILLISECONDS)

fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null, start: Int? = null, end: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // A null argument keeps the current margin; for example setMargins(top = 8) changes only the
    // top margin. If the layout params have no margins, the call returns above and does nothing.
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    start?.let { params.marginStart = it }
    end?.let { params.marginEnd = it }
    requestLayout()
}

/**
 * The returned view is not added to any parent; the caller must place it.
 */
fun View.createSmallButton(text: String, onClick: () -> Unit): TextView = TextView(context).apply {
    this.text = text
    setOnClickListener { onClick() }
}

fun View.getCompatColor(@ColorRes colorResId: Int) = context.getCompatColor(colorResId)

fun View.getCompatDrawable(@DrawableRes resId: Int) = context.getCompatDrawable(resId)

/**
 * Divides by density and truncates: 301 px at density 2.5 gives 120.4, so 120 dp.
 */
fun Int.toDp(context: Context) = (this / context.resources.displayMetrics.density).toInt()

fun Int.toPx(context: Context) = (this * context.resources.displayMetrics.density).toInt()

var TextView.string
    get() = text.toString()
    set(v) {
        // Skips setText when the text is unchanged, which avoids its text-change callbacks.
        if (v != text.toString()) {
            text = v
        }
    }

val TextView.stringOrNull
    get() = if (text.isNotEmpty()) string else null

fun TextView.applyGradient() = also {
    // Waits for the first global layout so the text is in place, then sizes the gradient to the
    // full text width.
    globalLayouts().firstElement().subscribeForever { paint.shader = context.createLinearGradient(paint.measureText(text, 0, text.length)) }
}

fun TextView.render(text: CharSequence?) {
    setText(text)
    // A null text also hides the view with GONE.
    isVisible = text != null
}

fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholderResId: Int? = null,
    circleCrop: Boolean = false,
    centerCrop: Boolean = false,
    centerInside: Boolean = false,
    width: Int? = null,
    size: Int? = null,
    @DrawableRes placeholder: Int? = null,
    cornerRadius: Int? = null,
    isAnimated: Boolean = false
) {
    if (!context.isValidContextForGlide()) return
    // The url gains a width query when width or size is set; width wins when both are given.
    GlideApp.with(context).load(url.addWidth(width ?: size))
        .apply(
            RequestOptions()
                .run {
                    if (placeholderResId != null)
                        placeholder(placeholderResId)
                    else this
                }
                .run {
                    // placeholderResId takes precedence; placeholder is used only when
                    // placeholderResId is null.
                    if (placeholderResId == null && placeholder != null)
                        placeholder(placeholder)
                    else this
                }
                .run {
                    if (circleCrop)
                        circleCrop()
                    else this
                }
                .run {
                    if (centerCrop)
                        centerCrop()
                    else this
                }
                .run {
                    if (centerInside)
                        centerInside()
                    else this
                }
                .run {
                    when {
                        cornerRadius == null || cornerRadius <= 0 -> this
                        // Glide's transform replaces the crop set above, so CenterCrop is passed
                        // again to keep cropping before the corners are rounded; a zero, negative
                        // or null radius leaves the options unchanged.
                        centerCrop -> transform(CenterCrop(), RoundedCorners(cornerRadius))
                        else -> transform(RoundedCorners(cornerRadius))
                    }
                }
        )
        .run {
            if (isAnimated)
                transition(DrawableTransitionOptions.withCrossFade())
            else this
        }
        .into(this)
}

fun ImageView.cancelLoadImage() {
    if (!context.isValidContextForGlide()) return
    GlideApp.with(context)
        .clear(this)
}

fun ImageView.loadDrawable(
    resId: Int?,
    circleCrop: Boolean = false,
    centerCrop: Boolean = false,
    centerInside: Boolean = false
) {
    // Loads no url, so Glide shows the given drawable as the placeholder.
    loadImage(null, resId, circleCrop, centerCrop, centerInside)
}

fun ImageView.loadImageWithSpinner(
    url: String?,
    @DrawableRes errorPlaceholderResId: Int? = null,
    circleCrop: Boolean = false,
    centerCrop: Boolean = false,
    centerInside: Boolean = false,
    width: Int? = null
) {
    GlideApp.with(this).load(url.addWidth(width))
        .apply(
            RequestOptions()
                .run {
                    if (circleCrop)
                        circleCrop()
                    else this
                }
                .run {
                    if (centerCrop)
                        centerCrop()
                    else this
                }
                .run {
                    if (centerInside) {
                        centerInside()
                    } else {
                        this
                    }
                }
        )
        .run {
            // When an error resource is given it serves for both failed loads and a null url.
            errorPlaceholderResId?.let { error(errorPlaceholderResId).fallback(it) } ?: this
        }
        .transition(DrawableTransitionOptions.withCrossFade())
        .placeholder(createSpinner())
        .into(this)
}

private fun String?.addWidth(width: Int?) =
    if (this != null && width != null) {
        // appendQueryParameter adds the width as ?width=200, or as &width=200 when the url already
        // has a query.
        Uri.parse(this).buildUpon()
            .appendQueryParameter("width", width.toString())
            .build().toString()
    } else {
        this
    }

private fun View.createSpinner() = CircularProgressDrawable(context).apply {
    // Sizes from the view's current pixel size converted to dp: 240 by 180 px at density 2 gives
    // 120 and 90 dp, so size 90, arcSize 15 and stroke max(1.875, 6) = 6. An unmeasured view gives
    // 0 and the minimum stroke of 6.
    val size = min(width.toDp(context), height.toDp(context))
    val arcSize = size.toFloat() / 6
    val stroke = max(arcSize / 8, 6f)
    strokeWidth = stroke
    centerRadius = arcSize
    setColorSchemeColors(context.getCompatColor(R.color.colorAccent))
    start()
}

fun Toolbar.setupTitle(@StringRes titleId: Int) {
    title = DI.translate(titleId)
    applyGradientToTitle()
}

fun Toolbar.setupTitle(title: String?) {
    this.title = title ?: ""
    applyGradientToTitle()
}

fun Toolbar.applyGradientToTitle() = titleTextView?.applyGradient()

private val Toolbar.titleTextView
    get() = accessClassField("mTitleTextView").get(this) as? TextView

// Reaches the private text helper of the layout to put the gradient on its title paint.
fun CollapsingToolbarLayout.applyGradientToTitle() {
    // The fields are looked up once, but their values are read inside the layout callback so the
    // text and paint present after layout are used.
    val textHelper = accessClassField("collapsingTextHelper").get(this)
    val textPaintField = textHelper?.accessClassField("textPaint")
    val textToDrawField = textHelper?.accessClassField("textToDraw")
    globalLayouts().firstElement().subscribeForever {
        val paint = (textPaintField?.get(textHelper) as? TextPaint) ?: return@subscribeForever
        (textToDrawField?.get(textHelper) as? CharSequence)?.let {
            paint.shader = context.createLinearGradient(paint.measureText(it, 0, it.length))
        }
    }
}

fun CollapsingToolbarLayout.lockCollapsingAppBar() {
    (layoutParams as AppBarLayout.LayoutParams).apply {
        scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        layoutParams = this
    }
}

fun TabLayout.setupSelectionsWith(oneOfLayout: OneOfLayout, selectionNames: List<Int?>) =
    setupSelectionsWith(oneOfLayout, *selectionNames.toTypedArray())

fun TabLayout.setupSelectionsWith(oneOfLayout: OneOfLayout, vararg titlesIds: Int?): Observable<TabLayout.Tab> {
    // Each title id is turned into a string tag on the child at the same index, so oneOfLayout
    // needs at least as many children as ids; a null id leaves that child's tag null.
    titlesIds.forEachIndexed { index, i -> oneOfLayout.getChildAt(index).tag = i?.let { context.getString(it) } }
    removeAllTabs()
    // Children with a null tag get no tab, so tab text always equals some child's tag.
    oneOfLayout.views.map { it.tag?.toString() }.filterNotNull().forEach { addTab(newTab().setText(it)) }
    oneOfLayout.views.firstOrNull()?.let { oneOfLayout.selected = it.tag?.toString() }
    // Each selected tab's text becomes the layout's selected tag. The returned observable is a
    // fresh getter call, so every subscriber registers a listener of its own.
    selections.share().subscribeForever {
        oneOfLayout.selected = it.text.toString()
    }
    return selections
}

val TabLayout.selections
    get() = Observable.fromPublisher<TabLayout.Tab> { subscriber ->
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    subscriber.onNext(tab)
                }
            }
        })
    }

val ViewGroup.views: Iterable<View>
    get() = object : Iterable<View> {
        override fun iterator(): Iterator<View> = ViewUtilsViewsIteratorClosure1x1(this@views)
    }

fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)

@JvmName("inflateInto")
fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int, attachToRoot: Boolean = false): View = parent.inflate(layoutId, attachToRoot)

fun ViewGroup.addViews(views: Iterable<View>) =
    views.forEach { addView(it) }

inline fun <reified ViewT : View> ViewGroup.firstChildOfTypeOrNull(): ViewT? =
    views.asSequence().filterIsInstance<ViewT>().firstOrNull()

inline fun <reified ViewT : View> ViewGroup.firstChildOfType(): ViewT =
    firstChildOfTypeOrNull<ViewT>()!!

fun SwipeRefreshLayout.throttledRefreshes(windowDurationMillis: Long = 300L): Observable<Unit> =
    refreshes().throttleFirst(windowDurationMillis, TimeUnit.MILLISECONDS)

val RadioGroup.radioButtons: List<RadioButton>
    get() = views.filterIsInstance<RadioButton>()

private fun Any.accessClassField(fieldName: String): Field =
    javaClass.getDeclaredField(fieldName).apply { isAccessible = true }

const val BICEPS_EMOJI = "💪"

const val NO_ENTRY_EMOJI = "🚫"

const val CLOCK_EMOJI = "🕑"

private const val GRADIENT_ROTATION = -90f

/**
 * The gradient runs from (0,0) to (0,textWidth); rotating by -90 degrees turns it into a
 * horizontal run from x 0 to x textWidth along the text. The stops are at 0, 0.7 and 1, and CLAMP
 * repeats the end colors outside that span.
 */
private fun Context.createLinearGradient(textWidth: Float) =
    LinearGradient(
        0f,
        0f,
        0f,
        textWidth,
        intArrayOf(
            getCompatColor(R.color.colorBlueGradientStart),
            getCompatColor(R.color.colorBlueGradientMiddle),
            getCompatColor(R.color.colorBlueGradientEnd)
        ),
        floatArrayOf(0f, 0.7f, 1f),
        Shader.TileMode.CLAMP
    ).rotate(GRADIENT_ROTATION)

private fun LinearGradient.rotate(gradientRotation: Float): LinearGradient {
    val matrix = Matrix()
    matrix.setRotate(gradientRotation)
    setLocalMatrix(matrix)
    return this
}

val DbUrl.icon
    get() = when (mediaType) {
        "Blog" -> R.drawable.ic_blog
        "Facebook" -> R.drawable.ic_facebook
        "Foursquare" -> R.drawable.ic_forsquare
        "GoogleMaps" -> R.drawable.ic_google_maps
        "GooglePlus" -> R.drawable.ic_google_plus
        "Instagram" -> R.drawable.ic_instagram
        "LinkedIn" -> R.drawable.ic_linkedin
        "Pinterest" -> R.drawable.ic_pinterest
        "Twitter" -> R.drawable.ic_twitter
        "YouTube" -> R.drawable.ic_youtube
        else -> throw UnsupportedOperationException("Unknown media type.")
    }

fun RecyclerView.addHorizontalMargin(horizontalSpaceWidth: Int, addAfterLast: Boolean = false) =
    addItemDecoration(VerticalSpaceItemDecoration(horizontalSpaceWidth, addAfterLast))

fun MapFragment.getMapSingle(): Single<GoogleMap> =
    Single.create { emitter -> getMapAsync { emitter.onSuccess(it) } }

fun <ViewT : View> ViewT.withStyledAttrArray(attributeSet: AttributeSet?, attrs: IntArray, defStyleAttr: Int = 0, defStyleRes: Int = 0, code: ViewT.(android.content.res.TypedArray) -> Unit) =
    context.theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes).let { typedArray ->
        try {
            code(this, typedArray)
        } finally {
            // The array is recycled even if code throws, so it must not be kept beyond the block.
            typedArray.recycle()
        }
    }

fun android.content.res.TypedArray.getTranslatedString(index: Int): String? = getResourceId(index, 0)
    .takeIf { it > 0 }?.let { DI.translate(it) }

val View.rect
    get() = Rect().apply {
        // The drawing rect is in the view's own coordinates, offset by its scroll.
        getDrawingRect(this)
    }

fun NestedScrollView.isEntireChildVisible(view: View): Boolean {
    val scrollViewBounds = Rect()
    getDrawingRect(scrollViewBounds)
    val viewTop = view.y
    val viewBottom = view.y + view.height
    // Comparisons are strict, so a child touching an edge is not entirely visible. With scrollY
    // 500 and height 800 the bounds are 500 to 1300; a child at y 600, 300 tall, spans 600 to 900
    // and returns true.
    return scrollViewBounds.top < viewTop && scrollViewBounds.bottom > viewBottom
}
