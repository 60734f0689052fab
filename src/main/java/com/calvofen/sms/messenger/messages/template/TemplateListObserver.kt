/*
 * Turns each template-list state into the activity's visible layout: list or placeholder, FAB
 * enablement and adapter contents.
 */
package com.calvofen.sms.messenger.messages.template

import android.view.View
import state.UiResourceState

class TemplateListObserver(private val activity: QuickResponseActivity) : Function1<UiResourceState?, Unit> {
    override fun invoke(state: UiResourceState?) {
        // A null state changes nothing.
        if (state != null) {
            if (state.success) {
                // The create button is enabled again on success and on failure alike.
                activity.mViewBind.createTemplateFab.isEnabled = true
                val data = state.data
                // A non-null but empty list still shows the RecyclerView, with no rows, instead of
                // the placeholder.
                if (data != null) {
                    activity.mViewBind.recyclerView.visibility = View.VISIBLE
                    activity.mViewBind.placeholderLl.visibility = View.GONE
                } else {
                    activity.mViewBind.recyclerView.visibility = View.GONE
                    activity.mViewBind.placeholderLl.visibility = View.VISIBLE
                }
                // A null payload is submitted as null, which clears the ListAdapter.
                activity.templateAdapter.submitList(data as List<QuickResponseEntity>?)
            } else {
                // On failure the adapter keeps whatever it showed before. Only the visibility
                // changes.
                activity.mViewBind.createTemplateFab.isEnabled = true
                activity.mViewBind.recyclerView.visibility = View.GONE
                activity.mViewBind.placeholderLl.visibility = View.VISIBLE
            }
        }
    }
}
