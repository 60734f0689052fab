/*
 * Holds named integer style identifiers as static constants; being abstract with only static
 * members, the class cannot itself be instantiated.
 */
package app.resources;

public abstract class StyleIds {
    /**
     * Fields initialized inline are compile-time constants, so their values are copied into
     * calling classes when those compile; changing one means rebuilding the callers.
     */
    public final static int Widget_Messages_SpinnerItem = 2132018512;
    public final static int Theme_Messages = 2132017998;
    public final static int Theme_Messages_Monet = 2132018000;
    public final static int Theme_Messages_Immersive = 2132017999;
    public final static int AppTheme = 2132017170;
    public final static int AppTheme_Translucent = 2132017174;
    public final static int AppTheme_NoActionBar = 2132017172;
    public final static int AppTheme_FullScreen = 2132017171;
    public final static int AppTheme_PopupOverlay = 2132017173;
    public final static int Animation_Messages_BottomSheetDialog = 2132017165;
    public final static int ThemeMoreStyle = 2132018007;
    public final static int ThemeCornerStyle = 2132018006;
    public final static int CircleImageStyle = 2132017512;
    public final static int TabLayoutTextStyle = 2132017765;
    public final static int TextAppearance_Widget_Menu = 2132017891;
    public final static int PopCornerStyle = 2132017629;
    public final static int DialogTheme = 2132017546;
    public final static int RoundedCornerStyle = 2132017672;
    public final static int MyCustomTabTextAppearance = 2132017599;
    /**
     * Assigned in the static block rather than inline, this one is not a compile-time constant.
     * Callers read it at run time, and it cannot serve as a switch case label.
     */
    public final static int RoundAlertDialog;
    public final static int TranslucentAlertDialog = 2132018124;
    public final static int ThemeCategory = 2132018005;
    public final static int FloatingTextView = 2132017558;

    static {
        RoundAlertDialog = 2132017671;
    }
}
