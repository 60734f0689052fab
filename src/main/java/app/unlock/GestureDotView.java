/*
 * One dot of a gesture lock grid, holding its grid index, a press flag and a last touch time, and
 * showing whichever drawable of its GestureLockView fits its numeric state. The drawables and the
 * hidePattern flag are read from the lock view, so normalDrawable must already be set when a dot
 * is constructed.
 */
package app.unlock;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.calvofen.sms.messenger.messages.ui.widget.unlock.GestureLockView;

public final class GestureDotView extends AppCompatImageView {
    public final int index;

    public long lastTouchTime;
    public final GestureLockView lockView;

    public boolean pressed;
    public int state;

    public GestureDotView(GestureLockView gestureLockView, Context context, int index) {
        super(context);
        this.lockView = gestureLockView;
        this.index = index;
        // Starts at -1 before any touch time is stored.
        this.lastTouchTime = -1L;
        this.pressed = false;
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setImageDrawable(this.lockView.normalDrawable);
    }

    /**
     * State 0 shows normalDrawable, 1 shows selectedDrawable unless hidePattern is set (then
     * normalDrawable), and 2 shows errorDrawable; any other value is stored but leaves the image
     * unchanged.
     */
    public final void setState(int i) {
        this.state = i;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    setImageDrawable(this.lockView.errorDrawable);
                    return;
                }
                return;
            } else if (this.lockView.hidePattern) {
                setImageDrawable(this.lockView.normalDrawable);
                return;
            } else {
                setImageDrawable(this.lockView.selectedDrawable);
                return;
            }
        }
        setImageDrawable(this.lockView.normalDrawable);
    }
}
