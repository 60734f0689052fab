/*
 * Supplies the colors for conversation lists and message bubbles through one shared instance. List
 * title, subtitle and time colors are copied from ThemeHolder when the instance is built and again
 * on each updateColors call. Bubble, text, time and transparency values are looked up on every
 * call: a BubbleStyle from ChatStyleCache when one exists for the given style name, otherwise
 * ThemeHolder's static values.
 */
package com.android.messaging.ui;

import androidx.annotation.ColorInt;

import com.android.messaging.Factory;
import com.soltetix.customize.data.model.bubble.BubbleStyle;

import app.customize.ChatStyleCache;
import app.customize.ThemeHolder;

/**
 * Logic to provide all the bg/fg colors for conversation flavors, including incoming/outgoing
 * bubbles.
 */
public class ConversationColors {
    /**
     * Created on the first get() call and reused after that.
     */
    private static ConversationColors sInstance;
    /**
     * Snapshot of ThemeHolder values, so it stays stale until updateColors runs again.
     */
    private int mListTimeColor;
    private int mListSubtitleColor;
    private int mListTitleColor;

    private ConversationColors() {
        // Fills the list colors at construction so the getters never return unset zeros.
        updateColors();
    }

    public static ConversationColors get() {
        if (sInstance == null) {
            sInstance = new ConversationColors();
        }
        return sInstance;
    }

    public @ColorInt int getListTimeColor() {
        return mListTimeColor;
    }

    public @ColorInt int getListSubtitleColor() {
        return mListSubtitleColor;
    }

    public @ColorInt int getListTitleColor() {
        return mListTitleColor;
    }

    public @ColorInt int getTransparencyColor(String currentStyle){
        // A cached BubbleStyle for this style name overrides the theme's global alpha.
        if(ChatStyleCache.hasBubbleStyle(currentStyle)){
            BubbleStyle style =
                    ChatStyleCache.getBubbleStyle(Factory.get().getApplicationContext(), currentStyle);
            return style.getBubbleTransparency();
        } else {
            return ThemeHolder.bubbleAlpha;
        }
    }

    public @ColorInt int getMessageTextColor(final boolean incoming, String currentStyle) {
    // Picks the receive or send text color from the style, or the theme's incoming or outgoing
    // color.
    if(ChatStyleCache.hasBubbleStyle(currentStyle)){
        BubbleStyle style =
                ChatStyleCache.getBubbleStyle(Factory.get().getApplicationContext(), currentStyle);
        if(incoming){
            return style.getReceiveBubbleTextColor();
        } else {
            return style.getSendBubbleTextColor();
        }

    } else {
        if (incoming) {
            return ThemeHolder.incomingTextColor;
        } else {
            return ThemeHolder.outgoingTextColor;
        }
    }
    }


    public @ColorInt int getBubbleBgColor(final boolean incoming, String currentStyle) {
        // Same lookup order as the text color, so a style overrides both background and text
        // together.
        if(ChatStyleCache.hasBubbleStyle(currentStyle)){
            BubbleStyle style =
                    ChatStyleCache.getBubbleStyle(Factory.get().getApplicationContext(), currentStyle);
            if (incoming) {
                return style.getIncomingBubbleBgColor();
            } else {
                return style.getOutgoingBubbleBgColor();
            }
        } else {
            if (incoming) {
                return ThemeHolder.incomingBgColor;
            } else {
                return ThemeHolder.outgoingBgColor;
            }
        }
    }

    public @ColorInt int getMessageTimeColor(String currentStyle) {
        // The style's time color takes precedence over the theme's messagesTimeColor.
        if(ChatStyleCache.hasBubbleStyle(currentStyle)){
            BubbleStyle style =
                    ChatStyleCache.getBubbleStyle(Factory.get().getApplicationContext(), currentStyle);
            return style.getMessageTimeColor();

        } else {

            return ThemeHolder.messagesTimeColor;
        }
    }

    /**
     * Call this after ThemeHolder changes so the list getters return the new colors.
     */
    public void updateColors() {
        mListTitleColor = ThemeHolder.listTitleColor;
        mListSubtitleColor = ThemeHolder.listSubtitleColor;
        mListTimeColor = ThemeHolder.listTimeColor;
    }

}
