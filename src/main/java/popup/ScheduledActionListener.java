package popup;

/** Hears the three actions offered for a scheduled message. */
public interface ScheduledActionListener {
    void onEditClick();

    void onDeleteClick();

    void onSendClick();
}
