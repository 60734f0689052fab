/*
 * Shows a two-page swipeable theme preview, the conversation list on page 0 and a chat screen on
 * page 1, over a background image. setupViewPager reads the home and chat wallpapers from
 * ThemeHolder once, then wires up the pager, its adapter and the dot indicator, so it must run
 * before the pager has any pages. Each page change fades the matching wallpaper in above the
 * background. The avatar and typeface setters forward to the two preview views.
 */
package com.soltetix.customize.view

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.customize.ThemeHolder
import com.calvofen.sms.messenger.messages.setup.WallpaperAnimatorListener
import com.soltetix.customize.databinding.LayoutWallpaperPagerPreviewBinding

class WallpaperPagerPreview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = LayoutWallpaperPagerPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Captured from ThemeHolder in setupViewPager, so later ThemeHolder changes are not seen until
     * setup runs again. A null value skips the fade for that page.
     */
    var homeWallpaperDrawable: Drawable? = null
    var chatWallpaperDrawable: Drawable? = null

    fun setupViewPager() {
        homeWallpaperDrawable = ThemeHolder.background
        chatWallpaperDrawable = ThemeHolder.wallpaper

        binding.pagerPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Position 0 maps to the home wallpaper and any other position to the chat one; the
            // fade starts on selection, not while dragging.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    setHome(true)
                    homeWallpaperDrawable?.let { animateWallpaper(it) }
                } else {
                    setHome(false)
                    chatWallpaperDrawable?.let { animateWallpaper(it) }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        val adapter: PagerAdapter = object : PagerAdapter() {
            // Returns the two views the binding already inflated instead of creating new ones, so
            // destroyItem has nothing to tear down.
            override fun instantiateItem(collection: ViewGroup, position: Int): Any {
                when (position) {
                    0 -> return binding.listPreview
                    1 -> return binding.chatPreview
                }
                return Unit
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}

            // An identity check is enough because instantiateItem returns the page view itself as
            // its key.
            override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
                return arg0 === arg1
            }

            override fun getCount(): Int {
                return 2
            }
        }
        binding.pagerPreview.adapter = adapter
        val themeColor = ThemeHolder.themeColor
        binding.dotsIndicator.apply {
            dotsColor = themeColor
            selectedDotColor = ThemeHolder.themeColor
            attachTo(binding.pagerPreview)
        }

        // ViewPager does not report the first page through onPageSelected, so the home wallpaper
        // is set here directly.
        binding.imageBg.setImageDrawable(homeWallpaperDrawable)
    }

    fun setHome(isHome: Boolean) {
    }

    fun setAvatar(avatar: Drawable) {
        binding.chatPreview.apply { setAvatar(avatar) }
    }

    fun setAvatarDrawable(avatar: Drawable?) {
        binding.listPreview.apply { setAvatarDrawable(avatar) }
    }

    /**
     * Makes the shadow image transparent, swaps in the new wallpaper and fades alpha from 0 to 1
     * over 350 ms, so the image underneath shows through during the fade.
     */
    private fun animateWallpaper(wallpaper: Drawable) {
        binding.imageBgShadow.apply {
            alpha = 0f
            setImageDrawable(wallpaper)
            val obj = ObjectAnimator.ofFloat(this, ALPHA, 0f, 1f).apply {
                duration = 350
                addListener(WallpaperAnimatorListener(this@WallpaperPagerPreview, wallpaper, 1))
            }
            obj.start()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun applyTypeface(it: Typeface) {
        binding.chatPreview.binding.apply {
            outgoingMessageText.typeface = it
            incomingMessageText.typeface = it
        }
        // The list draws its rows through an adapter, so the typeface is stored there and all rows
        // are rebound.
        binding.listPreview.smsAdapter.apply {
            typeface = it // Properly update the Adapter model
            notifyDataSetChanged()
        }
    }
}
