/*
 * Spreads a pan of velocityX and velocityY over about 100 ms of frames. Each step goes to
 * photoView.g, and the animator reposts itself until nothing remains or finished is set.
 */
package app.photo.zoom;

import com.android.ex.photo.views.PhotoView;

public final class PanAnimator implements Runnable {
    public final PhotoView photoView;

    public long startTime = -1;
    public float velocityX;
    public float velocityY;
    public boolean finished;
    public boolean cancelled;

    public PanAnimator(final PhotoView view) {
        this.photoView = view;
    }

    @Override
    public final void run() {
        if (this.finished) {
            return;
        }

        long now = System.currentTimeMillis();
        // Milliseconds since the first frame. The first run records startTime and uses 0.
        float delta = this.startTime != -1L ? now - this.startTime : 0;
        if (this.startTime == -1L) {
            this.startTime = now;
        }

        float dx, dy;
        if (delta >= 100.0f) {
            dx = this.velocityX;
            dy = this.velocityY;

        } else {
            float remaining = 100.0f - delta;
            // Example: velocityX 50 at delta 0 gives 50 / 100 * 10 = 5. From 100 ms on, the whole
            // remainder goes in one step.
            dx = (this.velocityX / remaining) * 10.0f;
            dy = (this.velocityY / remaining) * 10.0f;

            // Edge-case: don't allow numbers which are bigger than our original speed
            dx = (Math.abs(dx) > Math.abs(this.velocityX) || Float.isNaN(dx)) ? this.velocityX : dx;
            dy = (Math.abs(dy) > Math.abs(this.velocityY) || Float.isNaN(dy)) ? this.velocityY : dy;
        }

        this.photoView.g(dx, dy);
        // The velocities hold what remains to move, so subtracting each step drives both to zero
        // once the full amount has been applied.
        this.velocityX -= dx;
        this.velocityY -= dy;

        if (this.velocityX == 0 && this.velocityY == 0) {
            this.finished = true;
            this.cancelled = false;
        }

        if (this.finished) {
            return;
        }

        this.photoView.post(this);
    }
}
