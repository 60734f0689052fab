package com.android.messaging.datamodel.model;

import android.net.Uri;
import android.text.TextUtils;

/** The preview of a link in a message: the page's title, description and image, and its site. */
public class WebPreview {
    private final String mDomain;
    private final String mTitle;
    private final String mDescription;
    private final String mImageUrl;

    public WebPreview(final String url, final String title, final String description,
            final String imageUrl) {
        mDomain = url == null ? null : Uri.parse(url).getHost();
        mTitle = title;
        mDescription = description;
        mImageUrl = imageUrl;
    }

    /** A preview is shown only for a page that has a title. */
    public boolean isValid() {
        return !TextUtils.isEmpty(mTitle);
    }

    public String getDomain() {
        return mDomain;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
