package com.android.messaging.ui;

/** The parts of a snack bar that screens hand over: its action. */
public class SnackBar {
    /** A button of the snack bar: its label and what a tap runs. */
    public static class Action {
        private final Runnable mActionRunnable;
        private final String mActionLabel;

        private Action(final Runnable actionRunnable, final String actionLabel) {
            mActionRunnable = actionRunnable;
            mActionLabel = actionLabel;
        }

        public static Action createCustomAction(final Runnable runnable, final String label) {
            return new Action(runnable, label);
        }

        public Runnable getActionRunnable() {
            return mActionRunnable;
        }

        public String getActionLabel() {
            return mActionLabel;
        }
    }
}
