package ui.invite;

/**
 * Whoever the invite list tells when a contact is taken off it.
 */
public interface OnItemCountChangeListener {
}
