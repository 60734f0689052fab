package resources;

/**
 * Drawable ids of the customize screens (menu icons, wallpaper placeholders, colour wheel).
 * Values are the ids res/values/public.xml pins to these names.
 */
public final class DrawableIds {

    public static final int custom_bg = 2131230949;
    public static final int ic_color_wheel = 2131231342;
    public static final int ic_customize_grid = 2131231353;
    public static final int ic_customize_list = 2131231354;
    public static final int ic_menu_avatar = 2131231430;
    public static final int ic_menu_bubble = 2131231431;
    public static final int ic_menu_color = 2131231433;
    public static final int ic_menu_font = 2131231435;
    public static final int ic_menu_ringtone = 2131231442;
    public static final int ic_menu_theme = 2131231447;
    public static final int ic_menu_wallpaper = 2131231448;
    public static final int wallpaper_placeholder = 2131232031;

    private DrawableIds() {
    }
}
