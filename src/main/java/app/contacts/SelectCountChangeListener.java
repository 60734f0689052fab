package app.contacts;

/**
 * Whoever the private-box contact picker tells when the number of selected contacts changes.
 */
public interface SelectCountChangeListener {
}
