/*
 * Groups resource ids for the components core module into nested holders for themes, styles,
 * drawables, colours and animations, each with a private constructor so none can be instantiated.
 * Some fields hold integer literals and others take their value from the R class. Every field is
 * public, static and not final, so any code can reassign one and every later reader sees the new
 * value. Reassigning a field here never changes R itself.
 */
package com.android.componentscore;

/** Resource ids referenced by the components core module. */
public final class ScoreResources {

  private ScoreResources() {
  }

  /**
   * Holds two literal ids alongside error_message, whose value comes from R.string.
   */
  public static final class Themes {

    public static int themeA = 2131034119;

    public static int themeB = 2131034120;

    /** The message ErrorComponent shows when it is given none. */
    public static int error_message = R.string.error_message;

    private Themes() {
    }
  }

  /**
   * Holds one literal id and the loader animation, which is taken from R.raw rather than from a
   * style resource.
   */
  public static final class Styles {

    public static int styleA = 2131886086;

    /** The loader's Lottie animation (raw json). */
    public static int loaderAnimation = R.raw.loader_animation;

    private Styles() {
    }
  }

  /**
   * This is the largest holder. Named entries take their ids from R.drawable, while the
   * letter-named entries are integer literals.
   */
  public static final class Drawables {

    /** The events calendar's filter icon. */
    public static int calendar = R.drawable.ic_calendar;

    /** The e-mail field's icon. */
    public static int emailIcon = R.drawable.ic_email;

    /** The Google sign-in button's icon. */
    public static int googleIcon = R.drawable.ic_google;

    /** The Facebook sign-in button's icon. */
    public static int facebookIcon = R.drawable.ic_facebook;

    /** The favourites onboarding's final illustration, dark and light. */
    public static int finalScreenImageDark = R.drawable.final_screen_image_dark;

    public static int finalScreenImageLight = R.drawable.final_screen_image_light;

    /**
     * The literals rise in value from drawableA to drawableZ, and again from drawableLowerA to
     * drawableLowerZ and then from drawableLowerA0 to drawableLowerE0. The whole LowerA to LowerZ
     * run sits below drawableA's value, and the A0 run sits above drawableZ's.
     */
    public static int drawableA = 2131231483;

    public static int drawableB = 2131231495;

    public static int drawableC = 2131231496;

    public static int drawableD = 2131231500;

    /**
     * This has the same value as drawableL in ComponentsResources.Drawables. The two fields are
     * separate, so changing one leaves the other as it is.
     */
    public static int drawableE = 2131231505;

    public static int drawableF = 2131231511;

    public static int drawableG = 2131231514;

    public static int drawableH = 2131231517;

    public static int drawableI = 2131231519;

    public static int drawableJ = 2131231522;

    public static int drawableK = 2131231523;

    public static int drawableL = 2131231524;

    public static int drawableM = 2131231525;

    public static int drawableN = 2131231526;

    public static int drawableO = 2131231527;

    public static int drawableP = 2131231528;

    public static int drawableQ = 2131231529;

    public static int drawableR = 2131231530;

    public static int drawableS = 2131231531;

    public static int drawableT = 2131231532;

    public static int drawableU = 2131231533;

    public static int drawableV = 2131231536;

    public static int drawableW = 2131231547;

    public static int drawableX = 2131231550;

    public static int drawableY = 2131231551;

    public static int drawableZ = 2131231552;

    public static int drawableLowerA = 2131231139;

    public static int drawableLowerB = 2131231140;

    public static int drawableLowerC = 2131231147;

    public static int drawableLowerD = 2131231154;

    public static int drawableLowerE = 2131231157;

    public static int drawableLowerF = 2131231158;

    public static int drawableLowerG = 2131231159;

    /**
     * drawableLowerH, drawableLowerK and drawableLowerM repeat the values of drawableG, drawableH
     * and drawableI in ComponentsResources.Drawables, as independent copies.
     */
    public static int drawableLowerH = 2131231163;

    public static int drawableLowerI = 2131231176;

    public static int drawableLowerJ = 2131231233;

    public static int drawableLowerK = 2131231237;

    public static int drawableLowerL = 2131231241;

    public static int drawableLowerM = 2131231242;

    public static int drawableLowerN = 2131231243;

    public static int drawableLowerO = 2131231247;

    public static int drawableLowerP = 2131231255;

    public static int drawableLowerQ = 2131231256;

    public static int drawableLowerR = 2131231260;

    public static int drawableLowerS = 2131231294;

    public static int drawableLowerT = 2131231307;

    public static int drawableLowerU = 2131231308;

    public static int drawableLowerV = 2131231309;

    public static int drawableLowerW = 2131231310;

    public static int drawableLowerX = 2131231467;

    public static int drawableLowerY = 2131231468;

    public static int drawableLowerZ = 2131231482;

    public static int drawableLowerA0 = 2131231553;

    public static int drawableLowerB0 = 2131231554;

    public static int drawableLowerC0 = 2131231555;

    public static int drawableLowerD0 = 2131231776;

    public static int drawableLowerE0 = 2131231777;

    /** Shown while a remote image loads (and on error for solid surfaces). */
    public static int imagePlaceholder = R.drawable.image_placeholder;

    /**
     * The logo and the background each come as a dark id and a light id. Nothing here picks one by
     * theme, so the caller must choose.
     */
    public static int topNavigationBarLogoDark = R.drawable.top_navigation_bar_logo_dark;

    public static int topNavigationBarLogoLight = R.drawable.top_navigation_bar_logo_light;

    public static int topNavigationBarBackgroundDark = R.drawable.top_navigation_bar_background_dark;

    public static int topNavigationBarBackgroundLight = R.drawable.top_navigation_bar_background_light;

    public static int goBack = R.drawable.go_back;

    public static int ic_selected = R.drawable.ic_selected;

    public static int menuSelectIcon = R.drawable.menu_select_icon;

    public static int lastFieldIcon = R.drawable.last_field_icon;

    public static int errorIcon = R.drawable.error_icon;

    public static int upcomingIcon = R.drawable.upcoming_icon;

    public static int expandArrow = R.drawable.expand_arrow;

    /** The search's no-results and timeout images (placeholder art). */
    public static int noResultsImageDark = R.drawable.no_results_image_dark;

    public static int noResultsImageLight = R.drawable.no_results_image_light;

    public static int timeoutImageDark = R.drawable.timeout_image_dark;

    public static int timeoutImageLight = R.drawable.timeout_image_light;

    /** The short-video players' tutorial icons (placeholder art); Active is the dark-mode one. */
    public static int forwardIconActive = R.drawable.blaze_tutorial_forward_active;

    public static int forwardIconNormal = R.drawable.blaze_tutorial_forward_normal;

    public static int backwardIconActive = R.drawable.blaze_tutorial_backward_active;

    public static int backwardIconNormal = R.drawable.blaze_tutorial_backward_normal;

    public static int pauseIconActive = R.drawable.blaze_tutorial_pause_active;

    public static int pauseIconNormal = R.drawable.blaze_tutorial_pause_normal;

    public static int transitionIconActive = R.drawable.blaze_tutorial_transition_active;

    public static int transitionIconNormal = R.drawable.blaze_tutorial_transition_normal;

    public static int nextIconActive = R.drawable.blaze_tutorial_next_active;

    public static int nextIconNormal = R.drawable.blaze_tutorial_next_normal;

    public static int previousIconActive = R.drawable.blaze_tutorial_previous_active;

    public static int previousIconNormal = R.drawable.blaze_tutorial_previous_normal;

    /** The video player's error overlay icon. */
    public static int videoErrorIcon = R.drawable.video_error_icon;

    private Drawables() {
    }
  }

  /**
   * Holds seven literal ids, followed by the tutorial colours taken from R.color.
   */
  public static final class Colors {

    public static int colorA = 2131099693;

    public static int colorB = 2131099694;

    public static int colorC = 2131099696;

    public static int colorD = 2131099728;

    public static int colorE = 2131099729;

    public static int colorF = 2131099730;

    public static int colorG = 2131099731;

    /** The short-video players' tutorial colours; Active is the dark-mode one. */
    public static int backgroundActive = R.color.blaze_tutorial_background_active;

    public static int backgroundNormal = R.color.blaze_tutorial_background_normal;

    public static int titleTextActive = R.color.blaze_tutorial_title_active;

    public static int titleTextNormal = R.color.blaze_tutorial_title_normal;

    public static int subtitleTextActive = R.color.blaze_tutorial_subtitle_active;

    public static int subtitleTextNormal = R.color.blaze_tutorial_subtitle_normal;

    /**
     * ctaBackground is a single id with no Active or Normal counterpart.
     */
    public static int ctaBackground = R.color.blaze_tutorial_cta_background;

    private Colors() {
    }
  }

  /**
   * Both entries are integer literals, and no animation id here comes from R.
   */
  public static final class Animations {

    public static int animationA = 2131952015;

    public static int animationB = 2131952486;

    private Animations() {
    }
  }
}
