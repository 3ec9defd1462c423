/*
 * Groups Android resource identifiers as public static int fields inside non-instantiable nested
 * classes. Some fields hold integer literals written directly here. Others copy values from the
 * generated R class when their nested class initializes, so only the R-based fields follow changes
 * to that class. None of the fields is final, so any code can reassign them, and readers see the
 * latest assignment.
 */
package com.android.theme;

public final class AppResources {

   /**
    * Private constructors here and in every nested class keep these holders from being
    * instantiated, so access goes through the static fields only.
    */
   private AppResources() {
   }

   public static final class DrawableRes2 {
      /**
       * These literals are used exactly as written; nothing here checks them against the current
       * resource table.
       */
      public static int drawable01 = 2131231163;
      public static int drawable02 = 2131231170;
      public static int drawable03 = 2131231172;
      public static int drawable04 = 2131231177;
      public static int drawable05 = 2131231182;
      public static int drawable06 = 2131231184;
      public static int drawable07 = 2131231233;
      public static int drawable08 = 2131231236;
      public static int drawable09 = 2131231239;
      public static int drawable10 = 2131231240;
      public static int drawable11 = 2131231245;
      public static int drawable12 = 2131231253;
      public static int drawable13 = 2131231258;
      public static int drawable14 = 2131231293;
      public static int drawable15 = 2131231298;
      public static int drawable16 = 2131231470;
      public static int drawable17 = 2131231473;
      public static int drawable18 = 2131231474;
      public static int drawable19 = 2131231475;
      public static int drawable20 = 2131231476;
      public static int drawable21 = 2131231492;
      public static int drawable22 = 2131231508;
      public static int drawable23 = 2131231509;
      public static int drawable24 = 2131231510;
      public static int drawable25 = 2131231545;
      public static int drawable26 = 2131231546;
      public static int drawable27 = 2131231557;

      // Read by name by the Games image set (com.brinotix.theme_games.images)
      public static int olympic_logo_light = R.drawable.olympic_logo_light;
      public static int olympic_logo_dark = R.drawable.olympic_logo_dark;
      public static int event_distributive_empty_light = R.drawable.event_distributive_empty_light;
      public static int event_distributive_empty_dark = R.drawable.event_distributive_empty_dark;
      /**
       * From here on the values come from R.dimen rather than R.drawable, even though they share
       * DrawableRes2 with the drawable IDs. Each field keeps exactly the name of its R entry, and
       * readers that look fields up by name depend on that match.
       */
      public static int body_text_size = R.dimen.body_text_size;
      public static int caption_text_size = R.dimen.caption_text_size;
      public static int icon_size = R.dimen.icon_size;
      public static int corner_radius = R.dimen.corner_radius;
      public static int spacing_medium = R.dimen.spacing_medium;
      public static int padding_medium = R.dimen.padding_medium;
      public static int elevation_small = R.dimen.elevation_small;
      public static int elevation_medium = R.dimen.elevation_medium;
      public static int elevation_large = R.dimen.elevation_large;
      public static int stroke_width = R.dimen.stroke_width;
      public static int alpha_hover = R.dimen.alpha_hover;

      private DrawableRes2() {
      }
   }

   public static final class DrawableRes {
      /**
       * Resolved from R.drawable.omegalogo when DrawableRes is first used.
       */
      public static int omegalogo = R.drawable.omegalogo;

      private DrawableRes() {
      }
   }

   /** The short-video players' button icons (placeholder art). */
   public static final class Drawables {
      public static int ic_close = R.drawable.ic_close;
      public static int ic_sound_on = R.drawable.ic_sound_on;
      public static int ic_sound_off = R.drawable.ic_sound_off;
      public static int ic_share = R.drawable.ic_share;
      public static int ic_filled_heart = R.drawable.ic_filled_heart;
      public static int ic_unfilled_heart = R.drawable.ic_unfilled_heart;

      private Drawables() {
      }
   }

   public static final class MiscRes {
      /**
       * Two more literal IDs, fixed as written like those in DrawableRes2.
       */
      public static int miscId01 = 2131886087;
      public static int miscId02 = 2131886088;

      private MiscRes() {
      }
   }
}
