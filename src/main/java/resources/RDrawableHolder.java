/*
 * Each bubble design has a received and a sent drawable with the same suffix, and the message
 * bubbles come in numbered incoming and outgoing pairs. A picker that shows one side of a design
 * is expected to use the matching id from the other side.
 */
package resources;

/**
 * Drawable ids of the chat bubbles that the bubble picker lists.
 * Values are the ids res/values/public.xml pins to these names.
 */
public final class RDrawableHolder {

    /**
     * These are compile-time int constants, so Java copies their values into every class that
     * reads them. After changing a value, rebuild the readers. If the resource gets a different
     * id, the constant silently points at another drawable.
     */
    public static final int bubble_received_cat = 2131230875;
    public static final int bubble_received_easter = 2131230876;
    public static final int bubble_received_flash = 2131230877;
    public static final int bubble_received_graffiti = 2131230878;
    public static final int bubble_received_hello = 2131230879;
    public static final int bubble_received_love = 2131230880;
    /**
     * Ids here are not always consecutive: love is 2131230880 and owl is 2131230882. An id
     * therefore can't be derived from its neighbour by adding one.
     */
    public static final int bubble_received_owl = 2131230882;
    public static final int bubble_received_queen = 2131230883;
    public static final int bubble_received_street = 2131230884;
    public static final int bubble_received_unicorn = 2131230885;
    public static final int bubble_received_water = 2131230886;
    public static final int bubble_sent_cat = 2131230887;
    public static final int bubble_sent_easter = 2131230888;
    public static final int bubble_sent_flash = 2131230889;
    public static final int bubble_sent_graffiti = 2131230890;
    public static final int bubble_sent_hello = 2131230891;
    public static final int bubble_sent_love = 2131230892;
    public static final int bubble_sent_owl = 2131230894;
    public static final int bubble_sent_queen = 2131230895;
    public static final int bubble_sent_street = 2131230896;
    public static final int bubble_sent_unicorn = 2131230897;
    public static final int bubble_sent_water = 2131230898;
    /**
     * The incoming and outgoing series have the same number of entries, so any index 1 to 9 exists
     * on both sides.
     */
    public static final int message_bubble_incoming_1 = 2131231696;
    public static final int message_bubble_incoming_2 = 2131231697;
    public static final int message_bubble_incoming_3 = 2131231698;
    public static final int message_bubble_incoming_4 = 2131231699;
    public static final int message_bubble_incoming_5 = 2131231700;
    public static final int message_bubble_incoming_6 = 2131231701;
    public static final int message_bubble_incoming_7 = 2131231702;
    public static final int message_bubble_incoming_8 = 2131231703;
    public static final int message_bubble_incoming_9 = 2131231704;
    public static final int message_bubble_outgoing_1 = 2131231707;
    public static final int message_bubble_outgoing_2 = 2131231708;
    public static final int message_bubble_outgoing_3 = 2131231709;
    public static final int message_bubble_outgoing_4 = 2131231710;
    public static final int message_bubble_outgoing_5 = 2131231711;
    public static final int message_bubble_outgoing_6 = 2131231712;
    public static final int message_bubble_outgoing_7 = 2131231713;
    public static final int message_bubble_outgoing_8 = 2131231714;
    public static final int message_bubble_outgoing_9 = 2131231715;

    /**
     * The constructor is private, so the class only holds constants and is never instantiated.
     */
    private RDrawableHolder() {
    }
}
