package androidx.coordinatorlayout;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int alpha = 2130968639;
        public static int coordinatorLayoutStyle = 2130969082;
        public static int font = 2130969299;
        public static int fontProviderAuthority = 2130969301;
        public static int fontProviderCerts = 2130969302;
        public static int fontProviderFetchStrategy = 2130969304;
        public static int fontProviderFetchTimeout = 2130969305;
        public static int fontProviderPackage = 2130969306;
        public static int fontProviderQuery = 2130969307;
        public static int fontStyle = 2130969309;
        public static int fontVariationSettings = 2130969310;
        public static int fontWeight = 2130969311;
        public static int keylines = 2130969434;
        public static int layout_anchor = 2130969447;
        public static int layout_anchorGravity = 2130969448;
        public static int layout_behavior = 2130969449;
        public static int layout_dodgeInsetEdges = 2130969498;
        public static int layout_insetEdge = 2130969508;
        public static int layout_keyline = 2130969509;
        public static int statusBarBackground = 2130969998;
        public static int ttcIndex = 2130970234;
    }

    public static final class color {

        private color() {
        }

        public static int notification_action_color_filter = 2131100631;
        public static int notification_icon_bg_color = 2131100632;
        public static int ripple_material_light = 2131100650;
        public static int secondary_text_default_material_light = 2131100652;
    }

    public static final class dimen {

        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131165491;
        public static int compat_button_inset_vertical_material = 2131165492;
        public static int compat_button_padding_horizontal_material = 2131165493;
        public static int compat_button_padding_vertical_material = 2131165494;
        public static int compat_control_corner_material = 2131165495;
        public static int compat_notification_large_icon_max_height = 2131165496;
        public static int compat_notification_large_icon_max_width = 2131165497;
        public static int notification_action_icon_size = 2131166294;
        public static int notification_action_text_size = 2131166295;
        public static int notification_big_circle_margin = 2131166296;
        public static int notification_content_margin_start = 2131166297;
        public static int notification_large_icon_height = 2131166298;
        public static int notification_large_icon_width = 2131166299;
        public static int notification_main_column_padding_top = 2131166300;
        public static int notification_media_narrow_margin = 2131166301;
        public static int notification_right_icon_size = 2131166302;
        public static int notification_right_side_padding_top = 2131166303;
        public static int notification_small_icon_background_padding = 2131166304;
        public static int notification_small_icon_size_as_large = 2131166305;
        public static int notification_subtext_size = 2131166306;
        public static int notification_top_pad = 2131166307;
        public static int notification_top_pad_large_text = 2131166308;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int notification_action_background = 2131231685;
        public static int notification_bg = 2131231686;
        public static int notification_bg_low = 2131231687;
        public static int notification_bg_low_normal = 2131231688;
        public static int notification_bg_low_pressed = 2131231689;
        public static int notification_bg_normal = 2131231690;
        public static int notification_bg_normal_pressed = 2131231691;
        public static int notification_icon_background = 2131231692;
        public static int notification_template_icon_bg = 2131231694;
        public static int notification_template_icon_low_bg = 2131231695;
        public static int notification_tile_bg = 2131231696;
        public static int notify_panel_notification_icon_bg = 2131231697;
    }

    public static final class id {

        private id() {
        }

        public static int accessibility_action_clickable_span = 2131361831;
        public static int accessibility_custom_action_0 = 2131361832;
        public static int accessibility_custom_action_1 = 2131361833;
        public static int accessibility_custom_action_10 = 2131361834;
        public static int accessibility_custom_action_11 = 2131361835;
        public static int accessibility_custom_action_12 = 2131361836;
        public static int accessibility_custom_action_13 = 2131361837;
        public static int accessibility_custom_action_14 = 2131361838;
        public static int accessibility_custom_action_15 = 2131361839;
        public static int accessibility_custom_action_16 = 2131361840;
        public static int accessibility_custom_action_17 = 2131361841;
        public static int accessibility_custom_action_18 = 2131361842;
        public static int accessibility_custom_action_19 = 2131361843;
        public static int accessibility_custom_action_2 = 2131361844;
        public static int accessibility_custom_action_20 = 2131361845;
        public static int accessibility_custom_action_21 = 2131361846;
        public static int accessibility_custom_action_22 = 2131361847;
        public static int accessibility_custom_action_23 = 2131361848;
        public static int accessibility_custom_action_24 = 2131361849;
        public static int accessibility_custom_action_25 = 2131361850;
        public static int accessibility_custom_action_26 = 2131361851;
        public static int accessibility_custom_action_27 = 2131361852;
        public static int accessibility_custom_action_28 = 2131361853;
        public static int accessibility_custom_action_29 = 2131361854;
        public static int accessibility_custom_action_3 = 2131361855;
        public static int accessibility_custom_action_30 = 2131361856;
        public static int accessibility_custom_action_31 = 2131361857;
        public static int accessibility_custom_action_4 = 2131361858;
        public static int accessibility_custom_action_5 = 2131361859;
        public static int accessibility_custom_action_6 = 2131361860;
        public static int accessibility_custom_action_7 = 2131361861;
        public static int accessibility_custom_action_8 = 2131361862;
        public static int accessibility_custom_action_9 = 2131361863;
        public static int action_container = 2131361875;
        public static int action_divider = 2131361877;
        public static int action_image = 2131361878;
        public static int action_text = 2131361884;
        public static int actions = 2131361885;
        public static int async = 2131361935;
        public static int blocking = 2131362172;
        public static int bottom = 2131362176;
        public static int chronometer = 2131362297;
        public static int dialog_button = 2131362426;
        public static int end = 2131362485;
        public static int forever = 2131362587;
        public static int icon = 2131362646;
        public static int icon_group = 2131362648;
        public static int info = 2131362661;
        public static int italic = 2131362673;
        public static int left = 2131362689;
        public static int line1 = 2131362711;
        public static int line3 = 2131362712;
        public static int none = 2131362918;
        public static int normal = 2131362919;
        public static int notification_background = 2131362921;
        public static int notification_main_column = 2131362922;
        public static int notification_main_column_container = 2131362923;
        public static int right = 2131363085;
        public static int right_icon = 2131363087;
        public static int right_side = 2131363088;
        public static int start = 2131363202;
        public static int tag_accessibility_actions = 2131363233;
        public static int tag_accessibility_clickable_spans = 2131363234;
        public static int tag_accessibility_heading = 2131363235;
        public static int tag_accessibility_pane_title = 2131363236;
        public static int tag_screen_reader_focusable = 2131363241;
        public static int tag_transition_group = 2131363244;
        public static int tag_unhandled_key_event_manager = 2131363245;
        public static int tag_unhandled_key_listeners = 2131363246;
        public static int text = 2131363259;
        public static int text2 = 2131363261;
        public static int time = 2131363288;
        public static int title = 2131363294;
        public static int top = 2131363310;
    }

    public static final class integer {

        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131427413;
    }

    public static final class layout {

        private layout() {
        }

        public static int custom_dialog = 2131558505;
        public static int notification_action = 2131558633;
        public static int notification_action_tombstone = 2131558634;
        public static int notification_template_custom_big = 2131558641;
        public static int notification_template_icon_group = 2131558642;
        public static int notification_template_part_chronometer = 2131558646;
        public static int notification_template_part_time = 2131558647;
    }

    public static final class string {

        private string() {
        }

        public static int status_bar_notification_info_overflow = 2131952462;
    }

    public static final class style {

        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2132017751;
        public static int TextAppearance_Compat_Notification_Info = 2132017752;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017754;
        public static int TextAppearance_Compat_Notification_Time = 2132017757;
        public static int TextAppearance_Compat_Notification_Title = 2132017759;
        public static int Widget_Compat_NotificationActionContainer = 2132018280;
        public static int Widget_Compat_NotificationActionText = 2132018281;
        public static int Widget_Support_CoordinatorLayout = 2132018592;
    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968639, 2130969435};
        public static int[] CoordinatorLayout = {2130969434, 2130969998};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130969447, 2130969448, 2130969449, 2130969498, 2130969508, 2130969509};

        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int[] FontFamily = {2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969299, 2130969309, 2130969310, 2130969311, 2130970234};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
    }
}
