/*
 * Bundles up to nine optional animation components, each assigned once at construction, alongside
 * one mutable needsUpdate flag.
 */
package app.animation2;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.soltetix.customize.business.font.size.FontSizeDelegate;

import content.ContentResult;
import layer.ContentContext;
import model.ContentProvider;

public final class ShapeContent implements ContentProvider {
   public final SimpleKeyframeFactory dashFactory;
   public final SimpleKeyframeFactory startFactory;
   public final KeyframeFactory keyframeFactory;
   public final Animatable2 animatable;
   public final FontSizeDelegate fontSize;
   public final KeyframeFactory endFactory;
   public final SimpleKeyframeFactory pathFactory;
   public final SimpleKeyframeFactory strokeFactory;
   public final SimpleKeyframeFactory fillFactory;
   /**
    * The only non-final field; every constructor starts it at false.
    */
   public boolean needsUpdate;

   /**
    * Builds an instance where all nine components are null, so any code reading these fields must
    * handle null.
    */
   public ShapeContent() {
      this(null, null, null, null, null, null, null, null, null);
   }

   /**
    * Parameters follow a different order than the field declarations, so callers must match by
    * position: font size, animatable, keyframe factory, start, end, path, stroke, fill, dash. The
    * keyframe and end factories take KeyframeFactory, while the other four factories take
    * SimpleKeyframeFactory.
    */
   public ShapeContent(FontSizeDelegate fontSize, Animatable2 animatable, KeyframeFactory keyframeFactory, SimpleKeyframeFactory startFactory, KeyframeFactory endFactory, SimpleKeyframeFactory pathFactory, SimpleKeyframeFactory strokeFactory, SimpleKeyframeFactory fillFactory, SimpleKeyframeFactory dashFactory) {
      this.needsUpdate = false;
      this.fontSize = fontSize;
      this.animatable = animatable;
      this.keyframeFactory = keyframeFactory;
      this.startFactory = startFactory;
      this.endFactory = endFactory;
      this.pathFactory = pathFactory;
      this.strokeFactory = strokeFactory;
      this.fillFactory = fillFactory;
      this.dashFactory = dashFactory;
   }

   @Override
   public final ContentResult createContent(LottieDrawable host, LottieComposition source, ContentContext context) {
      return null;
   }
}
