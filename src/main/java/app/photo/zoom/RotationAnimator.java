/*
 * Applies an angular velocity to the PhotoView frame by frame and reposts itself. Each frame adds
 * the change to photoView.B, post-rotates photoView.c around the view's centre and invalidates the
 * view. It stops when angularVelocity reaches zero or finished is set. A zero velocity reposts
 * without rotating.
 */
package app.photo.zoom;

import com.android.ex.photo.views.PhotoView;

public final class RotationAnimator implements Runnable {

    public final PhotoView photoView;
    public float angularVelocity;
    public long lastFrameTime;
    public boolean finished;

    public RotationAnimator(final PhotoView view) {
        this.photoView = view;
    }

    @Override
    public final void run() {
        if (this.finished) {
            return;
        }
        if (this.angularVelocity != 0) {
            long now = System.currentTimeMillis();
            long delta = this.lastFrameTime != -1L ? now - this.lastFrameTime : 0;
            float change = 0f * delta;
            // Clamps the change so the velocity lands exactly on zero instead of crossing it.
            if ((this.angularVelocity < 0f && this.angularVelocity + change > 0f)
                    || (this.angularVelocity > 0f && this.angularVelocity + change < 0f)) {
                change = 0f - this.angularVelocity;
            }
            this.photoView.B += change;
            // Width and height are halved with integer division before being used as the pivot, so
            // an odd size drops the half pixel.
            this.photoView.c.postRotate(change, this.photoView.getWidth() / 2,
                    this.photoView.getHeight() / 2);
            this.photoView.invalidate();
            this.angularVelocity += change;
            if (this.angularVelocity == 0f) {
                this.finished = true;
            }
            this.lastFrameTime = now;
        }
        if (this.finished) {
            return;
        }
        this.photoView.post(this);
    }
}
