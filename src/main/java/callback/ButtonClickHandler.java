package callback;

import app.dialog.ButtonClickListener;

/** The scheduled list's button listener; host is the screen showing the list. */
public final class ButtonClickHandler implements ButtonClickListener {
    public final Object host;

    public ButtonClickHandler(Object host) {
        this.host = host;
    }
}
