package popup;

/** The window offering a scheduled message's actions; each action closes it. */
public interface ScheduledActionPopup {
    void dismiss();
}
