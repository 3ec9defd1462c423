/*
 * Gives the consent UI's resource ids short constant names, grouped into view ids and layout ids.
 * Each field copies one generated resource id, so code that uses a short name gets the same value
 * as the resource itself. Two of the view ids are each held under two names, so either name of the
 * pair finds the same view.
 */
package com.lansano.otpublishers.headless;

/**
 * Resource ids the consent UI reads, held under the names its view bindings use.
 */
public final class ResourceIds {
    /**
     * Private constructors, here and in both nested classes, keep these holders from being
     * instantiated.
     */
    private ResourceIds() {}

    /**
     * Nesting lets callers write ResourceIds.Id or ResourceIds.Layout followed by the short name.
     */
    public static final class Id {
        private Id() {}
        /**
         * Every field here is fixed to its id and cannot be reassigned.
         */
        public static final int v6 = R.id.content_consent;
        public static final int C1 = R.id.header_image_consent;
        public static final int Ca = R.id.desc_consent;
        /**
         * Holds the same id as R5, so either name finds the same view.
         */
        public static final int Cf = R.id.content_container_consent;
        public static final int D1 = R.id.subtitle_consent;
        public static final int F1 = R.id.action_row_consent;
        public static final int F4 = R.id.btn_consent;
        public static final int H2 = R.id.logo_image_consent;
        public static final int I2 = R.id.close_button_consent;
        public static final int J2 = R.id.body_text_consent;
        /**
         * Holds the same id as W0.
         */
        public static final int La = R.id.title_consent;
        public static final int N0 = R.id.label_consent;
        public static final int Na = R.id.tag_consent;
        public static final int O4 = R.id.scroll_content_consent;
        /**
         * Holds the same id as Cf.
         */
        public static final int R5 = R.id.content_container_consent;
        public static final int Ua = R.id.back_button_consent;
        public static final int Ve = R.id.name_text_consent;
        /**
         * Holds the same id as La.
         */
        public static final int W0 = R.id.title_consent;
        public static final int W1 = R.id.positive_button_consent;
        public static final int e2 = R.id.negative_button_consent;
        public static final int eb = R.id.search_view_consent;
        public static final int f6 = R.id.consent_switch_consent;
        public static final int fc = R.id.toggle_consent;
        public static final int ff = R.id.middle_description_consent;
        public static final int jf = R.id.top_divider_consent;
        public static final int k2 = R.id.button_row_consent;
        public static final int k3 = R.id.info_text_consent;
        public static final int kf = R.id.divider_consent;
        public static final int la = R.id.recycler_view_consent;
        public static final int m1 = R.id.search_button_consent;
        public static final int m3 = R.id.note_text_consent;
        public static final int n3 = R.id.neutral_button_consent;
        public static final int o3 = R.id.scroll_container_consent;
        public static final int p1 = R.id.hint_consent;
        public static final int q1 = R.id.caption_consent;
        public static final int qb = R.id.arrow_consent;
        public static final int rb = R.id.footer_text_consent;
        public static final int tf = R.id.info2_consent;
        public static final int u1 = R.id.logo_consent;
        public static final int v1 = R.id.icon_consent;
        public static final int w1 = R.id.badge_consent;
        public static final int wb = R.id.footer_image_consent;
        public static final int x5 = R.id.pref_icon_consent;
        public static final int xa = R.id.footer_consent;
        public static final int xb = R.id.footer_title_consent;
        public static final int ya = R.id.master_consent;
        public static final int yb = R.id.footer_container_consent;
    }

    /**
     * Layout resource ids, kept apart from the view ids above.
     */
    public static final class Layout {
        private Layout() {}
        /**
         * Holds the same value as the layout resource it names.
         */
        public static final int L1 = R.layout.frame_switch_consent;
        public static final int g2 = R.layout.two_switch_consent;
        public static final int v1 = R.layout.switch_row_consent;
    }
}
