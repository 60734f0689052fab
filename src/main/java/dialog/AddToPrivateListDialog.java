/*
 * Shows a dialog with two rows, add from contacts and add from conversations. Each row forwards
 * its tap to the BackupCompletionListener set through setOnButtonClickListener. Taps do nothing
 * until a listener is set.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.android.messaging.databinding.DialogAddToPrivateListBinding;

/** The add dialog of the private and blocked lists: add from the contacts or from the conversations. */
public class AddToPrivateListDialog extends Dialog {
    private final DialogAddToPrivateListBinding mBinding;
    /**
     * The listener is null until setOnButtonClickListener runs, and both click handlers check for
     * null first.
     */
    private BackupCompletionListener mListener;

    public AddToPrivateListDialog(final Context context) {
        super(context);
        mBinding = DialogAddToPrivateListBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        mBinding.fromContactsListLayout.setOnClickListener(v -> {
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

    /**
     * This replaces any earlier listener. The dialog does not dismiss itself on a tap, so the
     * listener must close it if needed.
     */
    public void setOnButtonClickListener(final BackupCompletionListener listener) {
        mListener = listener;
    }
}
