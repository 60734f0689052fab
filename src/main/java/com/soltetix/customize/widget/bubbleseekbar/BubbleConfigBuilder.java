package com.soltetix.customize.widget.bubbleseekbar;

/**
 * Settings of a BubbleSeekBar, filled in by its caller and handed over by build(). Sizes are in
 * pixels.
 */
public final class BubbleConfigBuilder {

    private final BubbleSeekBar seekBar;

    public float min;
    public float max;
    public float progress;
    public int sectionCount;
    public boolean showSectionText;
    /** Text size of the bubble. */
    public int textSize;
    /** Text size of the section labels below the section marks. */
    public int sectionTextSize;
    /** Text size of the value drawn under the thumb. */
    public int thumbTextSize;
    /** Text size of the min and max labels at the track's ends (section text at the sides). */
    public int trackTextSize;
    /** 0: min and max at the track's sides; any other value: a label under every section mark. */
    public int sectionTextPosition;
    public int trackColor;
    public int thumbColor;
    public boolean showThumbText;

    BubbleConfigBuilder(BubbleSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    public BubbleConfigBuilder setProgress(float progress) {
        this.progress = progress;
        return this;
    }

    public void build() {
        seekBar.config(this);
    }
}
