/*
 * Holds the int resource ids that the picker code passes to inflate, findViewById,
 * setAnimationStyle and setEmptyView, grouped by resource kind into nested final holder classes.
 * Every class has a private constructor, so the ids are reached only as static constants. The
 * values are fixed literals, so view lookups and inflation only work while they match the ids of
 * the resources packaged with the app; findViewById returns null for an id absent from the
 * inflated layout.
 */
package app.picker;

public final class ResourceIds {

    /**
     * Blocks instantiation; the class serves only as a namespace.
     */
    private  ResourceIds(){

    }

    public static final class AnimRes {
        public static final int slide_in_from_bottom = 2130772017;
        public static final int slide_out_to_bottom = 2130772018;

        private AnimRes(){

        }
    }

    public static final class ColorRes2 {
        public static final int picker_border_color = 2131034417;
        public static final int picker_select_text_color = 2131034418;
        public static final int picker_text_color = 2131034419;
        public static final int picker_title_text_color = 2131034420;

        private ColorRes2(){

        }
    }

    public static final class DrawableRes2 {
        public static final int picker_close = 2131166000;
        public static final int tab_indicator = 2131166074;
        public static final int tab_indicator_selector = 2131166075;
        public static final int text_selecter = 2131166077;
        public static final int white_background = 2131166118;

        private DrawableRes2(){

        }
    }

    /**
     * These are the ids that PickerPopup and PickerAdapter look up in the inflated layouts.
     */
    public static final class IdRes2 {
        public static final int data_text = 2131231087;
        public static final int empty_data_hints = 2131231143;
        public static final int groupSelect = 2131231304;
        public static final int mTextFirst = 2131232088;
        public static final int mTextFourth = 2131232089;
        public static final int mTextSecond = 2131232090;
        public static final int mTextThird = 2131232091;
        public static final int pickerConfirm = 2131232294;
        public static final int pickerList = 2131232295;
        public static final int pickerTitleName = 2131232296;
        public static final int picker_list_empty_data = 2131232300;

        private IdRes2(){

        }
    }

    public static final class LayoutRes2 {
        public static final int data_textview = 2131427654;
        public static final int picker_view = 2131428142;

        private LayoutRes2(){

        }
    }

    public static final class StringRes2 {
        public static final int text_no_song = 2131690018;

        private StringRes2(){

        }
    }

    public static final class StyleRes {
        public static final int AnimBottom = 2131755011;
        private StyleRes(){

        }
    }

}
