/*
 * Installs into the EmojiManager singleton a one-category provider holding a thumbs-up emoji with
 * one skin-toned variant. It then runs DefaultEmojiReplacer twice over the same text and checks
 * the image spans and a search. The second pass must add no further spans, so the count stays at
 * two.
 */
package com.soltetix.emoticon.emoji;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Emojis in a message are drawn as the installed set's images, a skin-toned one as a whole. */
@RunWith(RobolectricTestRunner.class)
public class EmojiReplaceTest {
    @Test
    public void emojisInTextGetImagesOnce() {
        // The toned variant has no shortcodes and no variants of its own; it is reachable only
        // through the base emoji's variant list.
        final Emoji toned = new Emoji("\uD83D\uDC4D\uD83C\uDFFD", Collections.emptyList(), Collections.emptyList());
        final Emoji thumbsUp = new Emoji("\uD83D\uDC4D", Arrays.asList("thumbsup"), Arrays.asList(toned));
        EmojiManager.INSTANCE.install(new EmojiAndroidProvider() {
            @Override public EmojiCategory[] getCategories() {
                return new EmojiCategory[] { new EmojiCategory() {
                    @Override public List<Emoji> getEmojis() { return Arrays.asList(thumbsUp); }
                    @Override public Map<String, String> getCategoryNames() { return Collections.emptyMap(); }
                } };
            }
            @Override public void release() { }
            @Override public int getIcon(EmojiCategory category) { return 0; }
            // Every emoji draws as a blank ColorDrawable; the test checks span positions, not
            // images.
            @Override public Drawable getDrawable(Emoji emoji, Context context) { return new ColorDrawable(); }
        });
        // Character offsets: 'a' at 0, the toned thumbs-up from 1 to 5 (two surrogate pairs), 'b'
        // at 5 and the plain thumbs-up from 6 to 8.
        final SpannableStringBuilder text = new SpannableStringBuilder("a\uD83D\uDC4D\uD83C\uDFFDb\uD83D\uDC4D");
        final Context context = RuntimeEnvironment.getApplication();
        new DefaultEmojiReplacer().replaceWithImages(context, text, 20f, null);
        new DefaultEmojiReplacer().replaceWithImages(context, text, 20f, null);

        final EmojiImageSpan[] spans = text.getSpans(0, text.length(), EmojiImageSpan.class);
        assertEquals(2, spans.length);
        // The earliest span must start at 1 and the earliest end must be 5, so the toned emoji is
        // one four-char span and not a base emoji plus a separate modifier.
        assertEquals(1, Math.min(text.getSpanStart(spans[0]), text.getSpanStart(spans[1])));
        assertEquals(5, Math.min(text.getSpanEnd(spans[0]), text.getSpanEnd(spans[1])));
        // Search must ignore case, since THUMB has to match the shortcode thumbsup; the toned
        // variant has no shortcode, so exactly one result is expected.
        assertEquals(1, EmojiManager.INSTANCE.search("THUMB").size());
    }
}
