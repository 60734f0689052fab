package app.ads.request;

import ads.AdsConfig;

/**
 * One ad request being set up in an AdsConfig: the alias it goes under and the template layout.
 */
public final class AdRequestBuilder {
    public AdsConfig config;
    public String alias;
    public int layoutRes;
}
