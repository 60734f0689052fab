/*
 * Animates the PhotoView's scale from startScale to targetScale at a fixed rate, passing each
 * frame's scale and pivot to photoView.d. start ignores calls while a run is active, then posts
 * the animator. run reposts itself until the target is reached or passed, then applies the exact
 * target.
 */
package app.photo.zoom;

import com.android.ex.photo.views.PhotoView;

public final class ScaleAnimator implements Runnable {
    public final PhotoView photoView;

    public long startTime;
    public boolean running;
    public boolean finished;
    public boolean increasing;
    public float startScale;
    public float targetScale;
    public float scaleStep;
    public float pivotX;
    public float pivotY;

    public ScaleAnimator(final PhotoView view) {
        this.photoView = view;
    }

    public final void start(final float startScale, final float targetScale, final float pivotX,
            final float pivotY) {
        if (this.running) {
            return;
        }
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.targetScale = targetScale;
        this.startTime = System.currentTimeMillis();
        this.startScale = startScale;
        this.increasing = this.targetScale > startScale;
        // The step is per millisecond, so the full change takes 200 ms. From 1.0 to 2.0 the step
        // is 0.005, which gives 1.5 at 100 ms.
        this.scaleStep = (this.targetScale - startScale) / 200.0f;
        this.running = true;
        this.finished = false;
        this.photoView.post(this);
    }

    @Override
    public final void run() {
        if (this.finished) {
            return;
        }

        long now = System.currentTimeMillis();
        float delta = now - this.startTime;
        float newScale = this.startScale + delta * this.scaleStep;
        this.photoView.d(newScale, this.pivotX, this.pivotY);
        // Finishes on overshoot in the direction of travel: when growing, once newScale exceeds
        // the target; when shrinking, once it is at or below it. The last frame then snaps to
        // targetScale.
        if (newScale == this.targetScale || this.increasing == newScale > this.targetScale) {
            this.photoView.d(this.targetScale, this.pivotX, this.pivotY);
            this.running = false;
            this.finished = true;
        }
        if (this.finished) {
            return;
        }
        this.photoView.post(this);
    }
}
