package eventbus;

/**
 * One event waiting in a singly linked queue; next is the one queued after it.
 */
public final class PendingEvent {
    public Object event;
    public PendingEvent next;

    public PendingEvent(Object event) {
        this.event = event;
    }
}
