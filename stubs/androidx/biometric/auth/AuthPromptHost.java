// Stand-in for androidx.biometric.auth.AuthPromptHost (biometric 1.2 alphas; the served androidx.biometric 1.1.0
// has no auth package): holds the activity an authentication prompt is shown from.
package androidx.biometric.auth;

import androidx.fragment.app.FragmentActivity;

public class AuthPromptHost {
    private final FragmentActivity activity;

    public AuthPromptHost(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
