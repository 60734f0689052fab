/*
 * Declares int layout ids for native ad templates, from extra large through large and medium pairs
 * down to small variants; it holds only static constants and nothing to call.
 */
package ads.nativetemplates;

// Layout resource ids of the native ad templates.
public abstract class NativeTemplateIds {
    public static final int gnt_item_container = 2131558675;
    public static final int gnt_template_view_extra_large = 2131558676;

    public static final int gnt_template_view_large_1 = 2131558677;
    public static final int gnt_template_view_large_2 = 2131558678;

    public static final int gnt_template_view_medium_1 = 2131558679;
    public static final int gnt_template_view_medium_2 = 2131558680;

    /**
     * Values rise by exactly one from each constant to the next, across all ten constants in
     * declaration order.
     */
    public static final int gnt_template_view_small = 2131558681;
    public static final int gnt_template_view_small_a4 = 2131558682;
    public static final int gnt_template_view_small_rect = 2131558683;
    public static final int gnt_template_view_small_square = 2131558684;
}
