/*
 * Builds incoming SMS rows as ContentValues and passes them to ReceiveSmsMessageAction, as if they
 * had arrived on the device. deliverTestSmsMessages picks one of the two builders. It then stamps
 * the current time and the read state onto the row and starts the action. Both builders draw the
 * body from the same message pool and fill the same protocol fields, so rows from the two builders
 * differ only in the sender address.
 */
package com.android.messaging.ui.debug;

import android.content.ContentValues;
import android.provider.Telephony;

import com.android.messaging.datamodel.action.ReceiveSmsMessageAction;
import com.android.messaging.sms.MmsUtils;
import com.android.messaging.util.OsUtil;

import java.util.Random;

public class SMSTestUtils {

    /**
     * Pool of message bodies that both builders pick from uniformly with nextInt(MESSAGES.length),
     * giving an index from 0 to length minus 1. The array must stay non-empty, because nextInt(0)
     * throws IllegalArgumentException.
     */
    private static final String[] MESSAGES = {
            "Heeeeeey, good to see you",
            "Hi. Long time no see.",
            "Things couldn't be better.",
            "How’s your weekend going? 🌤️",
            "How about yourself?",
            "Are you making progress?",
            "OMG that was hilarious 😂😂",
            "May I have your name, please?",
            "I like reading and listening to music.",
            "Miss you tons 🥹❤️",
            "Please say hello to your mother for me.",
            "Have a nice weekend.",
            "How do you like your new job?",
            "Craving something sweet 🍩🍫",
            "It's a pleasure working with you.",
            "You're everything to me.",
            "LOL you won again?! 🎮🏆",
            "It's a good opportunity!",
            "Wanna go hiking tomorrow? 🥾🌲",
            "Just got back from the trip!",
            "Can't wait to tell you everything.",
            "Did you watch the game last night?",
            "I need coffee... like now ☕😵",
            "That was insane! What a comeback.",
            "Let's catch up over coffee tomorrow.",
            "Sure, what time works for you?",
            "You're the best 😘💖",
            "Around 3 PM? At the usual place?",
            "Sounds perfect. See you there!",
            "Heyyy 😄 Long time no see!",
            "Happy Birthday! Hope it’s amazing🎉",
            "Thanks so much! Appreciate it.",
            "I heard you got the job! Congrats!!",
            "Movie night later? 🎬🍿",
            "Yes! Starting next Monday. Nervous though.",
            "You'll do great. They’re lucky to have you!",
            "That concert last night 🔥🔥🔥",
            "Wanna join us for dinner Friday?",
            "I’m in! What's the plan?",
            "Happy Birthday 🎂🎉 Hope it's the best one yet!",
            "We’re trying that new sushi place downtown.",
            "Feeling super productive today 💪✨",
            "I’ve been wanting to go there!",
            "Let me know if you’re free this weekend.",
            "Let’s do brunch Sunday 🥞🍓",
            "I might be! I’ll text you later.",
            "Good luck with your presentation today!",
            "Can't believe it's already Friday 😅",
            "Let's grab tacos 🌮 tonight?",
            "Just landed ✈️ Talk soon!",
            "Working late tonight 🖥️💤",
            "So proud of you 🥹👏",
            "Call me when you're free 📞😊"
    };


    /**
     * Each call builds and delivers exactly one message. A true argument gives a random sender;
     * false gives the constant sender. The row is completed here rather than in the builders, so
     * both paths share the same timestamp and unread handling.
     */
    public static void deliverTestSmsMessages(boolean random) {
        ContentValues contentValues;
        if(random)
            contentValues = makeRandomSmsMessage();
        else
            contentValues = makeFixedSmsMessage();
        contentValues.put(
                Telephony.Sms.DATE,
                System.currentTimeMillis());
        // READ and SEEN are both set to 0, so the message is stored as unread and not yet seen.
        contentValues.put(
                Telephony.Sms.READ,
                0);
        contentValues.put(
                Telephony.Sms.SEEN,
                0);
        // The subscription column exists only from Android 5.1 on, so the value is added only when
        // OsUtil reports at least that release.
        if (OsUtil.isAtLeastL_MR1()) {
            contentValues.put(Telephony.Sms.SUBSCRIPTION_ID, 132);
        }
        new ReceiveSmsMessageAction(contentValues).start();
    }

    /**
     * The sender address is always the same, but the body is still drawn at random from MESSAGES.
     * Repeated calls therefore land in one conversation with varying text.
     */
    public static ContentValues makeFixedSmsMessage() {
        final ContentValues contentValues = new ContentValues();
        Random random = new Random();
        String body = MESSAGES[random.nextInt(MESSAGES.length)];
        contentValues.put(Telephony.Sms.ADDRESS, "+884574456");
        contentValues.put(Telephony.Sms.BODY, body);

        if (MmsUtils.hasSmsDateSentColumn()) {
            // Simulate running on a handset with different clocks - assume the delivery time
            // is somewhere in the past 100 seconds.
            contentValues.put(Telephony.Sms.DATE_SENT,
                    System.currentTimeMillis() - 100000);
        }
        // These protocol fields hold the same constant values in both builders.
        contentValues.put(Telephony.Sms.PROTOCOL, 1234);
        contentValues.put(Telephony.Sms.REPLY_PATH_PRESENT, 0);
        contentValues.put(Telephony.Sms.SERVICE_CENTER, "11");
        contentValues.put(Telephony.Sms.ERROR_CODE, "error");
        return contentValues;
    }

    public static ContentValues makeRandomSmsMessage() {
        final ContentValues contentValues = new ContentValues();
        Random random = new Random();

        // nextInt(900000000) returns 0 to 899999999, and adding 1000000000 gives a ten-digit
        // number from 1000000000 to 1899999999. This stays below Integer.MAX_VALUE, so the sum
        // cannot overflow. For example, a draw of 234567890 yields "+11234567890".
        String address = "+1" + (random.nextInt(900000000) + 1000000000); // Phone
        String body = MESSAGES[random.nextInt(MESSAGES.length)]; // Message

        contentValues.put(Telephony.Sms.ADDRESS, address);
        contentValues.put(Telephony.Sms.BODY, body);

        if (MmsUtils.hasSmsDateSentColumn()) {
            // Simulate running on a handset with different clocks - assume the delivery time
            // is somewhere in the past 100 seconds.
            contentValues.put(Telephony.Sms.DATE_SENT,
                    System.currentTimeMillis() - 100000);
        }
        contentValues.put(Telephony.Sms.PROTOCOL, 1234);
        contentValues.put(Telephony.Sms.REPLY_PATH_PRESENT, 0);
        contentValues.put(Telephony.Sms.SERVICE_CENTER, "11");
        contentValues.put(Telephony.Sms.ERROR_CODE, "error");
        return contentValues;
    }
}
