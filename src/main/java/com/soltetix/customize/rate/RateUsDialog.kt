/*
 * Shows a rating dialog with a row of stars. Taps and horizontal drags over the row set
 * currentRating and move the animation view's progress along progressSteps. initialize records, in
 * preferences, how often and from which source the dialog was shown, and when. The intro animation
 * fades the stars in and sweeps the progress and a hand image. RateUsLayout and the listener
 * classes read and write animatorSet, currentRating and binding directly, so these members are
 * shared state rather than internal.
 */
package com.soltetix.customize.rate

import app.actions.ActionType
import app.actions.ActionTypeSwitchMap
import app.actions.ProgressUpdateListener
import app.actions.RateUsAnimatorListener
import app.actions.RateUsTask
import app.layout.MultiClickListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.soltetix.architecture.base.dialog.BaseDialogFragment
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.business.font.size.FontSizeDelegate
import com.soltetix.customize.databinding.DialogRateUsBinding
import app.resources.DrawableRes2
import app.resources.StringIds

/**
 * description ： 评价引导弹窗
 */
class RateUsDialog : BaseDialogFragment<DialogRateUsBinding>(), View.OnClickListener {

    /**
     * Built once, by the first playIntroAnimation that finds a binding. RateUsLayout cancels it
     * when the user starts dragging.
     */
    var animatorSet: AnimatorSet? = null
    var rateFrom: ActionType? = null
    val starTextIds = intArrayOf(
        StringIds.rate_star_one_text,
        StringIds.rate_star_two_text,
        StringIds.rate_star_three_text,
        StringIds.rate_star_four_text,
        StringIds.rate_star_five_text,
    )

    /**
     * The first four ratings share one description; only the fifth differs.
     */
    val starDescIds = intArrayOf(
        StringIds.rate_like_it_desc,
        StringIds.rate_like_it_desc,
        StringIds.rate_like_it_desc,
        StringIds.rate_like_it_desc,
        StringIds.rate_love_it_desc,
    )

    /**
     * Indexed by rating plus one: entry 0 is the no-star position, so star index 2 maps to 0.684
     * and star index 4 maps to 1.
     */
    val progressSteps = floatArrayOf(0f, 0.342f, 0.684f, 0.763f, 0.842f, 1f)

    override fun onCreateBinding(inflater: LayoutInflater): DialogRateUsBinding {
        return DialogRateUsBinding.inflate(inflater)
    }

    override val dimAmount: Float
        get() = 0.8f

    override fun getDialogWidth(): Int {
        return getScreenWidth(requireContext())
    }

    override fun getDialogHeight(): Int {
        // Height is five thirds of the screen width, e.g. 1080 wide gives 1800.
        return getScreenWidth(requireContext()) * 5 / 3
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initialize() {
        super.initialize()
        // Requires a "key_from" ActionType argument; the non-null cast fails without one.
        rateFrom = arguments?.getSerializable("key_from") as ActionType
        binding!!.tvTitle.text = getString(StringIds.love_pulse_question)
        binding!!.tvSubtitle.text = getString(StringIds.rate_initial_text)
        for (i in 0 until binding!!.starContainer.childCount) {
            val child = binding!!.starContainer.getChildAt(i)
            // The tag carries the star index that onClick reads back.
            child.tag = i
            child.setOnClickListener(this)
        }
        // Any kind past 5 is MultiClickListener's rating branch: the store or feedback by stars.
        binding!!.tvOk.setOnClickListener(MultiClickListener(6, binding!!.tvOk, this))
        binding!!.ivClose.setOnClickListener {
            dismiss()
        }
        // RateUsLayout casts this listener back to FontSizeDelegate and its target to
        // RateUsDialog, so it must wrap this dialog.
        binding!!.starContainer.setOnMoveListener(FontSizeDelegate(this, 14))
        binding!!.animationView.post(RateUsTask(this, ANIMATION_BEGIN_PROGRESS0))

        // A null source maps to -1 and matches no branch, so only the show time is stored. Cases 1
        // to 3 set a per-source shown flag. Case 4 bumps the back-app count. Each of cases 1 to 4
        // also bumps the total show count.
        when (rateFrom?.let { ActionTypeSwitchMap.switchMap[it.ordinal] } ?: -1) {
            1 -> {
                PrefUtils.setBoolean(RATE_STAR_KEY_SHOW_AFTER_SEND_MSG, true)
                PrefUtils.setIntAdd(RATE_STAR_KEY_SHOW_COUNT)
            }

            2 -> {
                PrefUtils.setBoolean(RATE_STAR_KEY_SHOW_AFTER_SEND_EMOJI, true)
                PrefUtils.setIntAdd(RATE_STAR_KEY_SHOW_COUNT)

            }

            3 -> {
                PrefUtils.setBoolean(RATE_STAR_KEY_SHOW_CUSTOMIZE, true)
                PrefUtils.setIntAdd(RATE_STAR_KEY_SHOW_COUNT)

            }

            4 -> {
                PrefUtils.setIntAdd("pref_key_back_app_show_count")
                PrefUtils.setIntAdd(RATE_STAR_KEY_SHOW_COUNT)

            }
        }

        // Written on every initialize, whatever the source.
        PrefUtils.setLong(RATE_STAR_KEY_SHOW_TIME, System.currentTimeMillis())

    }

    /**
     * -1 until a star is chosen, then 0 to 4.
     */
    var currentRating = NO_STARS_SELECTED
    var pendingStar = 0

    override fun onClick(v: View?) {
        v ?: return
        val index = v.tag as Int
        // Tapping the current star again changes nothing.
        if (index == currentRating) return
        updateStars(index)
        // The start depends on the old rating. With no rating, it is progressSteps[4] (0.842).
        // From star 0 or 1, it is 0.342. From star 2 or higher, it is that star's own step. E.g. 3
        // down to 0 animates 0.842 to 0.342.
        val start = if (currentRating < 0) {
            4
        } else
            if (currentRating < 2) {
                1
            } else currentRating + 1

        val start1 = progressSteps[start]

        val end = progressSteps[index + 1]
        val animator2 = ValueAnimator.ofFloat(start1, end)
        animator2.addUpdateListener(ProgressUpdateListener(start1, end - start1, this))
        animator2.setDuration(PROGRESS_DURATION).start()
        // Updated only after the start point is chosen, since the start reads the old rating.
        currentRating = index
    }

    /**
     * Raising the rating (also from -1) fills stars 0 to index. Lowering it outlines the stars
     * above index. Either way, the title and subtitle then come from the tables at index.
     */
    fun updateStars(index: Int) {
        if (index > currentRating) {
            for (i in 0..index) {
                val child = binding!!.starContainer.getChildAt(i)
                if (child is ImageView) {
                    child.setImageResource(DrawableRes2.rate_star_solid)
                }
            }
        } else if (index <= currentRating) {
            for (i in index + 1..currentRating) {
                val child = binding!!.starContainer.getChildAt(i)
                if (child is ImageView) {
                    child.setImageResource(DrawableRes2.rate_star_stroke)
                }
            }
        }
        binding!!.tvTitle.text = resources.getString(starTextIds[index])
        binding!!.tvSubtitle.text = resources.getString(starDescIds[index])
    }

    /**
     * The sweep animations are built only once, while a binding exists. The fade array is sized
     * for five stars.
     */
    fun playIntroAnimation(isNeedDelay: Boolean) {
        if (animatorSet == null && binding != null) {
            val childCount = binding!!.starContainer.childCount
            val animArray = arrayOfNulls<ObjectAnimator>(5)
            for (index in 0 until childCount) {
                animArray[index] = ObjectAnimator.ofFloat(
                    binding!!.starContainer.getChildAt(index),
                    "alpha",
                    0f,
                    1f
                ).setDuration(200L)
            }
            animatorSet = AnimatorSet().apply {
                addListener(RateUsAnimatorListener(this@RateUsDialog))
                val playWithProgress = ValueAnimator.ofFloat(
                    0.342f,
                    1f
                ).apply {
                    // Arguments are start and span, as in onClick: 0.342 plus 0.658 reaches 1.
                    addUpdateListener(ProgressUpdateListener(0.342f, 0.658f, this@RateUsDialog))
                    duration = 1000L
                }
                val endOffset = DisplayUtils.dp2px(188f)
                val handImg = binding!!.handImg
                val playWithHand = ObjectAnimator.ofFloat(handImg, "translationX", endOffset.toFloat())
                    .setDuration(1000L)
                // The two groups are not linked, so the stars fade in one after another while the
                // progress and hand animations begin with the first fade.
                playSequentially(*animArray)
                playTogether(playWithProgress, playWithHand)
            }
        }

        // With a delay, it posts a RateUsTask with progress 1 after 200 ms; otherwise it starts
        // the set at once, if one was built.
        if (isNeedDelay) {
            HandlerUtils.postDelayed(RateUsTask(this, ANIMATION_BEGIN_PROGRESS1), 200L)
        } else {
            animatorSet?.start()
        }
    }

    companion object {
        const val ANIMATION_BEGIN_PROGRESS0 = 0 // 背景开始动画进度条 0
        const val ANIMATION_BEGIN_PROGRESS1 = 1 // 背景开始动画进度条 1
        const val NO_STARS_SELECTED = -1 // 默认未点亮心形
        const val PROGRESS_DURATION = 500L // 背景动画进度持续时间
        const val RATE_STAR_KEY_SHOW_COUNT = "pref_key_rate_star_show_count"
        const val RATE_STAR_KEY_SHOW_TIME = "pref_key_rate_star_show_time"
        const val RATE_STAR_KEY_SHOW_AFTER_SEND_MSG = "pref_key_rate_star_show_after_send_msg"
        const val RATE_STAR_KEY_SHOW_AFTER_SEND_EMOJI = "pref_key_rate_star_show_after_send_emoji"
        const val RATE_STAR_KEY_SHOW_CUSTOMIZE = "pref_key_rate_star_show_customize"

        @JvmStatic
        fun resetStars(dialog: RateUsDialog) {
            for (i in 0 until dialog.binding!!.starContainer.childCount) {
                val child = dialog.binding!!.starContainer.getChildAt(i)
                if (child is ImageView) {
                    child.setImageResource(DrawableRes2.rate_star_stroke)
                }
                dialog.binding!!.starContainer.getChildAt(i).alpha = 1f
            }
        }
    }
}
