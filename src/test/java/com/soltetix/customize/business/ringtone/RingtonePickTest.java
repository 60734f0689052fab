package com.soltetix.customize.business.ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.BugleNotifications;
import com.android.messaging.datamodel.DeviceMessages;
import com.android.messaging.ui.conversationsettings.PeopleAndOptionsActivity;
import com.android.messaging.util.RingtoneUtil;
import com.android.messaging.util.notification.BugleNotificationChannelUtil;
import com.soltetix.architecture.base.adapter.viewpager.BaseFragmentAdapter;
import com.soltetix.customize.business.ringtone.list.RingtoneListFragment;
import com.soltetix.customize.data.model.ringtone.RingtoneEntity;
import com.soltetix.customize.business.ringtone.list.RingtoneListAdapter;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 44: a bundled tone picked on the ringtone screen and saved is the sound notifications play;
 * a later choice (another tone, or a conversation's vibration) is what the next notification's
 * channel carries; a conversation's vibration stays its own.
 */
@RunWith(RobolectricTestRunner.class)
public class RingtonePickTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Picks the bundled list's row at position on the ringtone screen and saves it. */
    private static RingtoneEntity pickAndSave(int position) throws InterruptedException {
        // As the customize hub opens it.
        RingtoneActivity screen = Robolectric.buildActivity(RingtoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class)).setup().get();
        RingtoneListFragment bundled = (RingtoneListFragment)
                ((BaseFragmentAdapter) screen.getMViewBind().viewPager.getAdapter()).getItem(0);
        RecyclerView rows = bundled.getView().findViewById(R.id.recyclerView);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2
                && screen.getMViewModel().ringtoneList.getValue() != null);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        RingtoneEntity tone = ((RingtoneListAdapter) rows.getAdapter()).getData().get(position);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).clickMenuItem(R.id.action_save);
        waitFor(screen::isFinishing);
        return tone;
    }

    @Test
    public void pickedBundledToneIsTheNotificationSound() throws Exception {
        // The first bundled tone (after silent and the system default).
        RingtoneEntity tone = pickAndSave(2);
        assertEquals(3, tone.getType());
        assertEquals(tone.getUri(), RingtoneUtil.getNotificationRingtoneUri(null));
    }

    private final NotificationManager manager =
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    /** The message notification posted with this text (waited for). */
    private StatusBarNotification posted(String text) {
        final Predicate<StatusBarNotification> saying = each ->
                text.equals(each.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        DeviceMessages.waitFor(() -> Arrays.stream(manager.getActiveNotifications()).anyMatch(saying));
        return Arrays.stream(manager.getActiveNotifications()).filter(saying).findFirst().get();
    }

    private NotificationChannel channelOf(String text) {
        return manager.getNotificationChannel(posted(text).getNotification().getChannelId());
    }

    @Test
    public void aLaterToneOrVibrationChoiceReachesTheNextNotification() throws Exception {
        RingtoneEntity first = pickAndSave(2);
        // GSM SMS-DELIVER from +12025550102: "Are you free?".
        DeviceMessages.deliverSms("00040B912120550501F20000421010214365000D417919947FD7416679B9FC03");
        assertEquals(first.getUri(), channelOf("Are you free?").getSound());

        RingtoneEntity second = pickAndSave(3);
        // From +12025550101: "hi".
        DeviceMessages.deliverSms("00040B912120550501F100004210102143650002E834");
        assertEquals(second.getUri(), channelOf("hi").getSound());
        assertTrue(channelOf("hi").shouldVibrate());

        // That conversation's (Ann's) vibration turned off in its options: her "hi again" is
        // silent, Ben's "Lunch today?" still vibrates.
        String ann = posted("hi").getTag().substring(BugleNotifications.SMS_NOTIFICATION_TAG.length());
        tapVibrate(ann);
        DeviceMessages.deliverSms("00040B912120550501F100004210102143650008E834287C0EA7DD");
        assertFalse(channelOf("hi again").shouldVibrate());
        DeviceMessages.deliverSms("00040B912120550501F20000421010214365000CCCBA7B8C06D1DFE470FE07");
        assertTrue(channelOf("Lunch today?").shouldVibrate());

        // Ann's vibration on again: "call me" vibrates.
        tapVibrate(ann);
        DeviceMessages.deliverSms("00040B912120550501F100004210102143650007E3309B0D6A9701");
        assertTrue(channelOf("call me").shouldVibrate());

        // The first tone saved again after that sounds on Ann's "ok" and Ben's "see you".
        RingtoneEntity later = pickAndSave(2);
        DeviceMessages.deliverSms("00040B912120550501F100004210102143650002EF35");
        assertEquals(later.getUri(), channelOf("ok").getSound());
        assertTrue(channelOf("ok").shouldVibrate());
        DeviceMessages.deliverSms("00040B912120550501F200004210102143650007F37219947FD701");
        assertEquals(later.getUri(), channelOf("see you").getSound());
    }

    /** After ten saved tones the default channel is not taken for the first conversation's own: it keeps its name. */
    @Test
    public void afterTenToneChangesTheDefaultChannelKeepsItsName() {
        for (int i = 0; i < 10; i++) {
            // What each saved tone does.
            BugleNotificationChannelUtil.renewDefaultChannel();
        }
        DeviceMessages.deliverSms("00040B912120550501F100004210102143650002E834");
        posted("hi");
        DeviceMessages.deliverSms("00040B912120550501F100004210102143650008E834287C0EA7DD");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.notification_channel_sms_name),
                channelOf("hi again").getName().toString());
    }

    /** The conversation's People and options screen: taps its Vibrate row. */
    private static void tapVibrate(String conversationId) {
        Activity options = Robolectric.buildActivity(PeopleAndOptionsActivity.class, new Intent().putExtra(
                "conversation_id", conversationId)).setup().get();
        ListView list = options.findViewById(R.id.people_and_options_fragment);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(2).performClick();
    }
}
