/*
 * Checks that toolbar and selection-bar menus build the same visible items when
 * Build.VERSION.SDK_INT reads 25 as when it reads 35. `words` forces SDK_INT through reflection,
 * runs a step, rebuilds the menu, idles the main looper and always puts 35 back before reading the
 * toolbar's visible titles. The order matters: the step and the rebuild must run while the level
 * is forced, and the titles are read afterwards. Four screens are compared between levels, and the
 * selection bars of the blocked list and the private box are checked at 25 against exact titles.
 */
package com.android.messaging.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.android.messaging.R;
import com.android.messaging.ui.appsettings.ApplicationSettingsActivity;
import com.android.messaging.ui.blocked.BlockedConversationListActivity;
import com.android.messaging.ui.conversationlist.ConversationListActivity;
import com.android.messaging.ui.conversationsettings.PeopleAndOptionsActivity;
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.ConversationActionModeCallback;
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.PrivateConversationListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Below Android 8 (minSdk 24) the toolbar and selection-bar menus tint their icons by hand; the
 * items that show words have none, and each menu still opens with the same words as on 35.
 */
@RunWith(RobolectricTestRunner.class)
public class MenusOnAndroid7Test {

    @Test
    public void menusWithWordItemsOpenOnApi25WithTheirWords() {
        // The blocked list and private box are kept in their own variables because the
        // selection-bar checks below need them. Only the blocked list is also among the compared
        // screens.
        final BlockedConversationListActivity blocked =
                Robolectric.buildActivity(BlockedConversationListActivity.class).setup().get();
        final PrivateConversationListActivity privateBox =
                Robolectric.buildActivity(PrivateConversationListActivity.class).setup().get();
        final Activity[] screens = {
                Robolectric.buildActivity(ConversationListActivity.class).setup().get(),
                blocked,
                Robolectric.buildActivity(ApplicationSettingsActivity.class).setup().get(),
                Robolectric.buildActivity(PeopleAndOptionsActivity.class,
                        new Intent().putExtra("conversation_id", "1")).setup().get(),
        };
        // Toolbar ids are paired with `screens` by index. The settings screen uses a different id,
        // so adding a screen needs its id at the same position here.
        final int[] toolbars = { R.id.toolbar, R.id.toolbar, R.id.toolbar_toolbar, R.id.toolbar };
        for (int i = 0; i < screens.length; i++) {
            final Activity screen = screens[i];
            // An empty step means only the options menu is rebuilt at the forced level.
            final List<String> words = words(screen, toolbars[i], 35, () -> { });
            assertFalse(words.isEmpty());
            // Lists compare in order, so the items must appear in the same order at both levels,
            // not just as the same set.
            assertEquals(words, words(screen, toolbars[i], 25, () -> { }));
        }
        // The blocked list's and the private box's selection bars, as a long press opens them.
        assertEquals(List.of("Unblock", "Delete"),
                words(blocked, R.id.toolbar, 25, blocked::startMultiSelectActionMode));
        assertEquals(List.of("Move out", "Delete"), words(privateBox, R.id.toolbar, 25,
                () -> privateBox.startActionMode(new ConversationActionModeCallback(privateBox))));
    }

    /** The step taken and the screen's menu built again with the platform read as this API level; its items' words. */
    private static List<String> words(final Activity screen, final int toolbar, final int sdk, final Runnable step) {
        // Overwrites the static field that code reads to learn the platform level, so any check
        // made while it is set sees `sdk`.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        try {
            step.run();
            // Invalidating only queues the rebuild. Idling the main looper for 100 ms runs it,
            // along with any work delayed within that window.
            screen.invalidateOptionsMenu();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } finally {
            // Always restores 35, not the previous value, even if the step throws, so later code
            // in the same process does not keep seeing the forced level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // Reads the menu after the restore; the items were already built under the forced level.
        final Menu menu = ((Toolbar) screen.findViewById(toolbar)).getMenu();
        final List<String> words = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            // Hidden items are skipped, so only the titles a user could see are compared.
            if (menu.getItem(i).isVisible()) {
                words.add(menu.getItem(i).getTitle().toString());
            }
        }
        return words;
    }
}
