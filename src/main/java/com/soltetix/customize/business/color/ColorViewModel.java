/*
 * Holds the colour editor's state: the colour list, the preview being edited, the saved flag and
 * the slot last picked. setSelectedItemColor writes the picked slot's colour into previewColor and
 * republishes that same object on colorSelection, so observers of colorSelection see every edit.
 */
package com.soltetix.customize.business.color;

import androidx.lifecycle.MutableLiveData;

import com.soltetix.architecture.base.viewmodel.BaseViewModel;
import com.soltetix.architecture.callback.livedata.BooleanLiveData;
import com.soltetix.customize.data.model.color.ColorEntity;
import com.soltetix.customize.data.model.color.ListColorModel;

public final class ColorViewModel extends BaseViewModel {

    public final MutableLiveData<ColorEntity> colorList = new MutableLiveData<>();
    public final MutableLiveData<ColorEntity> colorSelection = new MutableLiveData<>();
    public final BooleanLiveData colorSaved = new BooleanLiveData();
    /**
     * Must be set before setSelectedItemColor is called, or picks are recorded but not applied.
     */
    public ColorEntity previewColor;
    public ColorEntity selectedColor;

    private ListColorModel selectedItemColor;

    public ListColorModel getSelectedItemColor() {
        return selectedItemColor;
    }

    /**
     * Puts the colour picked for one slot (its key) into previewColor and republishes it through
     * colorSelection. The input background is a gradient and goes through the gradient dialog
     * instead.
     */
    public void setSelectedItemColor(ListColorModel model) {
        // Stored first, so getSelectedItemColor returns the pick even when the preview is missing
        // or the key is unknown.
        selectedItemColor = model;
        ColorEntity preview = previewColor;
        if (preview == null) {
            return;
        }
        // Example: a model with key THEME_COLOR and colour 0xFF2196F3 leads to
        // setThemeColor(0xFF2196F3) on the preview, which is then republished.
        int color = model.getColor();
        switch (model.getKey()) {
            case ColorEntity.THEME_COLOR: preview.setThemeColor(color); break;
            case ColorEntity.LIST_TOOLBAR_COLOR: preview.setListToolbarColor(color); break;
            case ColorEntity.SEARCH_BG_COLOR: preview.setSearchBgColor(color); break;
            case ColorEntity.SEARCH_TEXT_COLOR: preview.setSearchTextColor(color); break;
            case ColorEntity.AVATAR_FORE_COLOR: preview.setAvatarForeColor(color); break;
            case ColorEntity.LIST_TITLE_COLOR: preview.setListTitleColor(color); break;
            case ColorEntity.LIST_SUBTITLE_COLOR: preview.setListSubtitleColor(color); break;
            case ColorEntity.LIST_TIME_COLOR: preview.setListTimeColor(color); break;
            case ColorEntity.UNREAD_BG_COLOR: preview.setUnreadBgColor(color); break;
            case ColorEntity.UNREAD_TEXT_COLOR: preview.setUnreadTextColor(color); break;
            case ColorEntity.COMPOSE_BG_COLOR: preview.setComposeBgColor(color); break;
            case ColorEntity.COMPOSE_TEXT_COLOR: preview.setComposeTextColor(color); break;
            case ColorEntity.MESSAGE_TOOLBAR_COLOR: preview.setMessagesToolbarColor(color); break;
            case ColorEntity.BUTTON_FORE_COLOR: preview.setButtonForeColor(color); break;
            case ColorEntity.MESSAGE_LINK_COLOR: preview.setMessagesLinkColor(color); break;
            case ColorEntity.MESSAGE_TIME_COLOR: preview.setMessagesTimeColor(color); break;
            case ColorEntity.INPUT_TEXT_COLOR: preview.setInputTextColor(color); break;
            // Keys with no case here change nothing and publish nothing.
            default: return;
        }
        // The preview is changed in place, so previewColor and the published value stay the same
        // object.
        colorSelection.setValue(preview);
    }
}
