// Stand-in for noober's BackgroundLibrary DrawableCreator (com.noober.background), not served here:
// the Builder members the app calls. build() makes a rounded GradientDrawable, wrapped in a RippleDrawable when
// a ripple is asked for; like the library, a stroke is drawn only with a width set (the app sets none).
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

public class DrawableCreator {

    public static class Builder {
        private float cornersRadius;
        private Integer solidColor;
        private Integer strokeColor;
        private float strokeWidth = -1f;
        private boolean ripple;
        private int rippleColor;

        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setRipple(boolean ripple, int rippleColor) {
            this.ripple = ripple;
            this.rippleColor = rippleColor;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(cornersRadius);
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth >= 0 && strokeColor != null) {
                drawable.setStroke((int) strokeWidth, strokeColor);
            }
            if (!ripple) {
                return drawable;
            }
            GradientDrawable mask = new GradientDrawable();
            mask.setCornerRadius(cornersRadius);
            mask.setColor(0xFFFFFFFF);
            return new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, mask);
        }
    }
}
