package app.dialog;

/** The listener the scheduled list hands its row buttons to. */
public interface ButtonClickListener {
}
