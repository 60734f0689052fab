/*
 * Keeps a deque of GIF header parsers handed back for reuse; release clears each parser before
 * queuing it.
 */
package app.cache;

import com.bumptech.glide.gifdecoder.GifHeaderParser;
import util.HexUtil;

import java.util.ArrayDeque;

/**
 * Pool of parsers released for reuse.
 */
public final class BufferPool {

    public final ArrayDeque pool;

    public BufferPool(int type) {
        // Type 1 starts the deque with an initial capacity of 0; any other type gets ArrayDeque's
        // default capacity.
        switch (type) {
            case 1:
                {
                    char[] hexDigits = HexUtil.HEX_DIGITS;
                    pool = new ArrayDeque<>(0);
                    return;
                }
            default:
                pool = new ArrayDeque<>();
                return;
        }
    }

    public synchronized void release(GifHeaderParser parser) {
        // Clearing first means no pooled parser still holds the state of the last header it
        // parsed.
        parser.clear();
        pool.offer(parser);
    }
}
