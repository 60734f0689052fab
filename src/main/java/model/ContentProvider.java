package model;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;

import content.ContentResult;
import layer.ContentContext;

/** A part of an animation's model that can build the content drawn for it (null if none). */
public interface ContentProvider {
    ContentResult createContent(LottieDrawable host, LottieComposition source, ContentContext context);
}
