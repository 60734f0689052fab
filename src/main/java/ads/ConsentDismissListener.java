/*
 * Reacts to the consent form closing, with or without a FormError. If the owner's AtomicReference
 * holds a Runnable, that Runnable is passed to a U_2 consumer; an empty reference does nothing.
 */
package ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.common.collect.U_2;

import com.soltetix.customize.business.ringtone.list.ActivityResultDelegate;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public final ActivityResultDelegate owner;

    public ConsentDismissListener(ActivityResultDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        Optional.ofNullable((Runnable) ((AtomicReference) owner.owner).get())
                .ifPresent(new U_2(1));
    }
}
