package app.preference;

import android.view.View;
import android.widget.Spinner;

/** Kind 0: a tap on a spinner preference's row opens the spinner's list. */
public final class ClickListener2 implements View.OnClickListener {
    private final Spinner spinner;
    private final int kind;

    public ClickListener2(Spinner spinner, int kind) {
        this.spinner = spinner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            spinner.performClick();
        }
    }
}
