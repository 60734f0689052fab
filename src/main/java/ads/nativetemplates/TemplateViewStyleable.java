package ads.nativetemplates;

public abstract class TemplateViewStyleable {

    /**
     * Index of gnt_template within TemplateView, whose only entry sits at 0.
     */
    public static final int TemplateView_gnt_template = 0;

    // Attribute resource id of gnt_template.
    public static final int[] TemplateView = {2130969590};
}
