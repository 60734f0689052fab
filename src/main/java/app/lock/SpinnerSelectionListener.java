/*
 * Spinner selection listener shared by two screens, with mode deciding how target is treated. Mode
 * 0 drives the security-question picker in PrivateQuestionsActivity, and any other mode stores the
 * position in a SpinnerPreference and notifies it. target must be the type its mode expects, or
 * the cast in onItemSelected throws ClassCastException.
 */
package app.lock;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateQuestionsActivity;
import com.calvofen.sms.messenger.messages.ui.preference.SpinnerPreference;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;

    public final Object target;

    public SpinnerSelectionListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onNothingSelectedForQuestions(AdapterView adapterView) {
    }

    private final void onNothingSelectedForPreference(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                PrivateQuestionsActivity privateQuestionsActivity = (PrivateQuestionsActivity) this.target;
                // Position 0 is flagged as the placeholder entry.
                privateQuestionsActivity.setPlaceholderSelected(position == 0);
                String question = privateQuestionsActivity.questions[position].toString();
                // The saved answer is shown only when not in verify mode and the chosen question
                // is non-empty and equals the saved one. Any other selection clears the field; for
                // example, picking a different question than the saved one empties it.
                if (privateQuestionsActivity.isVerifyMode || TextUtils.isEmpty(question) || !question.equals(privateQuestionsActivity.savedQuestion)) {
                    privateQuestionsActivity.binding.answerEditText.setText("");
                    return;
                } else {
                    privateQuestionsActivity.binding.answerEditText.setText(privateQuestionsActivity.savedAnswer);
                    return;
                }
            default:
                SpinnerPreference spinnerPreference = (SpinnerPreference) this.target;
                spinnerPreference.selectedPosition = position;
                spinnerPreference.onSpinnerSelected();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
