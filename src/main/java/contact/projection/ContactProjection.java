package contact.projection;

/**
 * Column projections.
 */
public interface ContactProjection {
    /** Columns of an item query. */
    public static final String[] contactProjection = {
            "uri",                                    // 0
            "_display_name",                                   // 1
            "contentUri",                                  // 2
            "thumbnailUri",            // 3
            "contentType",                                    // 4
    };

    /** Column of the loading indicator row. */
    public static final String[] loadingProjection = {
            "loadingIndicator",
    };
}
