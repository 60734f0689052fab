package layer;

/** The layer a ContentProvider builds its content for. */
public interface ContentContext {
}
