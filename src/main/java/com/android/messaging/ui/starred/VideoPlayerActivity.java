/*
 * Shows a video message's preview with its conversation name and time. It offers full-screen
 * playback, a jump to the message in its conversation, saving the attachment, and a back button.
 * Callers use one of the two start overloads, which pack their arguments into intent extras that
 * onCreate reads back under the same keys. With TYPE_STARRED the name and time come from the
 * extras; with TYPE_SEARCH they are loaded from the database on a background task.
 */
package com.android.messaging.ui.starred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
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

public class VideoPlayerActivity extends BugleActionBarActivity {

    /**
     * start writes one of these values to bundle_view_type and onCreate compares against them. Any
     * other value leaves the name and time unset.
     */
    public static final int TYPE_STARRED = 1;

    public static final int TYPE_SEARCH = 2;

    private TextView mNameTv;
    private TextView mTimeTv;
    private ImageView mVideoView;

    /**
     * Opens the conversation search screen with messageId as the only index and null as the last
     * argument.
     */
    private void onConversationClicked(Context context, String conversationId, int messageId) {
        ArrayList<Integer> indexs = new ArrayList<>();
        indexs.add(messageId);
        UIIntents.get().launchSearchConversationActivity(context, conversationId, indexs, null);
    }

    /**
     * Overload for callers that already have the name and time, used with TYPE_STARRED.
     */
    public static void start(Context context, int type, String name, long time, String uri, long conversationId, long messageId, String contentType) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("bundle_view_type", type);
        intent.putExtra("bundle_view_name", name);
        intent.putExtra("bundle_view_time", time);
        intent.putExtra("bundle_view_uri", uri);
        intent.putExtra("bundle_view_conversation_id", conversationId);
        intent.putExtra("bundle_view_message_id", messageId);
        intent.putExtra("bundle_view_message_type", contentType);
        context.startActivity(intent);
    }

    /**
     * Overload without name and time. onCreate fetches them only when the type is TYPE_SEARCH.
     */
    public static void start(Context context, int type, String uri, long conversationId, long messageId, String contentType) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("bundle_view_type", type);
        intent.putExtra("bundle_view_uri", uri);
        intent.putExtra("bundle_view_conversation_id", conversationId);
        intent.putExtra("bundle_view_message_id", messageId);
        intent.putExtra("bundle_view_message_type", contentType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);
        mNameTv = findViewById(R.id.nameTextView);
        mTimeTv = findViewById(R.id.timestampTextView);
        mVideoView = findViewById(R.id.pictureViewer);

        Intent intent = getIntent();
        // All content setup sits inside this check. Without an intent, only the back button is
        // wired.
        if (intent != null) {
            // Missing extras read as 0 or null. A type of 0 matches neither branch, so the name
            // and time stay empty.
            int type = intent.getIntExtra("bundle_view_type", 0);
            String uri = intent.getStringExtra("bundle_view_uri");
            long conversationId = intent.getLongExtra("bundle_view_conversation_id", 0L);
            long messageId = intent.getLongExtra("bundle_view_message_id", 0L);
            String contentType = intent.getStringExtra("bundle_view_message_type");

            if (TYPE_STARRED == type) {
                String name = intent.getStringExtra("bundle_view_name");
                long time = intent.getLongExtra("bundle_view_time", 0);
                mNameTv.setText(name);
                mTimeTv.setText(Dates.getMessageTimeString(time).toString());
            } else if (TYPE_SEARCH == type) {
                // The conversation lookup runs through executeByIo and onSuccess receives its
                // result. A null result leaves both fields untouched.
                ThreadUtils.INSTANCE.executeByIo(new ThreadUtils.SimpleTask<ConversationListItemData>() {
                    @Nullable
                    @Override
                    public ConversationListItemData doInBackground() {
                        return ConversationListItemData.getExistingConversation(DataModel.get().getDatabase(), String.valueOf(conversationId));
                    }

                    @Override
                    public void onSuccess(@Nullable ConversationListItemData result) {
                        if (result != null) {
                            mNameTv.setText(result.getName());
                            // On this path the time shown is the conversation's timestamp, not the
                            // message's.
                            mTimeTv.setText(Dates.getMessageTimeString(result.getTimestamp()).toString());
                        }
                    }
                });
            }
            // The preview is a Glide load of the video URI with rounded corners at the bubble
            // corner radius.
            Glide.with(this).load(UriUtil.uriFromString(uri)).apply(new RequestOptions().transform(new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.bubble_corner_radius)))).into(mVideoView);

            TextView messageTv = findViewById(R.id.messageTv);
            messageTv.setTextColor(ThemeHolder.themeColor);
            // The message id is cast to int to match onConversationClicked.
            messageTv.setOnClickListener(v -> this.onConversationClicked(this, String.valueOf(conversationId), (int) messageId));

            mVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UIIntents.get().launchFullScreenVideoViewer(VideoPlayerActivity.this, UriUtil.uriFromString(uri));
                }
            });

            ShapeableImageView ivDownload = findViewById(R.id.btnDownload);
            ivDownload.setBackgroundColor(ThemeHolder.themeColor);
            ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With storage permission, ConversationFragment's save task runs on a thread
                    // pool. Otherwise WRITE_EXTERNAL_STORAGE is requested with request code 0, and
                    // nothing is saved on this tap.
                    if (OsUtil.hasStoragePermission()) {
                        final ConversationFragment.SaveAttachmentTask saveAttachmentTask = new ConversationFragment.SaveAttachmentTask(VideoPlayerActivity.this, UriUtil.uriFromString(uri), contentType);
                        saveAttachmentTask.executeOnThreadPool();
                    } else {
                        requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 0);
                    }
                }
            });
        }

        // The back button is wired whether or not an intent was present, and it finishes the
        // activity.
        ImageView backIv = findViewById(R.id.btnBack);
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoPlayerActivity.this.finish();
            }
        });
    }
}
