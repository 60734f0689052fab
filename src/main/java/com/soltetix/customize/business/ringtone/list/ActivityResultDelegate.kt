package com.soltetix.customize.business.ringtone.list

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ads.ConsentDismissListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.soltetix.architecture.ext.launch

/**
 * Result callback delegate for pick ringtone (owner the RingtoneListFragment). The ads consent
 * flow uses it too: there owner is the pending ad action (an AtomicReference of a Runnable) that
 * ConsentDismissListener reads, or, as the update's failure listener, the delegate holding it.
 */
class ActivityResultDelegate(@JvmField val owner: Any) :
    ActivityResultCallback<ActivityResult>, ConsentInformation.OnConsentInfoUpdateFailureListener {

    private val fragment: RingtoneListFragment
        get() = owner as RingtoneListFragment

    /**
     * The consent state could not be updated; no form is shown, and the pending ad action is
     * handed on as after a dismissed form.
     */
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        ConsentDismissListener(owner as ActivityResultDelegate).onConsentFormDismissed(formError)
    }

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
