/*
 * Displays starred messages in a RecyclerView, with one row layout per content category.
 * getContentType sorts each item's MIME type into a bucket from 0 to 5, and getItemViewType
 * returns that bucket. onCreateViewHolder then inflates the matching layout and holder, and
 * onBindViewHolder hands the item to that holder's bindView. Each bindView fills in the name and
 * time, shows the content, and wires a long press to showActionDialog and a tap to a screen that
 * depends on the type. The dialog handlers switch on item positions, so each item list and its
 * switch must change together.
 */
package com.android.messaging.ui.starred;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.customize.ThemeHolder;

import com.android.messaging.R;
import com.android.messaging.datamodel.action.StarredMessageAction;
import com.android.messaging.datamodel.data.MessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.ui.AudioAttachmentView;
import com.android.messaging.ui.ContactIconView;
import com.android.messaging.ui.UIIntents;
import com.android.messaging.util.ContentType;
import com.android.messaging.util.Dates;
import com.android.messaging.util.UriUtil;
import com.soltetix.architecture.util.ToastUtils;
import com.soltetix.customize.view.TypefacedTextView;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

/**
 * Rows are read with getCurrentList, and new lists are diffed with the callback below.
 */
public class StarredMessageListAdapter extends ListAdapter<StarredMessageItemData, RecyclerView.ViewHolder> {

    public StarredMessageListAdapter() {
        super(new DiffUtil.ItemCallback<StarredMessageItemData>() {
            @Override
            public boolean areItemsTheSame(@NonNull final StarredMessageItemData oldData,
                                           @NonNull final StarredMessageItemData newData) {
                // The diff treats an old and a new entry as the same row only when equals holds
                // between them; otherwise the old row is removed and the new one inserted.
                return oldData.equals(newData);
            }

            @Override
            public boolean areContentsTheSame(@NonNull final StarredMessageItemData oldData,
                                              @NonNull final StarredMessageItemData newData) {
                // For rows already matched, equal message ids count as unchanged, so such a row is
                // not rebound even if its text or name differ.
                return oldData.getMessageId() == newData.getMessageId();
            }
        });
    }

    /**
     * Puts the text on the system clipboard as plain text under a fixed label, then confirms with
     * a short toast. The copy icon and the text dialog's first item both use it.
     */
    private void copyText(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Messages Text", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.INSTANCE.showShortToast(context.getApplicationContext(), context.getString(R.string.message_copied_to_clipboard_toast));

    }

    /**
     * Opens the conversation through the search-conversation launcher. messageId is the only entry
     * in its index list, and null is passed as the last argument.
     */
    private void onConversationClicked(Context context, String conversationId, int messageId) {
        ArrayList<Integer> indexs = new ArrayList<>();
        indexs.add(messageId);
        UIIntents.get().launchSearchConversationActivity(context, conversationId, indexs, null);
    }


    /**
     * Builds the long-press menu for an item. Text items (bucket 0) get copy, forward and delete,
     * answered by the lambda here. Every other bucket gets forward and delete, answered by
     * ActionDialogClickListener, whose cases 0 and 1 depend on exactly that order.
     */
    private void showActionDialog(Context context, StarredMessageItemData data) {
        String[] textActionItems = new String[]{context.getString(R.string.copy_text_button), context.getString(R.string.forward_message_option), context.getString(R.string.delete_message_option)};
        String[] mediaActionItems = new String[]{context.getString(R.string.forward_message_option), context.getString(R.string.delete_message_option)};

        if (getContentType(data.getContentType()) == 0) {
            // The indexes follow textActionItems: 0 copies, 1 forwards, 2 deletes. For example,
            // tapping the third entry gives which == 2, which removes the star by message id.
            new AlertDialog.Builder(context, 2132017489).setTitle(R.string.message_title).setItems(textActionItems, (dialog, which) -> {
                switch (which) {
                    case 0:
                        copyText(context, data.getText());
                        break;
                    case 1:
                        // Forwarding text builds the shared message from the text alone, with null
                        // as the second argument. The media path also passes type, URI and size.
                        MessageData messageData = MessageData.createSharedMessage(data.getText(), null);
                        UIIntents.get().launchForwardMessageActivity(context, messageData);
                        break;
                    case 2:
                        StarredMessageAction.deleteStarredMessage(String.valueOf(data.getMessageId()));
                        break;
                }
            }).create().show();

        } else {
            // Media rows hand off to a listener that holds the context and the item, so its
            // forward keeps the media URI and dimensions.
            new AlertDialog.Builder(context, 2132017489).setTitle(R.string.message_title).setItems(mediaActionItems, new ActionDialogClickListener(context, data)).create().show();
        }
    }

    // The adapter a holder is bound to (the holders' static click handlers reach it through this).
    private static StarredMessageListAdapter adapterOf(RecyclerView.ViewHolder holder) {
        return (StarredMessageListAdapter) holder.getBindingAdapter();
    }

    // Maps a content type to this adapter's view type: text, image, audio, video, vCard, other.
    public static int getContentType(String messageType) {
        int type;
        // The checks run in this order and the first match decides. A type that matches none of
        // the five checks falls through to 5, the generic row.
        if (ContentType.isTextType(messageType)) {
            type = 0;
        } else if (ContentType.isImageType(messageType)) {
            type = 1;
        } else if (ContentType.isAudioType(messageType)) {
            type = 2;
        } else if (ContentType.isVideoType(messageType)) {
            type = 3;
        } else if (ContentType.isVCardType(messageType)) {
            type = 4;
        } else {
            type = 5;
        }

        return type;
    }

    @Override
    public int getItemViewType(int position) {
        // The bucket doubles as the RecyclerView view type, so a holder is only reused for rows in
        // the same bucket.
        final StarredMessageItemData data = getCurrentList().get(position);
        return getContentType(data.getContentType());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StarredMessageItemData data = getCurrentList().get(position);
        // Each holder class comes from one bucket in onCreateViewHolder, so one branch matches for
        // any holder this adapter built. bindView runs on every bind because holders are recycled
        // and must replace the previous item's content and listeners.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bindView(holder.itemView, data);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bindView(holder.itemView, data);
        } else if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).bindView(holder.itemView, data);
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).bindView(holder.itemView, data);
        } else if (holder instanceof VCardViewHolder) {
            ((VCardViewHolder) holder).bindView(holder.itemView, data);
        } else if (holder instanceof UnknownViewHolder) {
            ((UnknownViewHolder) holder).bindView(holder.itemView, data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types mirror getContentType's buckets, and any value other than 0 to 4 inflates the
        // unknown-file layout. Layouts are inflated with attachToRoot false because RecyclerView
        // attaches the row itself.
        if (viewType == 0) {
            return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starred_item_text, parent, false));
        } else if (viewType == 1) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starred_item_media, parent, false));
        } else if (viewType == 2) {
            return new AudioViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starred_item_audio, parent, false));
        } else if (viewType == 3) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starred_item_video, parent, false));
        } else if (viewType == 4) {
            return new VCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starred_item_vcard, parent, false));
        } else {
            return new UnknownViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.starred_item_unknown, parent, false));
        }
    }

    /**
     * Row for text messages. It shows the message body and adds a copy icon to the name, time,
     * long-press and tap behavior the other rows share.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {

        TypefacedTextView textTv;
        TypefacedTextView nameTv;
        TypefacedTextView timeTv;
        ImageView clipIv;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textTv = itemView.findViewById(R.id.messageTextView);
            nameTv = itemView.findViewById(R.id.nameTextView);
            timeTv = itemView.findViewById(R.id.timestampTextView);
            clipIv = itemView.findViewById(R.id.copyIv);
        }

        /**
         * Each call replaces all three listeners, and the lambdas capture this bind's data, so a
         * recycled row acts on the item it currently shows.
         */
        public void bindView(View view, StarredMessageItemData data) {
            textTv.setText(data.getText());
            nameTv.setText(data.getConversationName());
            timeTv.setText(Dates.getMessageTimeString(data.getTimestamp()).toString());

            clipIv.setOnClickListener(v -> copyText(view.getContext(), data.getText()));

            view.setOnLongClickListener(v -> {
                showActionDialog(view.getContext(), data);
                return true;
            });

            // A tap opens the conversation at this message. The long id is cast to int because
            // onConversationClicked takes an int.
            view.setOnClickListener(v -> onConversationClicked(view.getContext(), String.valueOf(data.getConversationId()), (int) data.getMessageId()));
        }

        // The holder's long click, for StarredMessageLongClickListener.
        static boolean onItemLongClick(TextViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            // A static method has no enclosing adapter, so the adapter is recovered from the
            // holder. The holder must be bound by a StarredMessageListAdapter when this runs, or
            // the cast in adapterOf fails.
            adapterOf(holder).showActionDialog(view.getContext(), data);
            return true;
        }

        // The copy icon's tap, for TextMessageClickListener.
        static void onTextClick(TextViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).copyText(view.getContext(), data.getText());
        }

        // The row's tap, for StarredMessageClickListener: opens the conversation at this message.
        static void onItemClick(TextViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).onConversationClicked(view.getContext(), String.valueOf(data.getConversationId()), (int) data.getMessageId());
        }
    }

    /**
     * Row for image messages, where the image takes the place of a text body.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTv;
        private final TextView timeTv;

        private final ImageView imageIv;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.nameTextView);
            timeTv = itemView.findViewById(R.id.timestampTextView);
            imageIv = itemView.findViewById(R.id.imageView);
        }

        public void bindView(View view, StarredMessageItemData data) {
            timeTv.setText(Dates.getMessageTimeString(data.getTimestamp()).toString());
            nameTv.setText(data.getConversationName());

            // Glide loads the stored media URI with corners rounded to the bubble corner radius,
            // read from a dimension resource in pixels. Loading into imageIv again replaces the
            // earlier request when the row is recycled.
            Glide.with(view.getContext()).load(UriUtil.uriFromString(data.getMediaPartUri())).apply(new RequestOptions().transform(new RoundedCorners(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.bubble_corner_radius)))).into(imageIv);

            view.setOnLongClickListener(v -> {
                showActionDialog(view.getContext(), data);
                return true;
            });

            // A tap opens PictureViewerActivity with the item's name, time, URI, ids and content
            // type.
            view.setOnClickListener(v -> PictureViewerActivity.start(view.getContext(), 1, data.getConversationName(), data.getTimestamp(), data.getMediaPartUri(), data.getConversationId(), data.getMessageId(), data.getContentType()));
        }

        // The holder's long click, for StarredMessageLongClickListener.
        static boolean onItemLongClick(ImageViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).showActionDialog(view.getContext(), data);
            return true;
        }

        // The row's tap, for MediaAttachmentClickListener.
        static void onItemClick(View view, StarredMessageItemData data, View clicked) {
            // This is the same launch as the tap set in bindView. It needs no holder because it
            // uses no adapter state.
            PictureViewerActivity.start(view.getContext(), 1, data.getConversationName(), data.getTimestamp(), data.getMediaPartUri(), data.getConversationId(), data.getMessageId(), data.getContentType());
        }

    }

    /**
     * Row for audio messages, shown through an AudioAttachmentView.
     */
    public class AudioViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTv;
        private final TextView timeTv;

        private final AudioAttachmentView audioView;

        public AudioViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTextView);
            timeTv = itemView.findViewById(R.id.timestampTextView);
            audioView = itemView.findViewById(R.id.audioAttachmentView);
        }

        public void bindView(View view, StarredMessageItemData data) {
            timeTv.setText(Dates.getMessageTimeString(data.getTimestamp()).toString());
            nameTv.setText(data.getConversationName());

            // AudioAttachmentView takes a MessagePartData, so one is rebuilt on each bind from the
            // item's stored type, URI, width and height.
            audioView.bindMessagePartData(MessagePartData.createMediaMessagePart(data.getContentType(), UriUtil.uriFromString(data.getMediaPartUri()), data.getWidth(), data.getHeight()), false, false);
            // The theme color is read at bind time, so a theme change shows on rows as they are
            // rebound.
            audioView.setBackgroundColor(ThemeHolder.themeColor);

            view.setOnLongClickListener(v -> {
                showActionDialog(view.getContext(), data);
                return true;
            });

            // Unlike image and video rows, a tap opens the conversation rather than a viewer.
            view.setOnClickListener(v -> onConversationClicked(view.getContext(), String.valueOf(data.getConversationId()), (int) data.getMessageId()));
        }

        // The holder's long click, for StarredMessageLongClickListener.
        static boolean onItemLongClick(AudioViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).showActionDialog(view.getContext(), data);
            return true;
        }

        // The row's tap, for StarredMessageClickListener: opens the conversation at this message.
        static void onItemClick(AudioViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).onConversationClicked(view.getContext(), String.valueOf(data.getConversationId()), (int) data.getMessageId());
        }
    }

    /**
     * Row for video messages. Glide shows the video URI as a still image, and a tap opens
     * VideoPlayerActivity.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTv;
        private final TextView timeTv;

        private final ImageView imageIv;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            nameTv = itemView.findViewById(R.id.nameTextView);
            timeTv = itemView.findViewById(R.id.timestampTextView);
            imageIv = itemView.findViewById(R.id.imageView);
        }

        public void bindView(View view, StarredMessageItemData data) {
            timeTv.setText(Dates.getMessageTimeString(data.getTimestamp()).toString());
            nameTv.setText(data.getConversationName());

            // This is the same rounded-corner Glide load as the image rows, applied to the video
            // URI.
            Glide.with(view.getContext()).load(UriUtil.uriFromString(data.getMediaPartUri())).apply(new RequestOptions().transform(new RoundedCorners(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.bubble_corner_radius)))).into(imageIv);

            view.setOnLongClickListener(v -> {
                showActionDialog(view.getContext(), data);
                return true;
            });

            // TYPE_STARRED, together with the name and time, makes VideoPlayerActivity show these
            // values directly instead of looking the conversation up.
            view.setOnClickListener(v -> VideoPlayerActivity.start(view.getContext(), VideoPlayerActivity.TYPE_STARRED, data.getConversationName(), data.getTimestamp(), data.getMediaPartUri(), data.getConversationId(), data.getMessageId(), data.getContentType()));
        }

        // The holder's long click, for StarredMessageLongClickListener.
        static boolean onItemLongClick(VideoViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).showActionDialog(view.getContext(), data);
            return true;
        }

        // The row's tap, for MediaAttachmentClickListener.
        static void onItemClick(View view, StarredMessageItemData data, View clicked) {
            VideoPlayerActivity.start(view.getContext(), VideoPlayerActivity.TYPE_STARRED, data.getConversationName(), data.getTimestamp(), data.getMediaPartUri(), data.getConversationId(), data.getMessageId(), data.getContentType());
        }

    }

    public class VCardViewHolder extends RecyclerView.ViewHolder {

        TypefacedTextView nameTv;
        TypefacedTextView timeTv;
        ContactIconView contactIconView;

        public VCardViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.nameTextView);
            timeTv = itemView.findViewById(R.id.timestampTextView);
            contactIconView = itemView.findViewById(R.id.contactIconView);
        }

        public void bindView(View view, StarredMessageItemData data) {
            // Setting the text and the contact icon is guarded, so an exception is printed and the
            // listeners below are still attached.
            try {
                timeTv.setText(Dates.getMessageTimeString(data.getTimestamp()).toString());
                nameTv.setText(data.getConversationName());
                contactIconView.setImageResourceUri(UriUtil.uriFromString(data.getMediaPartUri()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            view.setOnLongClickListener(v -> {
                showActionDialog(view.getContext(), data);
                return true;
            });

            // A tap opens the vCard detail screen for the stored media URI.
            view.setOnClickListener(v -> UIIntents.get().launchVCardDetailActivity(view.getContext(), UriUtil.uriFromString(data.getMediaPartUri())));
        }

        // The holder's long click, for StarredMessageLongClickListener.
        static boolean onItemLongClick(VCardViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).showActionDialog(view.getContext(), data);
            return true;
        }

        // The row's tap, for MediaAttachmentClickListener.
        static void onItemClick(View view, StarredMessageItemData data, View clicked) {
            UIIntents.get().launchVCardDetailActivity(view.getContext(), UriUtil.uriFromString(data.getMediaPartUri()));
        }
    }

    /**
     * Row for any type outside the five known buckets. Only the name and time are bound.
     */
    public class UnknownViewHolder extends RecyclerView.ViewHolder {
        TypefacedTextView timeTv;
        TypefacedTextView nameTv;
        ImageView fileIconView;

        public UnknownViewHolder(@NonNull View itemView) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.timestampTextView);
            nameTv = itemView.findViewById(R.id.nameTextView);
            fileIconView = itemView.findViewById(R.id.fileIconView);
        }

        public void bindView(View view, StarredMessageItemData data) {
            // Binding is guarded as in the vCard row, so the listeners still attach if it throws.
            try {
                timeTv.setText(Dates.getMessageTimeString(data.getTimestamp()).toString());
                nameTv.setText(data.getConversationName());
            } catch (Exception e) {
                e.printStackTrace();
            }

            view.setOnLongClickListener(v -> {
                showActionDialog(view.getContext(), data);
                return true;
            });

            // A tap opens the conversation at the message, as for text and audio rows.
            view.setOnClickListener(v -> onConversationClicked(view.getContext(), String.valueOf(data.getConversationId()), (int) data.getMessageId()));
        }

        // The holder's long click, for StarredMessageLongClickListener.
        static boolean onItemLongClick(UnknownViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).showActionDialog(view.getContext(), data);
            return true;
        }

        // The row's tap, for StarredMessageClickListener: opens the conversation at this message.
        static void onItemClick(UnknownViewHolder holder, View view, StarredMessageItemData data, View clicked) {
            adapterOf(holder).onConversationClicked(view.getContext(), String.valueOf(data.getConversationId()), (int) data.getMessageId());
        }
    }
}
