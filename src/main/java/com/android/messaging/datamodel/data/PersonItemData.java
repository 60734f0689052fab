package com.android.messaging.datamodel.data;

import android.content.Intent;
import android.net.Uri;

/** What PersonItemView shows of a person: name, details, avatar, and what a tap opens. */
public abstract class PersonItemData {
    public abstract String getDisplayName();

    public abstract String getDetails();

    public abstract Uri getAvatarUri();

    public abstract Intent getClickIntent();
}
