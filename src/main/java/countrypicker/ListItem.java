package countrypicker;

/**
 * An entry of the country picker's list; the key sorts it and picks its letter section.
 */
public interface ListItem {
    String getKey();
}
