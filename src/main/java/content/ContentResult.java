package content;

/** Content built by a ContentProvider for drawing. */
public interface ContentResult {
}
