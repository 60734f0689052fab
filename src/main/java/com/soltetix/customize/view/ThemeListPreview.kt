/*
 * Renders a non-interactive mock conversation list so that a colour set or a whole theme can be
 * previewed. After inflation, onFinishInflate looks up the toolbar, search bar, compose button,
 * wallpaper and list views. Either setColor or setTheme then paints those views and installs a
 * fresh adapter over the same eight fixed sample rows. setColor takes the wallpaper, title font
 * and avatar from ThemeHolder's shared state, while setTheme takes them from the ThemeEntity and
 * loads files from the APK assets. Both setters dereference the looked-up views with !!, so they
 * must only run after onFinishInflate has filled them in.
 */
package com.soltetix.customize.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.soltetix.architecture.util.BitmapUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.data.model.color.ColorEntity
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.noober.background.drawable.DrawableCreator
import app.customize.ThemeHolder
import app.resources.LayoutIds
import app.resources.ResIds

class ThemeListPreview : ConstraintLayout {

    /**
     * These view references stay null until onFinishInflate runs, so every use of them in the
     * setters depends on the view having been inflated from XML.
     */
    private var titleView: TextView? = null
    private var collapseIcon: ImageView? = null
    private var sortIcon: ImageView? = null
    private var overflowIcon: ImageView? = null
    private var wallpaperView: ImageView? = null
    private var recyclerView: RecyclerView? = null
    private var composeView: LinearLayout? = null
    private var fabIcon: ImageView? = null
    private var fabText: TextView? = null

    /**
     * Only setColor tints the search bar views, and setTheme leaves their colours as they were.
     */
    private var searchLayout: RelativeLayout? = null
    private var searchIcon: ImageView? = null
    private var advancedSearchIcon: ImageView? = null
    private var searchEditText: EditText? = null

    /**
     * Each inner array holds a name, a message body and a time label, which both adapters read by
     * index 0, 1 and 2. The array has eight entries, and getItemCount returns that size, so the
     * preview shows eight rows.
     */
    private val sampleMessages: Array<Array<String>> = arrayOf(
        arrayOf("Justin", "Who are you writing to?", "4:10 PM"),
        arrayOf(
            "Hana",
            "I’m writing to a friend of mine in South American.",
            "Friday"
        ),
        arrayOf("Jeremy", "What time are you coming back?", "26/3/2024"),
        arrayOf(
            "Romeo",
            "I’m not sure what time I’m coming back.",
            "22/3/2024"
        ),
        arrayOf("Victoria", "What are you thinking about?", "22/4/2024"),
        arrayOf("Alice", "I love reading books.", "15/3/2024"),
        arrayOf("Monika", "I enjoy listening to music.", "24/2/2024"),
        arrayOf("Anna", "It's a beautiful day.", "12/1/2024")
    )

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The two shorter constructors pass context through unchanged, so a null Context reaching any
     * of them fails here at context!!.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!, attrs, defStyleAttr
    )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // If an id is missing from the inflated layout, findViewById returns null and the cast
        // throws, so the layout must contain every id looked up here.
        titleView = findViewById<View>(ResIds.title_tv) as TextView
        collapseIcon = findViewById<View>(ResIds.collapse_iv) as ImageView
        sortIcon = findViewById<View>(ResIds.sort_iv) as ImageView
        overflowIcon = findViewById<View>(ResIds.overflow_iv) as ImageView
        wallpaperView = findViewById<View>(ResIds.wallpaper_bg) as ImageView
        recyclerView = findViewById<View>(ResIds.recycler_View) as RecyclerView
        composeView = findViewById<View>(ResIds.compose_view) as LinearLayout
        fabIcon = findViewById<View>(ResIds.fab_icon) as ImageView
        fabText = findViewById<View>(ResIds.fab_tv) as TextView
        searchLayout = findViewById<View>(ResIds.relative_search_conversation) as RelativeLayout
        searchIcon = findViewById<View>(ResIds.img_search_conversation) as ImageView
        advancedSearchIcon = findViewById<View>(ResIds.img_search_advanced) as ImageView
        searchEditText = findViewById<View>(ResIds.edt_search_conversations) as EditText
    }

    /**
     * The colours come from colorEntity, but the wallpaper, title font and avatar come from
     * ThemeHolder, so they reflect whatever ThemeHolder holds when this is called.
     */
    fun setColor(colorEntity: ColorEntity) {
        Glide.with(context).load(ThemeHolder.wallpaper).into(wallpaperView!!)
        collapseIcon!!.imageTintList = ColorStateList.valueOf(colorEntity.listToolbarColor)
        sortIcon!!.imageTintList = ColorStateList.valueOf(colorEntity.listToolbarColor)
        overflowIcon!!.imageTintList = ColorStateList.valueOf(colorEntity.listToolbarColor)
        titleView!!.setTextColor(colorEntity.listToolbarColor)
        val fontTypeface = ThemeHolder.regularTypeface
        titleView!!.typeface = fontTypeface
        // The title is always the fixed text "Messages", whereas setTheme shows the theme's name.
        titleView!!.text = "Messages"

        // Builds a new rounded background for each call; an 18 dp radius is converted to pixels
        // for the current display density.
        composeView!!.background = DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dp2px(18f).toFloat())
            .setSolidColor(colorEntity.composeBgColor)
            .build()
        // composeTextColor!!, searchBgColor!! and searchTextColor!! throw if the entity leaves
        // that colour null.
        fabIcon!!.imageTintList = ColorStateList.valueOf(colorEntity.composeTextColor!!)
        fabText!!.setTextColor(colorEntity.composeTextColor)

        searchLayout!!.backgroundTintList = ColorStateList.valueOf(colorEntity.searchBgColor!!)

        searchIcon!!.imageTintList = ColorStateList.valueOf(colorEntity.searchTextColor!!)
        advancedSearchIcon!!.imageTintList = ColorStateList.valueOf(colorEntity.searchTextColor)
        searchEditText!!.setTextColor(colorEntity.searchTextColor)
        searchEditText!!.setHintTextColor(colorEntity.searchTextColor)

        // Installs a new layout manager and adapter on every call, so every row is bound again
        // with the new colours and the old adapter is dropped.
        recyclerView!!.layoutManager = LinearLayoutManager(context)
        recyclerView!!.adapter = ColorListAdapter(context, colorEntity, sampleMessages)
    }

    fun setTheme(theme: ThemeEntity) {
        Glide.with(context).load("file:///android_asset/" + theme.wallpaper).into(wallpaperView!!)
        // Throws if stuffColors or its toolbarColor is null, because all three toolbar icons and
        // the title depend on it.
        collapseIcon!!.imageTintList =
            ColorStateList.valueOf(theme.stuffColors!!.toolbarColor!!)
        sortIcon!!.imageTintList = ColorStateList.valueOf(theme.stuffColors!!.toolbarColor!!)
        overflowIcon!!.imageTintList =
            ColorStateList.valueOf(theme.stuffColors!!.toolbarColor!!)
        titleView!!.setTextColor(theme.stuffColors!!.toolbarColor!!)
        val fontTypeface = FontTypefaces.typefaceForKey(
            context, theme.font
        )
        titleView!!.typeface = fontTypeface
        titleView!!.setText(theme.name)
        // The compose button uses the theme colour as its fill, but unlike setColor, this method
        // does not recolour the fab icon, the fab text or the search bar.
        composeView!!.background = DrawableCreator.Builder()
            .setCornersRadius(DisplayUtils.dp2px(18f).toFloat())
            .setSolidColor(theme.stuffColors!!.themeColor!!)
            .build()

        recyclerView!!.layoutManager = LinearLayoutManager(context)
        // ThemeListAdapter reads avatar, font and colours from the theme itself rather than from
        // ThemeHolder.
        recyclerView!!.adapter = ThemeListAdapter(context, theme, sampleMessages)
    }

    /**
     * Intercepts every touch so the preview's children never receive input.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Once this returns true, each child receives a cancel event and the rest of the gesture
        // is sent to this view's own onTouchEvent.
        return true
    }

    /**
     * Binds the sample rows using colours from a ColorEntity and the avatar image shared through
     * ThemeHolder.
     */
    private class ColorListAdapter(
        private val context: Context,
        private val colorEntity: ColorEntity,
        private val listPreviews: Array<Array<String>>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = listPreviews.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ViewHolder
            val countView = viewHolder.viewCountView
            // SRC_IN keeps the badge drawable's shape but replaces its colour with the unread
            // background colour.
            countView.background.setColorFilter(colorEntity.unreadBgColor, PorterDuff.Mode.SRC_IN)
            countView.setTextColor(colorEntity.unreadTextColor!!)
            // Only positions 0, 1 and 2 show the unread badge; for example, row 3 ("Romeo") hides
            // it. Because isInvisible is used, the badge keeps its space in the layout.
            countView.isInvisible = position > 2
            // The avatar is read from assets on the first bind only, then cached in ThemeHolder so
            // that later rows and later previews reuse it.
            var bmp = ThemeHolder.avatarBitmap
            if (bmp == null) {
                bmp = BitmapUtils.getBitmapFromAsset(context, ThemeHolder.avatarUrl)
                ThemeHolder.avatarBitmap = bmp
            }
            viewHolder.avatarBgView.background = bmp
            viewHolder.avatarFgView.imageTintList =
                ColorStateList.valueOf(colorEntity.avatarForeColor)
            viewHolder.nameView.setTextColor(colorEntity.listTitleColor)
            viewHolder.bodyView.setTextColor(colorEntity.listSubtitleColor)
            viewHolder.timeView.setTextColor(colorEntity.listTimeColor)
            viewHolder.arrowEndView.setColorFilter(colorEntity.listTimeColor)

            viewHolder.nameView.text = listPreviews[position][0]
            viewHolder.bodyView.text = listPreviews[position][1]
            viewHolder.timeView.text = listPreviews[position][2]
            // When regularTypeface is null, the name and body keep the typeface set by the row
            // layout.
            val font = ThemeHolder.regularTypeface
            font?.let {
                viewHolder.nameView.typeface = it
                viewHolder.bodyView.typeface = it
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Passing parent lets the row's layout params resolve, and attachToRoot is false
            // because RecyclerView attaches the row itself.
            val view = LayoutInflater.from(context)
                .inflate(LayoutIds.adapter_theme_list_preview, parent, false)
            return ViewHolder(view)
        }
    }

    /**
     * Binds the same sample rows from a ThemeEntity, using its stuffColors and textColors groups
     * plus its avatar and font keys.
     */
    private class ThemeListAdapter(
        private val context: Context,
        private val theme: ThemeEntity,
        private val listPreviews: Array<Array<String>>
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = listPreviews.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ViewHolder
            val countView = viewHolder.viewCountView
            // The badge is always dark red here, whatever the theme's colours are.
            countView.background.setColorFilter(
                countView.resources.getColor(android.R.color.holo_red_dark),
                PorterDuff.Mode.SRC_IN
            )

            val theme = theme

            // TextUtils.isEmpty treats both null and "" as empty. A non-empty path is loaded from
            // assets; otherwise the avatar background is tinted with the theme colour.
            if (!TextUtils.isEmpty(theme.avatar)) {
                Glide.with(context)
                    .load("file:///android_asset/" + theme.avatar)
                    .into(viewHolder.avatarBgView)
            } else {
                viewHolder.avatarBgView.background.setColorFilter(
                    theme.stuffColors!!.themeColor, PorterDuff.Mode.SRC_IN
                )
            }

            viewHolder.avatarFgView.imageTintList =
                ColorStateList.valueOf(theme.stuffColors!!.avatarForeColor!!)
            // Throws if textColors or any of the three list colours is null.
            viewHolder.nameView.setTextColor(theme.textColors!!.listTitleColor!!)
            viewHolder.bodyView.setTextColor(theme.textColors!!.listSubtitleColor!!)
            viewHolder.timeView.setTextColor(theme.textColors!!.listTimeColor!!)
            viewHolder.arrowEndView.setColorFilter(theme.textColors!!.listTimeColor!!)

            viewHolder.nameView.text = listPreviews[position][0]
            viewHolder.bodyView.text = listPreviews[position][1]
            viewHolder.timeView.text = listPreviews[position][2]
            // The typeface is looked up again on every bind; a null result leaves the layout's
            // font unchanged.
            val font =
                FontTypefaces.typefaceForKey(context, theme.font)
            font?.let {
                viewHolder.nameView.typeface = it
                viewHolder.bodyView.typeface = it
            }
            // Same rule as in ColorListAdapter: only the first three rows show the badge.
            countView.isInvisible = position > 2
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(
                LayoutIds.adapter_theme_list_preview,
                parent, false
            )
            return ViewHolder(view)
        }
    }

    /**
     * Shared by both adapters. It looks up each row view once when the row is created, so binding
     * does not search the view tree; a missing id throws during construction.
     */
    private class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val viewCountView: TextView = view.findViewById(ResIds.view_count_tv)
        val avatarBgView: AppCompatImageView = view.findViewById(ResIds.avatar_bg_iv)
        val avatarFgView: AppCompatImageView = view.findViewById(ResIds.avatar_fg_iv)
        val nameView: TextView = view.findViewById(ResIds.name_tv)
        val timeView: TextView = view.findViewById(ResIds.time_tv)
        val bodyView: TextView = view.findViewById(ResIds.body_tv)
        val arrowEndView: ImageView = view.findViewById(ResIds.img_arrow_end)
    }
}
