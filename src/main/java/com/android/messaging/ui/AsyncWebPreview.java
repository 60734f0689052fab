/*
 * A horizontal or vertical LinearLayout that shows a link preview for a message as a title,
 * description, domain and optional image, starting hidden. showWebPreview stores the message id
 * and text, then hands this view to the WebPreviewUtils singleton's startTask. Attaching to a
 * window starts a task again with the stored values, and detaching cancels it by message id.
 * setPreview either fills the views from a valid WebPreview or hides the whole view.
 */
package com.android.messaging.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.R;
import com.android.messaging.datamodel.model.WebPreview;
import com.android.messaging.ui.conversation.ConversationActivity;
import com.android.messaging.util.WebPreviewUtils;
import com.bumptech.glide.Glide;

public class AsyncWebPreview extends LinearLayout  {
    private ImageView imageView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView domainView;


    private String messageId;
    private String messageText;

    /**
     * Inflates the layout straight into this view and caches its four children; staying GONE keeps
     * empty views off screen until setPreview gets a valid preview.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.web_preview, this, true);
        imageView = findViewById(R.id.preview_image);
        titleView = findViewById(R.id.preview_title);
        descriptionView = findViewById(R.id.preview_description);
        domainView = findViewById(R.id.preview_domain);
        setVisibility(GONE);
    }

    public AsyncWebPreview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public AsyncWebPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public AsyncWebPreview(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // messageId and messageText are still null here if showWebPreview has not run yet.
        WebPreviewUtils.getInstance().startTask(getContext(), messageId,messageText,this);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancellation is keyed only by the id last passed to showWebPreview.
        WebPreviewUtils.getInstance().cancelTask(messageId);
    }
    public void setPreview(Activity activity,WebPreview webPreview){
        if(webPreview != null && webPreview.isValid()){

            // Add web preview
            setVisibility(VISIBLE);
            titleView.setText(webPreview.getTitle());
            descriptionView.setText(webPreview.getDescription());
            domainView.setText(webPreview.getDomain());
            if(!TextUtils.isEmpty(webPreview.getImageUrl())){
                imageView.setVisibility(VISIBLE);
                // Outside a ConversationActivity the image view is made visible but nothing is
                // loaded into it here.
                if(getContext() instanceof ConversationActivity){
                    Glide.with(activity.getApplicationContext())
                            .load(webPreview.getImageUrl())
                            .into(imageView);
                }
            }
            else{
                imageView.setVisibility(GONE);
            }
        }
        else{
            setVisibility(GONE);
        }
    }

    public String getMessageId() {
        return messageId;
    }

    public void showWebPreview(Context context,String messageId,String messageText) {
        this.messageId = messageId;
        this.messageText = messageText;
        if(getBackground() != null){
            // Alpha runs from 0 to 255, so 100 leaves the background about 39% opaque.
            getBackground().setAlpha(100);
        }
      WebPreviewUtils.getInstance().startTask(context,messageId,messageText,this);

    }

}
