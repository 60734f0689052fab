/*
 * Swaps two progress bars once, on construction. The visible one is shown and the hidden one is
 * removed from layout with GONE; shown is always true.
 */
package app.photo.zoom;

import android.view.View;
import android.widget.ProgressBar;

public final class LoadingSwitcher {
    public final ProgressBar hiddenBar;
    public final ProgressBar visibleBar;
    public final boolean shown;

    public LoadingSwitcher(final ProgressBar hidden, final ProgressBar visible) {
        this.hiddenBar = hidden;
        this.visibleBar = visible;
        this.shown = true;
        this.visibleBar.setVisibility(View.VISIBLE);
        this.hiddenBar.setVisibility(View.GONE);
    }
}
