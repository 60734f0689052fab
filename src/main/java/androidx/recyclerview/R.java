package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130969504;
        public static final int fastScrollHorizontalThumbDrawable = 2130969505;
        public static final int fastScrollHorizontalTrackDrawable = 2130969506;
        public static final int fastScrollVerticalThumbDrawable = 2130969507;
        public static final int fastScrollVerticalTrackDrawable = 2130969508;
        public static final int layoutManager = 2130969747;
        public static final int recyclerViewStyle = 2130970180;
        public static final int reverseLayout = 2130970188;
        public static final int spanCount = 2130970289;
        public static final int stackFromEnd = 2130970306;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131166109;
        public static final int fastscroll_margin = 2131166110;
        public static final int fastscroll_minimum_range = 2131166111;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166152;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166153;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166154;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131362635;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969747, 2130970188, 2130970289, 2130970306};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
