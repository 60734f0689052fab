package resources;

/**
 * Drawable ids read by the edit-text dialogs (underline of the input).
 * Values are the ids res/values/public.xml pins to these names.
 */
public final class DrawableRes {

    public static final int edt_line_bg = 2131230963;

    private DrawableRes() {
    }
}
