package app.ads.layout;

import ads.nativetemplates.NativeTemplateIds;

/**
 * The native ad templates an ad request can be drawn with.
 */
public enum ADS {
    MEDIUM_1(NativeTemplateIds.gnt_template_view_medium_1);

    public final int layoutRes;

    ADS(int layoutRes) {
        this.layoutRes = layoutRes;
    }
}
