package app.lock;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateQuestionsActivity;
import com.calvofen.sms.messenger.messages.ui.preference.SpinnerPreference;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;

    public final Object target;

    public SpinnerSelectionListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void onNothingSelectedForQuestions(AdapterView adapterView) {
    }

    private final void onNothingSelectedForPreference(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j5) {
        Object obj = this.target;
        int i5 = this.mode;
        switch (i5) {
            case 0:
                boolean z5 = i == 0;
                int i6 = PrivateQuestionsActivity.classInit;
                PrivateQuestionsActivity privateQuestionsActivity = (PrivateQuestionsActivity) obj;
                privateQuestionsActivity.setPlaceholderSelected(z5);
                String lowerCase = privateQuestionsActivity.questions[i].toString();
                if (privateQuestionsActivity.isVerifyMode || TextUtils.isEmpty(lowerCase) || !lowerCase.equals(privateQuestionsActivity.savedQuestion)) {
                    privateQuestionsActivity.binding.answerEditText.setText("");
                    return;
                } else {
                    privateQuestionsActivity.binding.answerEditText.setText(privateQuestionsActivity.savedAnswer);
                    return;
                }
            default:
                SpinnerPreference spinnerPreference = (SpinnerPreference) obj;
                spinnerPreference.selectedPosition = i;
                spinnerPreference.onSpinnerSelected();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int i = this.mode;
    }
}
