package com.android.messaging.ui.search;

import com.chad.library.adapter.base.entity.SectionEntity;

import app.list.ItemTypeBase;

/**
 * One row of a media search list: a header holds its title (String), an item holds its
 * MessagePartData.
 */
public class SearchSection extends ItemTypeBase implements SectionEntity {
    private final boolean mIsHeader;
    private final Object mObject;

    public SearchSection(final boolean isHeader, final Object object) {
        mIsHeader = isHeader;
        mObject = object;
    }

    @Override
    public boolean isHeader() {
        return mIsHeader;
    }

    public Object getObject() {
        return mObject;
    }
}
