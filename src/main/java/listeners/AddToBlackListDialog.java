/*
 * Shows a two-row dialog and forwards a tap on either row to the listener passed to
 * setOnButtonClickListener. The rows are wired once in the constructor and read mListener at tap
 * time, so the listener can be set or replaced whenever the dialog exists.
 */
package listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.android.messaging.databinding.DialogAddToBlockedListBinding;

/** The blocked list's add dialog: add from the contacts or from the conversations. */
public class AddToBlackListDialog extends Dialog {
    private final DialogAddToBlockedListBinding mBinding;
    private BackupCompletionListener mListener;

    public AddToBlackListDialog(final Context context) {
        super(context);
        mBinding = DialogAddToBlockedListBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mBinding.fromContactsListLayout.setOnClickListener(v -> {
            // With no listener set, a tap does nothing. Neither row dismisses the dialog, so
            // closing it is left to the listener.
            if (mListener != null) {
                mListener.fromContactsClick();
            }
        });
        mBinding.fromConversationLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.fromConversationClick();
            }
        });
    }

    public void setOnButtonClickListener(final BackupCompletionListener listener) {
        mListener = listener;
    }
}
