/*
 * Groups integer resource identifiers into nested holder classes by kind (colors, strings and
 * animations) so other code can refer to them through one class. Most fields hold literal int
 * values. The developer-mode string fields instead copy their values from the R.string class of
 * this same package when Strings is initialized. Neither the outer class nor any nested holder can
 * be instantiated, and none of them has methods, so every use is a static field read.
 */
package com.brinotix.common;

// Resource identifiers exposed by this module.
public final class ResourceIds {

    /**
     * The private constructor stops the outer class from being instantiated; it serves only as a
     * namespace for the nested holders.
     */
    private ResourceIds() { }

    /**
     * Color identifiers. The fields are public static but not final, so they are not compile-time
     * constants: callers read the current value at run time and cannot use these fields as switch
     * case labels or annotation arguments.
     */
    public static final class Colors {
        private Colors() { }

        /**
         * Because the field is not final, an assignment anywhere in the program changes the value
         * that every later reader sees.
         */
        public static int colorOne = 2131099681;
        public static int colorTwo = 2131099684;
        public static int colorThree = 2131100683;
    }

    /**
     * String identifiers. As in the other holders, the fields are mutable statics and the class
     * cannot be instantiated.
     */
    public static final class Strings {
        private Strings() { }

        /**
         * The upper-case set runs from A to Z, with one field per letter.
         */
        public static int stringUpperA = 2131951965;
        public static int stringUpperB = 2131951966;
        public static int stringUpperC = 2131951967;
        public static int stringUpperD = 2131951968;
        public static int stringUpperE = 2131951969;
        public static int stringUpperF = 2131951970;
        public static int stringUpperG = 2131951971;
        public static int stringUpperH = 2131951972;
        public static int stringUpperI = 2131951973;
        public static int stringUpperJ = 2131951974;
        public static int stringUpperK = 2131951975;
        public static int stringUpperL = 2131951976;
        public static int stringUpperM = 2131951977;
        public static int stringUpperN = 2131951978;
        public static int stringUpperO = 2131951979;
        public static int stringUpperP = 2131951980;
        public static int stringUpperQ = 2131951981;
        public static int stringUpperR = 2131951982;
        public static int stringUpperS = 2131951983;
        public static int stringUpperT = 2131951984;
        public static int stringUpperU = 2131951985;
        public static int stringUpperV = 2131951986;
        public static int stringUpperW = 2131951987;
        public static int stringUpperX = 2131951988;
        public static int stringUpperY = 2131951989;
        public static int stringUpperZ = 2131951990;

        /**
         * Each lower-case letter from a to r has two fields, the plain one and one with a 0 suffix
         * that holds a different value. Letters s to z have only the plain field.
         */
        public static int stringLowerA = 2131951939;
        public static int stringLowerA0 = 2131951991;
        public static int stringLowerB = 2131951940;
        public static int stringLowerB0 = 2131951992;
        public static int stringLowerC = 2131951941;
        public static int stringLowerC0 = 2131951993;
        public static int stringLowerD = 2131951942;
        public static int stringLowerD0 = 2131951994;
        public static int stringLowerE = 2131951943;
        public static int stringLowerE0 = 2131951995;
        public static int stringLowerF = 2131951944;
        public static int stringLowerF0 = 2131951996;
        public static int stringLowerG = 2131951945;
        public static int stringLowerG0 = 2131951997;
        public static int stringLowerH = 2131951946;
        public static int stringLowerH0 = 2131951998;
        public static int stringLowerI = 2131951947;
        public static int stringLowerI0 = 2131951999;
        public static int stringLowerJ = 2131951948;
        public static int stringLowerJ0 = 2131952000;
        public static int stringLowerK = 2131951949;
        public static int stringLowerK0 = 2131952001;
        public static int stringLowerL = 2131951950;
        public static int stringLowerL0 = 2131952002;
        public static int stringLowerM = 2131951951;
        public static int stringLowerM0 = 2131952003;
        public static int stringLowerN = 2131951952;
        public static int stringLowerN0 = 2131952004;
        public static int stringLowerO = 2131951953;
        public static int stringLowerO0 = 2131952005;
        public static int stringLowerP = 2131951954;
        public static int stringLowerP0 = 2131952006;
        public static int stringLowerQ = 2131951955;
        public static int stringLowerQ0 = 2131952007;
        public static int stringLowerR = 2131951956;
        public static int stringLowerR0 = 2131952486;
        public static int stringLowerS = 2131951957;
        public static int stringLowerT = 2131951958;
        public static int stringLowerU = 2131951959;
        public static int stringLowerV = 2131951960;
        public static int stringLowerW = 2131951961;
        public static int stringLowerX = 2131951962;
        public static int stringLowerY = 2131951963;
        public static int stringLowerZ = 2131951964;

        // Developer-mode texts that the trigger and push-topic view models read by name.
        public static int devModeRefreshButton = R.string.dev_mode_refresh_button;
        /**
         * Like its neighbours, this field copies an R.string value when Strings is first
         * initialized. R resolves from this package because there is no import, so these values
         * follow the resource build rather than the literals above.
         */
        public static int devModeDialogHeader = R.string.dev_mode_dialog_header;
        public static int devModePasswordButton = R.string.dev_mode_password_button;
        public static int devModePasswordHint = R.string.dev_mode_password_hint;
        public static int devTopicSectionTitle = R.string.dev_topic_section_title;
        public static int topicListSectionTitle = R.string.topic_list_section_title;
    }

    /**
     * Animation identifiers, held the same way as colors and strings.
     */
    public static final class Animations {
        private Animations() { }

        public static int animationOne = 2131034119;
        public static int animationTwo = 2131034120;
    }
}
