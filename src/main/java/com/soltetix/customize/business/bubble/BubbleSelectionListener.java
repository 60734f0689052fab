package com.soltetix.customize.business.bubble;

import com.soltetix.customize.data.model.bubble.BubbleEntity;

/**
 * Hears the bubble style picked in StyleBubbleFragment.
 */
public interface BubbleSelectionListener {

    void onBubbleChanged(BubbleEntity data);
}
