/*
 * Exposes the module's generated R ids as constants in nested holder classes, grouped by resource
 * kind. Private constructors stop any instance from being made. ImmersiveHelper and StatusView
 * refer to resources only through these names.
 */
package com.dravetra.immersive;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class LayoutRes2 {
        public static final int activity_immersive = R.layout.activity_immersive;

        private LayoutRes2() {
        }
    }

    public static final class ColorRes2 {
        public static final int immersive_translucent = R.color.immersive_translucent;

        private ColorRes2() {
        }
    }

    public static final class IdRes2 {
        public static final int immersive = R.id.immersive;
        public static final int immersive_content = R.id.immersive_content;
        public static final int immersive_navigation = R.id.immersive_navigation;
        public static final int immersive_status = R.id.immersive_status;
        /**
         * navigation and status are assigned at runtime to the spacer views, and the setters find
         * those views by these ids.
         */
        public static final int navigation = R.id.navigation;
        public static final int status = R.id.status;

        private IdRes2() {
        }
    }

    public static final class StringRes2 {
        public static final int app_name = R.string.app_name;

        private StringRes2() {
        }
    }
}
