/*
 * Builds an m-send-req PDU from text and attachments, stores it in the telephony provider's sent
 * box, writes the encoded bytes to a cache file and hands that file's content uri to SmsManager; a
 * download likewise hands the system a cache file to fill. Each operation is keyed by a provider
 * row id, which names the PDU file and serves as the PendingIntent request code. The receiver
 * named in each intent gets the result: MmsSentReceiver deletes the send file and marks failures,
 * while the download intent carries the notification uri, file path and subscription to
 * MmsDownloadReceiver.
 */
package com.android.messaging.sms;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.receiver.MmsDownloadReceiver;
import com.android.messaging.receiver.MmsSentReceiver;
import com.google.android.mms.MmsException;
import com.google.android.mms.pdu.CharacterSets;
import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.PduBody;
import com.google.android.mms.pdu.PduComposer;
import com.google.android.mms.pdu.PduPart;
import com.google.android.mms.pdu.PduPersister;
import com.google.android.mms.pdu.SendReq;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Sends and downloads MMS through SmsManager (the system's MMS service): the message is composed
 * as an m-send-req PDU, handed over as a file, and kept in the telephony provider's MMS store.
 */
public final class MmsSender {
    /** The app's file provider (res/xml/provider_paths.xml): the system reads and writes PDUs there. */
    private static final String FILE_AUTHORITY = "com.android.messaging.share.files";
    /**
     * The stored MMS notification's uri, carried to MmsDownloadReceiver along with the download's
     * result.
     */
    public static final String EXTRA_NOTIFICATION_URI = "notification_uri";
    /** The sent MMS as the app stores it (content://mms/<id>). */
    public static final String EXTRA_MESSAGE_URI = "message_uri";
    /**
     * Path of the PDU cache file: either the sent file, which MmsSentReceiver deletes, or the file
     * the system writes a download into.
     */
    public static final String EXTRA_PDU_FILE = "pdu_file";
    /**
     * Subscription of a download, put in the download intent for whoever handles its result.
     */
    public static final String EXTRA_SUB_ID = "sub_id";
    /** The st (status) of a stored MMS notification whose download failed. */
    public static final int DOWNLOAD_STATE_FAILED = 0x87;

    /**
     * Static helpers only; the class is never instantiated.
     */
    private MmsSender() {
    }

    /**
     * INVALID_SUBSCRIPTION_ID keeps the default SmsManager; any other id gets a manager bound to
     * that subscription.
     */
    private static SmsManager smsManager(final Context context, final int subId) {
        final SmsManager smsManager = context.getSystemService(SmsManager.class);
        return subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID ? smsManager
                : smsManager.createForSubscriptionId(subId);
    }

    /**
     * PDU files live in the cache's mms folder, and mkdirs does nothing when the folder already
     * exists. FileProvider.getUriForFile throws IllegalArgumentException unless the provider's
     * paths cover this folder.
     */
    private static File pduFile(final Context context, final String name) {
        final File dir = new File(context.getCacheDir(), "mms");
        dir.mkdirs();
        return new File(dir, name);
    }

    /**
     * Sends text, subject and attachments to the recipients as one MMS and stores it in the MMS
     * sent box (content://mms/sent); returns its uri there. MmsSentReceiver hears the result.
     */
    public static Uri sendMms(final Context context, final int subId, final List<String> recipients,
            final String subject, final String text, final List<MessagePartData> attachments)
            throws IOException, MmsException {
        // Recipients become To addresses in list order.
        final SendReq sendReq = new SendReq();
        for (final String recipient : recipients) {
            sendReq.addTo(new EncodedStringValue(recipient));
        }
        // The subject is added only when non-empty, and it is encoded as UTF-8 with that charset
        // tagged so the bytes can be decoded.
        if (!TextUtils.isEmpty(subject)) {
            sendReq.setSubject(new EncodedStringValue(CharacterSets.UTF_8,
                    subject.getBytes(StandardCharsets.UTF_8)));
        }
        // The PDU date is in seconds, so the milliseconds are divided by 1000; for example, 12,345
        // ms becomes 12.
        sendReq.setDate(System.currentTimeMillis() / 1000);
        sendReq.setMessageClass(PduPersister.getBytes("personal"));
        final PduBody body = new PduBody();
        // The text goes first, as one UTF-8 text/plain part named text_0.txt with id <text_0>;
        // empty or null text adds no part.
        if (!TextUtils.isEmpty(text)) {
            final PduPart part = new PduPart();
            part.setCharset(CharacterSets.UTF_8);
            part.setContentType(PduPersister.getBytes("text/plain"));
            part.setContentLocation(PduPersister.getBytes("text_0.txt"));
            part.setContentId(PduPersister.getBytes("<text_0>"));
            part.setData(text.getBytes(StandardCharsets.UTF_8));
            body.addPart(part);
        }
        long size = 0;
        for (int i = 0; i < attachments.size(); i++) {
            final MessagePartData attachment = attachments.get(i);
            final PduPart part = new PduPart();
            final String name = attachment.getContentUri().getLastPathSegment() != null
                    ? attachment.getContentUri().getLastPathSegment() : "part_" + i;
            part.setContentType(PduPersister.getBytes(attachment.getContentType()));
            part.setContentLocation(PduPersister.getBytes(name));
            part.setContentId(PduPersister.getBytes("<part_" + i + ">"));
            // The whole attachment is read into memory; an IOException here ends sendMms before
            // anything is stored or written.
            part.setData(readAll(context, attachment.getContentUri()));
            // size is the sum of the attachments' byte lengths; for example, parts of 102,400 and
            // 51,200 bytes give 153,600, which is recorded as the message size.
            size += part.getData().length;
            body.addPart(part);
        }
        sendReq.setBody(body);
        sendReq.setMessageSize(size);
        // The PDU is encoded from the finished SendReq before that same request is stored.
        final byte[] pdu = new PduComposer(context, sendReq).make();
        // Storing in the sent box returns the new row's uri, whose last segment is the id that
        // ContentUris.parseId reads.
        final Uri messageUri = PduPersister.getPduPersister(context).persist(sendReq,
                Telephony.Mms.Sent.CONTENT_URI, true, false, null);
        final long id = ContentUris.parseId(messageUri);
        final File file = pduFile(context, "send_" + id + ".pdu");
        // The bytes are fully written and the stream closed before the system gets the file's uri.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(pdu);
        }
        final Intent intent = new Intent(MmsSentReceiver.ACTION_MMS_SENT)
                .setClass(context, MmsSentReceiver.class)
                .putExtra(EXTRA_MESSAGE_URI,
                        ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, id).toString())
                .putExtra(EXTRA_PDU_FILE, file.getPath());
        // Mutable: the system adds the send's details to the intent.
        final PendingIntent sent = PendingIntent.getBroadcast(context, (int) id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // No MMSC url and no config overrides are passed, which leaves both to the carrier's
        // settings.
        smsManager(context, subId).sendMultimediaMessage(context,
                FileProvider.getUriForFile(context, FILE_AUTHORITY, file), null, null, sent);
        // The sent-box uri comes back at once; the send's outcome arrives later through
        // MmsSentReceiver.
        return messageUri;
    }

    /**
     * Asks the system to download the MMS that the notification (stored at notificationUri)
     * announces; MmsDownloadReceiver hears the result.
     */
    public static void downloadMms(final Context context, final int subId,
            final String contentLocation, final Uri notificationUri) {
        // The notification's row id names download_<id>.pdu and is the request code. Send and
        // download intents differ in action and class, so an equal id does not make them share a
        // PendingIntent.
        final long id = ContentUris.parseId(notificationUri);
        final File file = pduFile(context, "download_" + id + ".pdu");
        final Intent intent = new Intent(MmsDownloadReceiver.ACTION_MMS_DOWNLOADED)
                .setClass(context, MmsDownloadReceiver.class)
                .putExtra(EXTRA_NOTIFICATION_URI, notificationUri.toString())
                .putExtra(EXTRA_PDU_FILE, file.getPath())
                .putExtra(EXTRA_SUB_ID, subId);
        // Mutable: the system adds the download's details to the intent.
        final PendingIntent downloaded = PendingIntent.getBroadcast(context, (int) id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // The system fetches the message from contentLocation and writes the retrieved PDU into
        // the file through its content uri.
        smsManager(context, subId).downloadMultimediaMessage(context, contentLocation,
                FileProvider.getUriForFile(context, FILE_AUTHORITY, file), null, downloaded);
    }

    /**
     * Reads a content uri to its end, at most 8,192 bytes per read. If each read fills the buffer,
     * 20,000 bytes come as 8,192, 8,192 and 3,616; then read returns -1 and the loop stops.
     */
    private static byte[] readAll(final Context context, final Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null; that case becomes an IOException, so sendMms fails
            // before storing anything.
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
