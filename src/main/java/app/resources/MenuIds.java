/*
 * Two named int menu constants, inlined into reading classes at compile time.
 */
package app.resources;

public abstract class MenuIds {

    public static final int ringtone_menu = 2131689490;
    public static final int customize_menu = 2131689483;
}
