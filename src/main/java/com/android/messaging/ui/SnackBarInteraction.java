package com.android.messaging.ui;

/**
 * A view a screen hands to the snack bar so the two can move together (the list screens offer
 * none yet).
 */
public interface SnackBarInteraction {
}
