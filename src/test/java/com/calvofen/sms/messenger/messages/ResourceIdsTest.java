package com.calvofen.sms.messenger.messages;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ids the code holds as numbers resolve to resources of the type that code expects. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numericIdsKeepTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // ActionBarConversationInfoBinding inflates layout 2131558445
        assertEquals("layout/action_bar_conversation_info", typeAndName(res, 2131558445));
        // MessagePrefs reads a boolean default through 2131034133
        assertEquals("bool/media_toolbar_default", typeAndName(res, 2131034133));
        // BackupPageViewHolder tints with colour 2131100831 (no name in the first commit's tables)
        assertEquals("color", res.getResourceTypeName(2131100831));
        // GifMediaChooser finds its pager through id 2131363729
        assertEquals("id/view_pager", typeAndName(res, 2131363729));
        // StringIds holds string ids as numbers
        assertEquals("string", res.getResourceTypeName(app.resources.StringIds.bubble_text_color));
        assertEquals(res.getString(app.resources.StringIds.bubble_text_color),
                res.getString(com.android.messaging.R.string.bubble_text_color));
    }

    private static String typeAndName(Resources res, int id) {
        return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
    }
}
