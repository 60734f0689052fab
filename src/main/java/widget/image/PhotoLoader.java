package widget.image;

/**
 * Base interface indicating support for photo loading.
 */
public interface PhotoLoader {
    /**
     * Sets the photo source as a uri string.
     */
    void setPhotoUri(String uri);
    void forceLoad();
}
