/*
 * Runs a decelerating fling one frame at a time, reposting itself to the PhotoView until it
 * finishes. Each frame passes velocity times elapsed seconds to photoView.g and reads its int
 * result as the direction code. It then shrinks each velocity by its deceleration over the same
 * time. Setting finished stops every later run, and a finishing frame calls photoView.f once.
 */
package app.photo.zoom;

import com.android.ex.photo.views.PhotoView;

public final class FlingAnimator implements Runnable {
    public final PhotoView photoView;

    public boolean finished;
    public boolean flinging;
    public long lastTime = -1;
    public float velocityX;
    public float velocityY;
    public float decelerationX;
    public float decelerationY;

    public FlingAnimator(final PhotoView view) {
        this.photoView = view;
    }

    @Override
    public final void run() {
        if (this.finished) {
            return;
        }

        long now = System.currentTimeMillis();
        // Seconds since the previous frame. On the first run, lastTime is still -1, so the frame
        // moves nothing and only records the time.
        float delta = this.lastTime != -1L ? (now - this.lastTime) / 1000.0f : 0;

        float dx = this.velocityX * delta;
        float dy = this.velocityY * delta;
        int direction = this.photoView.g(dx, dy);
        this.lastTime = now;
        float ddx = this.decelerationX * delta;
        // Example: velocityX 1000, decelerationX 20000 and delta 0.016 give ddx 320, leaving
        // velocityX at 680. Once a step would overshoot zero, the velocity snaps to 0 instead of
        // reversing.
        if (Math.abs(this.velocityX) > Math.abs(ddx)) {
            this.velocityX -= ddx;
        } else {
            this.velocityX = 0;
        }
        float ddy = this.decelerationY * delta;
        if (Math.abs(this.velocityY) > Math.abs(ddy)) {
            this.velocityY -= ddy;
        } else {
            this.velocityY = 0;
        }

        // direction 0 stops the fling; 1 keeps only the X axis moving, 2 only the Y axis
        if ((this.velocityX == 0 && this.velocityY == 0) || direction == 0) {
            this.flinging = false;
            this.finished = true;
            this.photoView.f();

        } else {
            if (direction == 1) {
                // The deceleration takes the sign of the velocity, so it slows the remaining axis
                // toward zero.
                this.decelerationX =
                        (this.velocityX > 0) ? 20000.0f
                                : -20000.0f;
                this.decelerationY = 0;
                this.velocityY = 0;

            } else if (direction == 2) {
                this.decelerationX = 0;
                this.decelerationY =
                        (this.velocityY > 0) ? 20000.0f
                                : -20000.0f;
                this.velocityX = 0;
            }
        }

        if (this.finished) {
            return;
        }

        this.photoView.post(this);
    }
}
