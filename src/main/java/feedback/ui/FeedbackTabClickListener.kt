/*
 * Restyles the feedback screen when a category tab is tapped. It changes the three tab views, the
 * prompt line above the content field and the field's hint. Every mode sets all three tabs'
 * backgrounds and text colors, so the result depends only on the tab tapped, not on what was
 * selected before.
 */
package feedback.ui

import android.view.View
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.feedback.FeedbackActivity

/**
 * Selects one of the feedback type tabs; [mode] 0 is "report bug", 1 is "new feature",
 * anything else is "others".
 */
class FeedbackTabClickListener(
    val activity: FeedbackActivity,
    val mode: Int
) : View.OnClickListener {

    /**
     * The clicked view is ignored, because the tab is fixed when the listener is built.
     */
    override fun onClick(v: View?) {
        when (mode) {
            // Modes 0 and 1 differ only in the prompt string and in which tab gets the accent
            // background and white text.
            0 -> {
                activity.mViewBind.tvFeatureWant.visibility = View.VISIBLE
                activity.mViewBind.tvFeatureWant.text = activity.getString(R.string.feature_additional_info_want)
                activity.mViewBind.tvReportBug.background = FeedbackActivity.createAccentBackground(activity)
                activity.mViewBind.tvNewFeature.background = FeedbackActivity.createRoundedBackground(activity)
                activity.mViewBind.tvOthers.background = FeedbackActivity.createRoundedBackground(activity)
                activity.mViewBind.tvReportBug.setTextColor(activity.getColor(R.color.white))
                activity.mViewBind.tvNewFeature.setTextColor(activity.getColor(R.color.c_content_strong))
                activity.mViewBind.tvOthers.setTextColor(activity.getColor(R.color.c_content_strong))
                // Clearing the hint undoes the hint set by the "others" mode.
                activity.mViewBind.etContent.hint = ""
            }

            1 -> {
                activity.mViewBind.tvFeatureWant.visibility = View.VISIBLE
                activity.mViewBind.tvFeatureWant.text = activity.getString(R.string.feature_additional_info_follow)
                activity.mViewBind.tvReportBug.background = FeedbackActivity.createRoundedBackground(activity)
                activity.mViewBind.tvNewFeature.background = FeedbackActivity.createAccentBackground(activity)
                activity.mViewBind.tvOthers.background = FeedbackActivity.createRoundedBackground(activity)
                activity.mViewBind.tvReportBug.setTextColor(activity.getColor(R.color.c_content_strong))
                activity.mViewBind.tvNewFeature.setTextColor(activity.getColor(R.color.white))
                activity.mViewBind.tvOthers.setTextColor(activity.getColor(R.color.c_content_strong))
                activity.mViewBind.etContent.hint = ""
            }

            else -> {
                // GONE rather than INVISIBLE, so the hidden prompt also gives up its space in the
                // layout.
                activity.mViewBind.tvFeatureWant.visibility = View.GONE
                activity.mViewBind.tvReportBug.background = FeedbackActivity.createRoundedBackground(activity)
                activity.mViewBind.tvNewFeature.background = FeedbackActivity.createRoundedBackground(activity)
                activity.mViewBind.tvOthers.background = FeedbackActivity.createAccentBackground(activity)
                activity.mViewBind.tvReportBug.setTextColor(activity.getColor(R.color.c_content_strong))
                activity.mViewBind.tvNewFeature.setTextColor(activity.getColor(R.color.c_content_strong))
                activity.mViewBind.tvOthers.setTextColor(activity.getColor(R.color.white))
                // Only this mode sets a hint, and it takes it from a string resource id.
                activity.mViewBind.etContent.setHint(R.string.feedback_feature_hint)
            }
        }
    }
}
