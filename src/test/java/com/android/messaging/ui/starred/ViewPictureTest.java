package com.android.messaging.ui.starred;

import static com.android.messaging.datamodel.DeviceMessages.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.ui.search.AdvancedSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/** View media: a picture (from the search's image browser, or an MMS part) opens in the picture viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewPictureTest {

    @Test
    public void pictureFromSearchOpensInTheViewer() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final File picture = picture(app);
        final String uri = Uri.fromFile(picture).toString();
        // Rows go straight into SQLite instead of through sync, so the image browser has exactly
        // one picture to show.
        final android.database.sqlite.SQLiteDatabase db = DataModel.get().getDatabase().getDatabase();
        db.execSQL("INSERT INTO conversations (_id, name) VALUES (1, 'Ann')");
        db.execSQL("INSERT INTO messages (_id, conversation_id, received_timestamp) VALUES (1, 1, 1000)");
        // The part's uri column holds the file uri string; the viewer's intent must later carry
        // this same string.
        db.execSQL("INSERT INTO parts (message_id, uri, content_type, timestamp, conversation_id)"
                + " VALUES (1, ?, 'image/png', 1000, 1)", new Object[] { uri });

        final Activity search = Robolectric.buildActivity(AdvancedSearchActivity.class,
                new Intent(app, AdvancedSearchActivity.class)).setup().get();
        search.findViewById(R.id.image_ll).performClick();
        final RecyclerView grid = search.findViewById(R.id.search_list);
        // The adapter can still be unset right after the chip tap, so both are polled; two items
        // are the month header and the one picture.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        // Laid out at a fixed size so the grid creates its child cells.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick(); // row 0 is the month's header

        final Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PictureViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uri, next.getStringExtra("bundle_view_uri"));
        final Activity viewer = Robolectric.buildActivity(PictureViewerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A viewer that closed itself on this uri would be finishing here.
        assertFalse(viewer.isFinishing());
    }

    /** Job 13: a picture an MMS brought (content://mms/part/N) opens in the viewer with its image. */
    @Test
    public void mmsPictureOpensWithItsImage() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final ContentValues mms = new ContentValues();
        mms.put("m_type", 132);
        final long mmsId = ContentUris.parseId(app.getContentResolver().insert(
                Uri.parse("content://mms/inbox"), mms));
        final ContentValues part = new ContentValues();
        part.put("ct", "image/png");
        final Uri partUri = Uri.parse("content://mms/part/" + ContentUris.parseId(app.getContentResolver()
                .insert(Uri.parse("content://mms/" + mmsId + "/part"), part)));
        // The PNG bytes are written through the provider, so the viewer must read them from the
        // part uri.
        try (OutputStream out = app.getContentResolver().openOutputStream(partUri)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        final Activity viewer = Robolectric.buildActivity(PictureViewerActivity.class,
                new Intent(app, PictureViewerActivity.class)
                        .putExtra("bundle_view_type", PictureViewerActivity.TYPE_STARRED)
                        .putExtra("bundle_view_uri", partUri.toString())).setup().visible().get();
        final ImageView image = viewer.findViewById(R.id.image);
        // The test ends once the ImageView holds any drawable; waitFor polls until then.
        waitFor(() -> image.getDrawable() != null);
    }

    /** Job 13: Save asks for a permission; once the user grants it, Save stores the picture. */
    @Test
    public void saveStoresThePictureOnceWhatItAsksIsGranted() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final File picture = picture(app);
        final Activity viewer = Robolectric.buildActivity(PictureViewerActivity.class,
                new Intent(app, PictureViewerActivity.class)
                        .putExtra("bundle_view_type", PictureViewerActivity.TYPE_STARRED)
                        .putExtra("bundle_view_message_type", "image/png")
                        .putExtra("bundle_view_uri", Uri.fromFile(picture).toString())).setup().get();
        // The first click only asks for a permission; nothing is stored yet.
        viewer.findViewById(R.id.save).performClick();
        // Grants whatever the viewer asked for, so the test does not depend on which storage
        // permission it requests.
        shadowOf(app).grantPermissions(shadowOf(viewer).getLastRequestedPermission().requestedPermissions);

        // The host's media store hands the first insert row 1: the picture's bytes go there.
        final ByteArrayOutputStream stored = new ByteArrayOutputStream();
        // Registered before the second click so the write lands in memory where it can be
        // compared.
        shadowOf(app.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), stored);
        viewer.findViewById(R.id.save).performClick();
        // The saved toast marks the end of the save, so it is polled for before the bytes are
        // compared.
        waitFor(() -> app.getString(R.string.saved_text).equals(ShadowToast.getTextOfLatestToast()));
        // The stored bytes must match the source file byte for byte.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), stored.toByteArray());
    }

    /** A small PNG in the app's files. */
    private static File picture(final Application app) throws Exception {
        // A fixed name, so each call overwrites the same p.png in the app's files directory.
        final File picture = new File(app.getFilesDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }
}
