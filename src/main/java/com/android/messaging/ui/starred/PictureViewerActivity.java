/*
 * Shows one picture attachment full screen with a sender label, a time label, a button that opens
 * the conversation and a save button. Callers launch it through one of the two start overloads,
 * which pack the values into intent extras that onCreate reads back under the same keys. For
 * TYPE_STARRED the name and time come straight from the extras; for TYPE_SEARCH they are looked up
 * from the conversation on a background task and written into the labels when it succeeds. The
 * image, the conversation link and the save action use the extras the same way for either type.
 */
package com.android.messaging.ui.starred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.customize.ThemeHolder;

import com.android.messaging.R;
import com.android.messaging.datamodel.DataModel;
import com.android.messaging.datamodel.data.ConversationListItemData;
import com.android.messaging.ui.BugleActionBarActivity;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.ui.conversation.ConversationFragment;
import com.android.messaging.util.Dates;
import com.android.messaging.util.OsUtil;
import com.android.messaging.util.UriUtil;
import com.google.android.material.imageview.ShapeableImageView;
import com.soltetix.architecture.util.ThreadUtils;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class PictureViewerActivity extends BugleActionBarActivity {

    /**
     * Values for the "bundle_view_type" extra; onCreate uses them to choose where the name and
     * time labels get their text.
     */
    public static final int TYPE_STARRED = 0x01;
    public static final int TYPE_SEARCH = 0x02;
    private TextView mNameTv;
    private TextView mTimeTv;
    private ImageView mImageIv;

    /**
     * Launch variant with no name or time extras, which suits TYPE_SEARCH because that branch
     * looks both up from the conversation id.
     */
    public static void start(Context context, int type, String uri, long conversationId, long messageId, String messageType) {
        Intent intent = new Intent(context, PictureViewerActivity.class);
        intent.putExtra("bundle_view_type", type);
        intent.putExtra("bundle_view_uri", uri);
        intent.putExtra("bundle_view_conversation_id", conversationId);
        intent.putExtra("bundle_view_message_id", messageId);
        intent.putExtra("bundle_view_message_type", messageType);
        context.startActivity(intent);
    }

    /**
     * Launch variant that also carries the sender name and timestamp, which only the TYPE_STARRED
     * branch of onCreate reads.
     */
    public static void start(Context context, int type, String name,
                             long time, String uri, long conversationId, long messageId, String messageType) {
        Intent intent = new Intent(context, PictureViewerActivity.class);
        intent.putExtra("bundle_view_type", type);
        intent.putExtra("bundle_view_name", name);
        intent.putExtra("bundle_view_time", time);
        intent.putExtra("bundle_view_uri", uri);
        intent.putExtra("bundle_view_conversation_id", conversationId);
        intent.putExtra("bundle_view_message_id", messageId);
        intent.putExtra("bundle_view_message_type", messageType);
        context.startActivity(intent);
    }

    /**
     * Static entry point used by the click listener, which passes the activity both as the
     * receiver and as the launch context.
     */
    public static void openConversation(PictureViewerActivity viewerActivity, Context context, String conversationId, int messageId) {
        viewerActivity.onConversationClicked(context, conversationId, messageId);
    }

    private void onConversationClicked(Context context, String conversationId, int messageId) {
        // The single message id is wrapped in a list because launchSearchConversationActivity
        // takes a list of ids.
        final ArrayList<Integer> ids = new ArrayList<>();
        ids.add(messageId);
        UIIntents.get().launchSearchConversationActivity(context, conversationId, ids, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide the sender, time, image, check_conversation, save and close
        // views, because each lookup below is used without a null check.
        setContentView(R.layout.view_picture_viewer);

        mNameTv = findViewById(R.id.sender);
        mTimeTv = findViewById(R.id.time);
        mImageIv = findViewById(R.id.image);

        Intent intent = getIntent();
        // Everything except the close button depends on the intent, so without one the screen
        // shows only the layout and can still be closed.
        if (null != intent) {
            final int type = intent.getIntExtra("bundle_view_type", 0);
            String name;
            long time;
            String uri;
            long conversationId;
            long messageId;
            String messageType;

            // These are read for both types; missing ids default to 0 and missing strings to null.
            uri = intent.getStringExtra("bundle_view_uri");
            conversationId = intent.getLongExtra("bundle_view_conversation_id", 0L);
            messageId = intent.getLongExtra("bundle_view_message_id", 0L);
            messageType = intent.getStringExtra("bundle_view_message_type");

            // A missing type extra defaults to 0, which matches neither constant, so the labels
            // keep their layout text and no lookup runs.
            if (TYPE_STARRED == type) {
                name = intent.getStringExtra("bundle_view_name");
                time = intent.getLongExtra("bundle_view_time", 0L);

                mNameTv.setText(name);
                mTimeTv.setText(Dates.getMessageTimeString(time).toString());
            } else if (TYPE_SEARCH == type) {
                // The database lookup goes through the IO executor, and its result is applied to
                // the labels only in onSuccess.
                ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<ConversationListItemData>() {
                    @Nullable
                    @Override
                    public ConversationListItemData doInBackground() {
                        return ConversationListItemData.getExistingConversation(
                                DataModel.get().getDatabase(),
                                String.valueOf(conversationId));
                    }

                    @Override
                    public void onSuccess(@Nullable final ConversationListItemData data) {
                        // If no conversation exists for the id, the labels are left unchanged.
                        if (null != data) {
                            getNameView(PictureViewerActivity.this).setText(data.getName());
                            getTimeView(PictureViewerActivity.this).setText(
                                    Dates.getMessageTimeString(data.getTimestamp()).toString()
                            );
                        }
                    }
                });
            }

            // The picture loads for every type from the uri extra, with corners rounded by the
            // attachment_corner_radius dimension converted to pixels.
            Glide.with(this)
                    .load(UriUtil.uriFromString(uri))
                    .apply(
                            new RequestOptions().transform(
                                    new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.attachment_corner_radius))))
                    .into(mImageIv);

            final TextView conversation = this.findViewById(R.id.check_conversation);
            conversation.setTextColor(ThemeHolder.themeColor);
            conversation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The conversation id is turned into a string and the message id is narrowed
                    // to int to match the parameter types of onConversationClicked.
                    openConversation(PictureViewerActivity.this, PictureViewerActivity.this,
                            String.valueOf(conversationId), (int) messageId);
                }
            });

            final ShapeableImageView save = this.findViewById(R.id.save);
            save.setBackgroundColor(ThemeHolder.themeColor);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saving needs storage permission; the uri saved is the same one displayed,
                    // and the messageType extra is passed to the task along with it.
                    if (OsUtil.hasStoragePermission()) {
                        final Uri destinationUri = UriUtil.uriFromString(uri);
                        new ConversationFragment.SaveAttachmentTask(
                                PictureViewerActivity.this, destinationUri, messageType).executeOnThreadPool();
                    } else {
                        // Ask for storage access instead of saving.
                        PictureViewerActivity.this.requestPermissions(
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE },
                                0);
                    }
                }
            });
        }

        // The close button is wired outside the intent check, so the screen can always be
        // dismissed.
        final ImageView close = this.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureViewerActivity.this.finish();
            }
        });
    }

    /**
     * Static accessors that the background task's onSuccess uses to reach the activity's label
     * fields.
     */
    public static TextView getNameView(PictureViewerActivity activity) {
        return activity.mNameTv;
    }

    public static TextView getTimeView(PictureViewerActivity activity) {
        return activity.mTimeTv;
    }

}
