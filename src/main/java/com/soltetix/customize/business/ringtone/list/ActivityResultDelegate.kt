package com.soltetix.customize.business.ringtone.list

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.soltetix.architecture.ext.launch

/**
 * Result callback delegate for pick ringtone
 */
class ActivityResultDelegate(private val fragment: RingtoneListFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK with non-null data starts an import. A cancelled or empty result is
        // ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                if (data != null) {
                    val viewModel = fragment.mViewModel
                    // requireContext throws if the fragment is no longer attached when the result
                    // arrives.
                    val contentResolver = fragment.requireContext().contentResolver
                    viewModel.launch(
                        RingtoneFromUriLoader(viewModel, contentResolver, data),
                        RingtoneSelectedSetter(viewModel),
                        NoOpThrowableHandler,
                    )
                }
            }
        }
    }
}
