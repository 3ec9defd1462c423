/*
 * Groups integer values into static nested holder classes, one per kind of value, so that callers
 * read them as plain static fields such as ResourceIds.Id.id_a. Most fields are fixed decimal
 * literals that sit in unbroken runs of consecutive values. A few fields in Drawable and Id are
 * instead copied from the R class when their holder class is first initialised. Styleable mixes
 * small integers from 0 to 34 with int arrays whose entries equal values declared in Attr. No
 * methods exist, so there is no call order to follow. The only shared state is these static
 * fields, which any code can read or overwrite.
 */
package com.ixsafen.blazesdk;

/**
 * Every field here is public, static and not final, so none is a compile-time constant. That means
 * a caller reads the current value at run time instead of having it copied into its own bytecode.
 * It also means these fields cannot be used as case labels in a switch, and any code can overwrite
 * one for every other reader in the process.
 */
public final class ResourceIds {
    /**
     * With a private constructor and no instance fields, the outer class is only a namespace for
     * its nested holders and is never instantiated.
     */
    private ResourceIds() {
    }

    /**
     * The five values run consecutively from anim_a at 2130771980 to anim_e at 2130771984, one
     * apart in declaration order.
     */
    public static final class Anim {
        public static int anim_a = 2130771980;
        public static int anim_b = 2130771981;
        public static int anim_c = 2130771982;
        public static int anim_d = 2130771983;
        public static int anim_e = 2130771984;

        /**
         * Each holder keeps the same private constructor, so none of them can be created with new
         * and all access goes through its static fields.
         */
        private Anim() {
        }
    }

    /**
     * A single literal; no other field in the document shares its value.
     */
    public static final class Animator {
        public static int animator_a = 2130903041;

        private Animator() {
        }
    }

    /**
     * The 76 fields form one unbroken run of values from attr_a (2130968716) to attr_x0
     * (2130968791). The source lists the upper-case names first, but by value the order is attr_a
     * to attr_z, then attr_A to attr_Z, then attr_a0 to attr_x0. Styleable's arrays repeat many of
     * these values as literals, so changing one here does not change them there.
     */
    public static final class Attr {
        /**
         * attr_A is 2130968742, one past attr_z's 2130968741 further down, so the upper-case group
         * follows the lower-case group by value although it is declared before it.
         */
        public static int attr_A = 2130968742;
        public static int attr_B = 2130968743;
        public static int attr_C = 2130968744;
        public static int attr_D = 2130968745;
        public static int attr_E = 2130968746;
        public static int attr_F = 2130968747;
        public static int attr_G = 2130968748;
        public static int attr_H = 2130968749;
        public static int attr_I = 2130968750;
        public static int attr_J = 2130968751;
        public static int attr_K = 2130968752;
        public static int attr_L = 2130968753;
        public static int attr_M = 2130968754;
        public static int attr_N = 2130968755;
        public static int attr_O = 2130968756;
        public static int attr_P = 2130968757;
        public static int attr_Q = 2130968758;
        public static int attr_R = 2130968759;
        public static int attr_S = 2130968760;
        public static int attr_T = 2130968761;
        public static int attr_U = 2130968762;
        public static int attr_V = 2130968763;
        public static int attr_W = 2130968764;
        public static int attr_X = 2130968765;
        public static int attr_Y = 2130968766;
        public static int attr_Z = 2130968767;
        /**
         * The suffixed names pick up where attr_Z (2130968767) ends: attr_a0 is 2130968768 and
         * attr_x0 is 2130968791, 24 values in all.
         */
        public static int attr_a0 = 2130968768;
        public static int attr_b0 = 2130968769;
        public static int attr_c0 = 2130968770;
        public static int attr_d0 = 2130968771;
        public static int attr_e0 = 2130968772;
        public static int attr_f0 = 2130968773;
        public static int attr_g0 = 2130968774;
        public static int attr_h0 = 2130968775;
        public static int attr_i0 = 2130968776;
        public static int attr_j0 = 2130968777;
        public static int attr_k0 = 2130968778;
        public static int attr_l0 = 2130968779;
        public static int attr_m0 = 2130968780;
        public static int attr_n0 = 2130968781;
        public static int attr_o0 = 2130968782;
        public static int attr_p0 = 2130968783;
        public static int attr_q0 = 2130968784;
        public static int attr_r0 = 2130968785;
        public static int attr_s0 = 2130968786;
        public static int attr_t0 = 2130968787;
        public static int attr_u0 = 2130968788;
        public static int attr_v0 = 2130968789;
        public static int attr_w0 = 2130968790;
        public static int attr_x0 = 2130968791;
        /**
         * attr_a holds the smallest value in Attr, 2130968716. With attr_z at 2130968741, the
         * lower-case letters span exactly 26 consecutive values.
         */
        public static int attr_a = 2130968716;
        public static int attr_b = 2130968717;
        public static int attr_c = 2130968718;
        public static int attr_d = 2130968719;
        public static int attr_e = 2130968720;
        public static int attr_f = 2130968721;
        public static int attr_g = 2130968722;
        public static int attr_h = 2130968723;
        public static int attr_i = 2130968724;
        public static int attr_j = 2130968725;
        public static int attr_k = 2130968726;
        public static int attr_l = 2130968727;
        public static int attr_m = 2130968728;
        public static int attr_n = 2130968729;
        public static int attr_o = 2130968730;
        public static int attr_p = 2130968731;
        public static int attr_q = 2130968732;
        public static int attr_r = 2130968733;
        public static int attr_s = 2130968734;
        public static int attr_t = 2130968735;
        public static int attr_u = 2130968736;
        public static int attr_v = 2130968737;
        public static int attr_w = 2130968738;
        public static int attr_x = 2130968739;
        public static int attr_y = 2130968740;
        public static int attr_z = 2130968741;

        private Attr() {
        }
    }

    /**
     * Unlike the other holders, these values are not one contiguous run. Lower-case color_a to
     * color_g cover 2131099686 to 2131099692, then the sequence skips values before color_h and
     * color_i. Upper-case names break again after color_M, and color_U to color_W sit far above
     * the rest.
     */
    public static final class Color2 {
        public static int color_A = 2131099715;
        public static int color_B = 2131099716;
        public static int color_C = 2131099717;
        public static int color_D = 2131099718;
        public static int color_E = 2131099719;
        public static int color_F = 2131099720;
        public static int color_G = 2131099721;
        public static int color_H = 2131099722;
        public static int color_I = 2131099723;
        public static int color_J = 2131099724;
        public static int color_K = 2131099725;
        public static int color_L = 2131099726;
        public static int color_M = 2131099727;
        /**
         * color_N is 2131099732, four above color_M's 2131099727. The run restarts here and
         * continues one apart through color_T at 2131099738.
         */
        public static int color_N = 2131099732;
        public static int color_O = 2131099733;
        public static int color_P = 2131099734;
        public static int color_Q = 2131099735;
        public static int color_R = 2131099736;
        public static int color_S = 2131099737;
        public static int color_T = 2131099738;
        /**
         * color_U to color_W (2131100645 to 2131100647) lie well beyond color_T's 2131099738. They
         * are still consecutive with each other.
         */
        public static int color_U = 2131100645;
        public static int color_V = 2131100646;
        public static int color_W = 2131100647;
        /**
         * color_a to color_g are consecutive. color_h is 2131099695, two values past color_g's
         * 2131099692, and color_i is 2131099697, skipping one more. color_i to color_z and then
         * color_A to color_M continue one apart, ending at 2131099727.
         */
        public static int color_a = 2131099686;
        public static int color_b = 2131099687;
        public static int color_c = 2131099688;
        public static int color_d = 2131099689;
        public static int color_e = 2131099690;
        public static int color_f = 2131099691;
        public static int color_g = 2131099692;
        public static int color_h = 2131099695;
        public static int color_i = 2131099697;
        public static int color_j = 2131099698;
        public static int color_k = 2131099699;
        public static int color_l = 2131099700;
        public static int color_m = 2131099701;
        public static int color_n = 2131099702;
        public static int color_o = 2131099703;
        public static int color_p = 2131099704;
        public static int color_q = 2131099705;
        public static int color_r = 2131099706;
        public static int color_s = 2131099707;
        public static int color_t = 2131099708;
        public static int color_u = 2131099709;
        public static int color_v = 2131099710;
        public static int color_w = 2131099711;
        public static int color_x = 2131099712;
        public static int color_y = 2131099713;
        public static int color_z = 2131099714;

        private Color2() {
        }
    }

    /**
     * The 79 fields form one run from dimen_a (2131165267) to dimen_A0 (2131165345). By value the
     * order is the lower-case letters, then upper-case, then the lower-case names with suffix 0,
     * and finally dimen_A0. The declaration order differs from this.
     */
    public static final class Dimen {
        public static int dimen_A = 2131165293;
        /**
         * dimen_A0 is declared second but holds the highest value, 2131165345, one past dimen_z0's
         * 2131165344.
         */
        public static int dimen_A0 = 2131165345;
        public static int dimen_B = 2131165294;
        public static int dimen_C = 2131165295;
        public static int dimen_D = 2131165296;
        public static int dimen_E = 2131165297;
        public static int dimen_F = 2131165298;
        public static int dimen_G = 2131165299;
        public static int dimen_H = 2131165300;
        public static int dimen_I = 2131165301;
        public static int dimen_J = 2131165302;
        public static int dimen_K = 2131165303;
        public static int dimen_L = 2131165304;
        public static int dimen_M = 2131165305;
        public static int dimen_N = 2131165306;
        public static int dimen_O = 2131165307;
        public static int dimen_P = 2131165308;
        public static int dimen_Q = 2131165309;
        public static int dimen_R = 2131165310;
        public static int dimen_S = 2131165311;
        public static int dimen_T = 2131165312;
        public static int dimen_U = 2131165313;
        public static int dimen_V = 2131165314;
        public static int dimen_W = 2131165315;
        public static int dimen_X = 2131165316;
        public static int dimen_Y = 2131165317;
        public static int dimen_Z = 2131165318;
        public static int dimen_a0 = 2131165319;
        public static int dimen_b0 = 2131165320;
        public static int dimen_c0 = 2131165321;
        public static int dimen_d0 = 2131165322;
        public static int dimen_e0 = 2131165323;
        public static int dimen_f0 = 2131165324;
        public static int dimen_g0 = 2131165325;
        public static int dimen_h0 = 2131165326;
        public static int dimen_i0 = 2131165327;
        public static int dimen_j0 = 2131165328;
        public static int dimen_k0 = 2131165329;
        public static int dimen_l0 = 2131165330;
        public static int dimen_m0 = 2131165331;
        public static int dimen_n0 = 2131165332;
        public static int dimen_o0 = 2131165333;
        public static int dimen_p0 = 2131165334;
        public static int dimen_q0 = 2131165335;
        public static int dimen_r0 = 2131165336;
        public static int dimen_s0 = 2131165337;
        public static int dimen_t0 = 2131165338;
        public static int dimen_u0 = 2131165339;
        public static int dimen_v0 = 2131165340;
        public static int dimen_w0 = 2131165341;
        public static int dimen_x0 = 2131165342;
        public static int dimen_y0 = 2131165343;
        public static int dimen_z0 = 2131165344;
        /**
         * dimen_a is the lowest value, 2131165267. dimen_z is 2131165292, and dimen_A carries on
         * at 2131165293.
         */
        public static int dimen_a = 2131165267;
        public static int dimen_b = 2131165268;
        public static int dimen_c = 2131165269;
        public static int dimen_d = 2131165270;
        public static int dimen_e = 2131165271;
        public static int dimen_f = 2131165272;
        public static int dimen_g = 2131165273;
        public static int dimen_h = 2131165274;
        public static int dimen_i = 2131165275;
        public static int dimen_j = 2131165276;
        public static int dimen_k = 2131165277;
        public static int dimen_l = 2131165278;
        public static int dimen_m = 2131165279;
        public static int dimen_n = 2131165280;
        public static int dimen_o = 2131165281;
        public static int dimen_p = 2131165282;
        public static int dimen_q = 2131165283;
        public static int dimen_r = 2131165284;
        public static int dimen_s = 2131165285;
        public static int dimen_t = 2131165286;
        public static int dimen_u = 2131165287;
        public static int dimen_v = 2131165288;
        public static int dimen_w = 2131165289;
        public static int dimen_x = 2131165290;
        public static int dimen_y = 2131165291;
        public static int dimen_z = 2131165292;

        private Dimen() {
        }
    }

    /**
     * Drawables the SDK reads by name.
     */
    public static final class Drawable {
        /**
         * The value is read from R.drawable when Drawable is first initialised rather than written
         * as a literal. It therefore reflects whatever R holds under that name at that moment.
         */
        public static int durationIcon = R.drawable.blaze_duration_icon;

        private Drawable() {
        }
    }

    /**
     * The 48 values run without gaps from drawable_a (2131230851) through drawable_z (2131230876),
     * then drawable_A to drawable_V (2131230877 to 2131230898).
     */
    public static final class Drawable2 {
        public static int drawable_A = 2131230877;
        public static int drawable_B = 2131230878;
        public static int drawable_C = 2131230879;
        public static int drawable_D = 2131230880;
        public static int drawable_E = 2131230881;
        public static int drawable_F = 2131230882;
        public static int drawable_G = 2131230883;
        public static int drawable_H = 2131230884;
        public static int drawable_I = 2131230885;
        public static int drawable_J = 2131230886;
        public static int drawable_K = 2131230887;
        public static int drawable_L = 2131230888;
        public static int drawable_M = 2131230889;
        public static int drawable_N = 2131230890;
        public static int drawable_O = 2131230891;
        public static int drawable_P = 2131230892;
        public static int drawable_Q = 2131230893;
        public static int drawable_R = 2131230894;
        public static int drawable_S = 2131230895;
        public static int drawable_T = 2131230896;
        public static int drawable_U = 2131230897;
        public static int drawable_V = 2131230898;
        /**
         * drawable_a is the lowest value here. The upper-case names declared above start one past
         * drawable_z, so they sort after it by value.
         */
        public static int drawable_a = 2131230851;
        public static int drawable_b = 2131230852;
        public static int drawable_c = 2131230853;
        public static int drawable_d = 2131230854;
        public static int drawable_e = 2131230855;
        public static int drawable_f = 2131230856;
        public static int drawable_g = 2131230857;
        public static int drawable_h = 2131230858;
        public static int drawable_i = 2131230859;
        public static int drawable_j = 2131230860;
        public static int drawable_k = 2131230861;
        public static int drawable_l = 2131230862;
        public static int drawable_m = 2131230863;
        public static int drawable_n = 2131230864;
        public static int drawable_o = 2131230865;
        public static int drawable_p = 2131230866;
        public static int drawable_q = 2131230867;
        public static int drawable_r = 2131230868;
        public static int drawable_s = 2131230869;
        public static int drawable_t = 2131230870;
        public static int drawable_u = 2131230871;
        public static int drawable_v = 2131230872;
        public static int drawable_w = 2131230873;
        public static int drawable_x = 2131230874;
        public static int drawable_y = 2131230875;
        public static int drawable_z = 2131230876;

        private Drawable2() {
        }
    }

    /**
     * Literal fields come first, and their values do not follow declaration order. From id_c
     * (2131361979) through id_M2 (2131362171) the values are consecutive, running lower-case, then
     * upper-case, then each suffix in turn. id_a, id_b and the fields after id_M2 stand apart with
     * gaps. The fields at the end copy values from R.id when Id is first initialised.
     */
    public static final class Id {
        /**
         * id_A is 2131362003, one past id_z's 2131362002. id_A0 is 2131362055, one past id_z0. The
         * same one-step handoff holds for suffix 1 (id_A1 = id_z1 + 1) and suffix 2 (id_A2 = id_z2
         * + 1).
         */
        public static int id_A = 2131362003;
        public static int id_A0 = 2131362055;
        public static int id_A1 = 2131362107;
        public static int id_A2 = 2131362159;
        public static int id_B = 2131362004;
        public static int id_B0 = 2131362056;
        public static int id_B1 = 2131362108;
        public static int id_B2 = 2131362160;
        public static int id_C = 2131362005;
        public static int id_C0 = 2131362057;
        public static int id_C1 = 2131362109;
        public static int id_C2 = 2131362161;
        public static int id_D = 2131362006;
        public static int id_D0 = 2131362058;
        public static int id_D1 = 2131362110;
        public static int id_D2 = 2131362162;
        public static int id_E = 2131362007;
        public static int id_E0 = 2131362059;
        public static int id_E1 = 2131362111;
        public static int id_E2 = 2131362163;
        public static int id_F = 2131362008;
        public static int id_F0 = 2131362060;
        public static int id_F1 = 2131362112;
        public static int id_F2 = 2131362164;
        public static int id_G = 2131362009;
        public static int id_G0 = 2131362061;
        public static int id_G1 = 2131362113;
        public static int id_G2 = 2131362165;
        public static int id_H = 2131362010;
        public static int id_H0 = 2131362062;
        public static int id_H1 = 2131362114;
        public static int id_H2 = 2131362166;
        public static int id_I = 2131362011;
        public static int id_I0 = 2131362063;
        public static int id_I1 = 2131362115;
        public static int id_I2 = 2131362167;
        public static int id_J = 2131362012;
        public static int id_J0 = 2131362064;
        public static int id_J1 = 2131362116;
        public static int id_J2 = 2131362168;
        public static int id_K = 2131362013;
        public static int id_K0 = 2131362065;
        public static int id_K1 = 2131362117;
        public static int id_K2 = 2131362169;
        public static int id_L = 2131362014;
        public static int id_L0 = 2131362066;
        public static int id_L1 = 2131362118;
        public static int id_L2 = 2131362170;
        public static int id_M = 2131362015;
        public static int id_M0 = 2131362067;
        public static int id_M1 = 2131362119;
        public static int id_M2 = 2131362171;
        public static int id_N = 2131362016;
        public static int id_N0 = 2131362068;
        public static int id_N1 = 2131362120;
        /**
         * id_N2 is 2131362175, four above id_M2's 2131362171, which ends the consecutive run.
         * id_O2 is the next value, 2131362176, but from id_P2 onward the gaps grow much larger.
         */
        public static int id_N2 = 2131362175;
        public static int id_O = 2131362017;
        public static int id_O0 = 2131362069;
        public static int id_O1 = 2131362121;
        public static int id_O2 = 2131362176;
        public static int id_P = 2131362018;
        public static int id_P0 = 2131362070;
        public static int id_P1 = 2131362122;
        /**
         * id_P2 jumps to 2131362282. Each following upper-case name with suffix 2, and id_a3 to
         * id_g3, keeps increasing with irregular gaps up to 2131363490.
         */
        public static int id_P2 = 2131362282;
        public static int id_Q = 2131362019;
        public static int id_Q0 = 2131362071;
        public static int id_Q1 = 2131362123;
        public static int id_Q2 = 2131362561;
        public static int id_R = 2131362020;
        public static int id_R0 = 2131362072;
        public static int id_R1 = 2131362124;
        public static int id_R2 = 2131362570;
        public static int id_S = 2131362021;
        public static int id_S0 = 2131362073;
        public static int id_S1 = 2131362125;
        public static int id_S2 = 2131362577;
        public static int id_T = 2131362022;
        public static int id_T0 = 2131362074;
        public static int id_T1 = 2131362126;
        public static int id_T2 = 2131362578;
        public static int id_U = 2131362023;
        public static int id_U0 = 2131362075;
        public static int id_U1 = 2131362127;
        public static int id_U2 = 2131362673;
        public static int id_V = 2131362024;
        public static int id_V0 = 2131362076;
        public static int id_V1 = 2131362128;
        public static int id_V2 = 2131362910;
        public static int id_W = 2131362025;
        public static int id_W0 = 2131362077;
        public static int id_W1 = 2131362129;
        public static int id_W2 = 2131362918;
        public static int id_X = 2131362026;
        public static int id_X0 = 2131362078;
        public static int id_X1 = 2131362130;
        public static int id_X2 = 2131362919;
        public static int id_Y = 2131362027;
        public static int id_Y0 = 2131362079;
        public static int id_Y1 = 2131362131;
        public static int id_Y2 = 2131362924;
        public static int id_Z = 2131362028;
        public static int id_Z0 = 2131362080;
        public static int id_Z1 = 2131362132;
        public static int id_Z2 = 2131363080;
        /**
         * id_a (2131361888) and id_b (2131361917) are separated from each other and from id_c
         * (2131361979). The consecutive run only begins at id_c.
         */
        public static int id_a = 2131361888;
        public static int id_a0 = 2131362029;
        public static int id_a1 = 2131362081;
        public static int id_a2 = 2131362133;
        /**
         * id_a3 is 2131363081, one past id_Z2's 2131363080. From id_b3 to id_g3 the values again
         * jump irregularly, and the suffix 3 group stops at g.
         */
        public static int id_a3 = 2131363081;
        public static int id_b = 2131361917;
        public static int id_b0 = 2131362030;
        public static int id_b1 = 2131362082;
        public static int id_b2 = 2131362134;
        public static int id_b3 = 2131363190;
        public static int id_c = 2131361979;
        public static int id_c0 = 2131362031;
        public static int id_c1 = 2131362083;
        public static int id_c2 = 2131362135;
        public static int id_c3 = 2131363227;
        public static int id_d = 2131361980;
        public static int id_d0 = 2131362032;
        public static int id_d1 = 2131362084;
        public static int id_d2 = 2131362136;
        public static int id_d3 = 2131363284;
        public static int id_e = 2131361981;
        public static int id_e0 = 2131362033;
        public static int id_e1 = 2131362085;
        public static int id_e2 = 2131362137;
        public static int id_e3 = 2131363445;
        public static int id_f = 2131361982;
        public static int id_f0 = 2131362034;
        public static int id_f1 = 2131362086;
        public static int id_f2 = 2131362138;
        public static int id_f3 = 2131363476;
        public static int id_g = 2131361983;
        public static int id_g0 = 2131362035;
        public static int id_g1 = 2131362087;
        public static int id_g2 = 2131362139;
        public static int id_g3 = 2131363490;
        public static int id_h = 2131361984;
        public static int id_h0 = 2131362036;
        public static int id_h1 = 2131362088;
        public static int id_h2 = 2131362140;
        public static int id_i = 2131361985;
        public static int id_i0 = 2131362037;
        public static int id_i1 = 2131362089;
        public static int id_i2 = 2131362141;
        public static int id_j = 2131361986;
        public static int id_j0 = 2131362038;
        public static int id_j1 = 2131362090;
        public static int id_j2 = 2131362142;
        public static int id_k = 2131361987;
        public static int id_k0 = 2131362039;
        public static int id_k1 = 2131362091;
        public static int id_k2 = 2131362143;
        public static int id_l = 2131361988;
        public static int id_l0 = 2131362040;
        public static int id_l1 = 2131362092;
        public static int id_l2 = 2131362144;
        public static int id_m = 2131361989;
        public static int id_m0 = 2131362041;
        public static int id_m1 = 2131362093;
        public static int id_m2 = 2131362145;
        public static int id_n = 2131361990;
        public static int id_n0 = 2131362042;
        public static int id_n1 = 2131362094;
        public static int id_n2 = 2131362146;
        public static int id_o = 2131361991;
        public static int id_o0 = 2131362043;
        public static int id_o1 = 2131362095;
        public static int id_o2 = 2131362147;
        public static int id_p = 2131361992;
        public static int id_p0 = 2131362044;
        public static int id_p1 = 2131362096;
        public static int id_p2 = 2131362148;
        public static int id_q = 2131361993;
        public static int id_q0 = 2131362045;
        public static int id_q1 = 2131362097;
        public static int id_q2 = 2131362149;
        public static int id_r = 2131361994;
        public static int id_r0 = 2131362046;
        public static int id_r1 = 2131362098;
        public static int id_r2 = 2131362150;
        public static int id_s = 2131361995;
        public static int id_s0 = 2131362047;
        public static int id_s1 = 2131362099;
        public static int id_s2 = 2131362151;
        public static int id_t = 2131361996;
        public static int id_t0 = 2131362048;
        public static int id_t1 = 2131362100;
        public static int id_t2 = 2131362152;
        public static int id_u = 2131361997;
        public static int id_u0 = 2131362049;
        public static int id_u1 = 2131362101;
        public static int id_u2 = 2131362153;
        public static int id_v = 2131361998;
        public static int id_v0 = 2131362050;
        public static int id_v1 = 2131362102;
        public static int id_v2 = 2131362154;
        public static int id_w = 2131361999;
        public static int id_w0 = 2131362051;
        public static int id_w1 = 2131362103;
        public static int id_w2 = 2131362155;
        public static int id_x = 2131362000;
        public static int id_x0 = 2131362052;
        public static int id_x1 = 2131362104;
        public static int id_x2 = 2131362156;
        public static int id_y = 2131362001;
        public static int id_y0 = 2131362053;
        public static int id_y1 = 2131362105;
        public static int id_y2 = 2131362157;
        public static int id_z = 2131362002;
        public static int id_z0 = 2131362054;
        public static int id_z1 = 2131362106;
        public static int id_z2 = 2131362158;
        // Views the stories player binding reads by name.
        public static int mediaContainer = R.id.mediaContainer;
        /**
         * These fields read R.id when the Id class initialises. Because the literal fields above
         * are not compile-time constants, reading any Id field, even id_a, triggers that
         * initialisation and so reads every R.id field in this holder at once.
         */
        public static int leftImage = R.id.leftImage;
        public static int rightImage = R.id.rightImage;
        public static int headerLayout = R.id.headerLayout;
        public static int firstGuideline = R.id.firstGuideline;
        public static int secondGuideline = R.id.secondGuideline;
        public static int thirdGuideline = R.id.thirdGuideline;
        public static int fourthGuideline = R.id.fourthGuideline;
        public static int headerSpace = R.id.headerSpace;
        public static int bodyLayout = R.id.bodyLayout;
        public static int fifthGuideline = R.id.fifthGuideline;
        public static int sixthGuideline = R.id.sixthGuideline;
        public static int spacerView = R.id.spacerView;
        public static int progressContainer = R.id.progressContainer;
        public static int playerAvatarImage = R.id.playerAvatarImage;
        public static int loadingBar = R.id.loadingBar;
        public static int coverImage = R.id.coverImage;
        public static int thumbImage = R.id.thumbImage;
        public static int playerActionButton = R.id.playerActionButton;
        public static int shareImage = R.id.shareImage;
        public static int footerLayout = R.id.footerLayout;
        public static int footerBarrier = R.id.footerBarrier;
        public static int overlayView = R.id.overlayView;
        public static int playerTitleText = R.id.playerTitleText;
        public static int storiesProgressBar = R.id.storiesProgressBar;
        public static int muteImage = R.id.muteImage;
        public static int gradientView = R.id.gradientView;
        public static int playerCloseImage = R.id.playerCloseImage;
        public static int secondaryImage = R.id.secondaryImage;
        public static int playerSubtitleText = R.id.playerSubtitleText;
        public static int controlsLayout = R.id.controlsLayout;
        // Views the moments player item binding reads by name.
        public static int titleSpace = R.id.titleSpace;
        /**
         * Each name in this group and the group above appears only once in Id; a repeated field
         * name would not compile. The guideline names carry on from sixthGuideline above, with
         * seventhGuideline and eighthGuideline listed below.
         */
        public static int upperSpace = R.id.upperSpace;
        public static int lowerSpace = R.id.lowerSpace;
        public static int topBarrier = R.id.topBarrier;
        public static int headerView = R.id.headerView;
        public static int bottomBarrier = R.id.bottomBarrier;
        public static int footerView = R.id.footerView;
        public static int seventhGuideline = R.id.seventhGuideline;
        public static int eighthGuideline = R.id.eighthGuideline;
        public static int descriptionText = R.id.descriptionText;
        public static int shadingLayout = R.id.shadingLayout;
        public static int itemTitleText = R.id.itemTitleText;
        public static int itemAvatarImage = R.id.itemAvatarImage;
        public static int itemActionButton = R.id.itemActionButton;
        public static int itemSubtitleText = R.id.itemSubtitleText;
        public static int actionsLayout = R.id.actionsLayout;
        public static int likesView = R.id.likesView;
        public static int thumbnailImage = R.id.thumbnailImage;
        public static int progressBar = R.id.progressBar;
        public static int timeBar = R.id.timeBar;
        public static int iconImage = R.id.iconImage;
        public static int playerContainer = R.id.playerContainer;
        public static int itemCloseImage = R.id.itemCloseImage;

        private Id() {
        }
    }

    /**
     * Inside ResourceIds the simple name Integer refers to this nested class and not to
     * java.lang.Integer. Code added within ResourceIds that needs the boxed type must write
     * java.lang.Integer. integer_a and integer_b are consecutive.
     */
    public static final class Integer {
        public static int integer_a = 2131427331;
        public static int integer_b = 2131427332;

        private Integer() {
        }
    }

    /**
     * The 22 values run consecutively from layout_a (2131558430) to layout_v (2131558451), one per
     * letter in declaration order.
     */
    public static final class Layout2 {
        public static int layout_a = 2131558430;
        public static int layout_b = 2131558431;
        public static int layout_c = 2131558432;
        public static int layout_d = 2131558433;
        public static int layout_e = 2131558434;
        public static int layout_f = 2131558435;
        public static int layout_g = 2131558436;
        public static int layout_h = 2131558437;
        public static int layout_i = 2131558438;
        public static int layout_j = 2131558439;
        public static int layout_k = 2131558440;
        public static int layout_l = 2131558441;
        public static int layout_m = 2131558442;
        public static int layout_n = 2131558443;
        public static int layout_o = 2131558444;
        public static int layout_p = 2131558445;
        public static int layout_q = 2131558446;
        public static int layout_r = 2131558447;
        public static int layout_s = 2131558448;
        public static int layout_t = 2131558449;
        public static int layout_u = 2131558450;
        public static int layout_v = 2131558451;

        private Layout2() {
        }
    }

    /**
     * The two values are consecutive, 2131820544 and 2131820545.
     */
    public static final class Menu {
        public static int menu_a = 2131820544;
        public static int menu_b = 2131820545;

        private Menu() {
        }
    }

    /**
     * Inside ResourceIds the simple name String means this nested class, so code added within
     * ResourceIds that needs text must write java.lang.String. The 63 values form one run from
     * string_a (2131951671) to string_k0 (2131951733), ordered lower-case, then upper-case, then
     * the names with suffix 0.
     */
    public static final class String {
        /**
         * string_A is 2131951697, one past string_z's 2131951696, although the upper-case group is
         * declared first.
         */
        public static int string_A = 2131951697;
        public static int string_B = 2131951698;
        public static int string_C = 2131951699;
        public static int string_D = 2131951700;
        public static int string_E = 2131951701;
        public static int string_F = 2131951702;
        public static int string_G = 2131951703;
        public static int string_H = 2131951704;
        public static int string_I = 2131951705;
        public static int string_J = 2131951706;
        public static int string_K = 2131951707;
        public static int string_L = 2131951708;
        public static int string_M = 2131951709;
        public static int string_N = 2131951710;
        public static int string_O = 2131951711;
        public static int string_P = 2131951712;
        public static int string_Q = 2131951713;
        public static int string_R = 2131951714;
        public static int string_S = 2131951715;
        public static int string_T = 2131951716;
        public static int string_U = 2131951717;
        public static int string_V = 2131951718;
        public static int string_W = 2131951719;
        public static int string_X = 2131951720;
        public static int string_Y = 2131951721;
        public static int string_Z = 2131951722;
        /**
         * string_a0 continues from string_Z's 2131951722. The suffix 0 group stops at string_k0,
         * giving 11 values.
         */
        public static int string_a0 = 2131951723;
        public static int string_b0 = 2131951724;
        public static int string_c0 = 2131951725;
        public static int string_d0 = 2131951726;
        public static int string_e0 = 2131951727;
        public static int string_f0 = 2131951728;
        public static int string_g0 = 2131951729;
        public static int string_h0 = 2131951730;
        public static int string_i0 = 2131951731;
        public static int string_j0 = 2131951732;
        public static int string_k0 = 2131951733;
        /**
         * string_a holds the lowest value in String, 2131951671.
         */
        public static int string_a = 2131951671;
        public static int string_b = 2131951672;
        public static int string_c = 2131951673;
        public static int string_d = 2131951674;
        public static int string_e = 2131951675;
        public static int string_f = 2131951676;
        public static int string_g = 2131951677;
        public static int string_h = 2131951678;
        public static int string_i = 2131951679;
        public static int string_j = 2131951680;
        public static int string_k = 2131951681;
        public static int string_l = 2131951682;
        public static int string_m = 2131951683;
        public static int string_n = 2131951684;
        public static int string_o = 2131951685;
        public static int string_p = 2131951686;
        public static int string_q = 2131951687;
        public static int string_r = 2131951688;
        public static int string_s = 2131951689;
        public static int string_t = 2131951690;
        public static int string_u = 2131951691;
        public static int string_v = 2131951692;
        public static int string_w = 2131951693;
        public static int string_x = 2131951694;
        public static int string_y = 2131951695;
        public static int string_z = 2131951696;

        private String() {
        }
    }

    /**
     * The 39 values are consecutive: style_a to style_z span 2132018593 to 2132018618, and style_A
     * to style_M follow at 2132018619 to 2132018631, although they are declared first.
     */
    public static final class Style {
        public static int style_A = 2132018619;
        public static int style_B = 2132018620;
        public static int style_C = 2132018621;
        public static int style_D = 2132018622;
        public static int style_E = 2132018623;
        public static int style_F = 2132018624;
        public static int style_G = 2132018625;
        public static int style_H = 2132018626;
        public static int style_I = 2132018627;
        public static int style_J = 2132018628;
        public static int style_K = 2132018629;
        public static int style_L = 2132018630;
        public static int style_M = 2132018631;
        /**
         * style_a is the lowest value. Any new name would need a value outside 2132018593 to
         * 2132018631 to avoid matching an existing one.
         */
        public static int style_a = 2132018593;
        public static int style_b = 2132018594;
        public static int style_c = 2132018595;
        public static int style_d = 2132018596;
        public static int style_e = 2132018597;
        public static int style_f = 2132018598;
        public static int style_g = 2132018599;
        public static int style_h = 2132018600;
        public static int style_i = 2132018601;
        public static int style_j = 2132018602;
        public static int style_k = 2132018603;
        public static int style_l = 2132018604;
        public static int style_m = 2132018605;
        public static int style_n = 2132018606;
        public static int style_o = 2132018607;
        public static int style_p = 2132018608;
        public static int style_q = 2132018609;
        public static int style_r = 2132018610;
        public static int style_s = 2132018611;
        public static int style_t = 2132018612;
        public static int style_u = 2132018613;
        public static int style_v = 2132018614;
        public static int style_w = 2132018615;
        public static int style_x = 2132018616;
        public static int style_y = 2132018617;
        public static int style_z = 2132018618;

        private Style() {
        }
    }

    /**
     * Two kinds of member live here. First are small int fields, every one between 0 and 34, with
     * many values shared by several names. Second are int arrays whose entries, in each case,
     * equal a value declared in Attr, written again as literals rather than as references to Attr.
     * Each array is sorted in ascending order. Arrays are mutable objects, so a write into one is
     * seen by every reader.
     */
    public static final class Styleable {
        /**
         * Values repeat across names. For example, 8 is held by styleable_A, styleable_Y,
         * styleable_l, styleable_z0 and styleable_s1, so a value alone does not identify which
         * field it came from.
         */
        public static int styleable_A = 8;
        public static int styleable_A0 = 9;
        public static int styleable_A1 = 16;
        public static int styleable_B = 9;
        public static int styleable_B0 = 10;
        public static int styleable_B1 = 17;
        public static int styleable_C = 10;
        public static int styleable_C0 = 11;
        public static int styleable_C1 = 18;
        public static int styleable_D = 11;
        public static int styleable_D0 = 12;
        public static int styleable_D1 = 19;
        public static int styleable_E = 12;
        public static int styleable_E0 = 13;
        public static int styleable_E1 = 20;
        public static int styleable_F = 13;
        public static int styleable_F0 = 14;
        public static int styleable_G = 14;
        public static int styleable_G0 = 15;
        /**
         * A static int with no initialiser defaults to 0. Eight fields rely on this: styleable_G1,
         * styleable_Q, styleable_b, styleable_b1, styleable_d, styleable_k1, styleable_r0 and
         * styleable_s.
         */
        public static int styleable_G1;
        public static int styleable_H = 15;
        public static int styleable_H0 = 16;
        public static int styleable_H1 = 1;
        public static int styleable_I = 16;
        public static int styleable_I0 = 17;
        public static int styleable_I1 = 2;
        public static int styleable_J = 17;
        public static int styleable_J0 = 18;
        public static int styleable_J1 = 3;
        public static int styleable_K = 18;
        public static int styleable_K0 = 19;
        public static int styleable_K1 = 4;
        public static int styleable_L = 19;
        public static int styleable_L0 = 20;
        public static int styleable_L1 = 5;
        public static int styleable_M = 20;
        public static int styleable_M0 = 21;
        public static int styleable_M1 = 6;
        public static int styleable_N = 21;
        public static int styleable_N0 = 22;
        public static int styleable_O = 22;
        public static int styleable_O0 = 23;
        /**
         * The names with suffix 0 count up from styleable_r0 (0) through styleable_s0 to
         * styleable_z0 (1 to 8) and styleable_A0 to styleable_Z0 (9 to 34). This makes 35
         * consecutive values, and 34 is the highest int held anywhere in Styleable.
         */
        public static int styleable_P0 = 24;
        public static int styleable_Q;
        public static int styleable_Q0 = 25;
        public static int styleable_R = 1;
        public static int styleable_R0 = 26;
        public static int styleable_S = 2;
        public static int styleable_S0 = 27;
        public static int styleable_T = 3;
        public static int styleable_T0 = 28;
        public static int styleable_U = 4;
        public static int styleable_U0 = 29;
        public static int styleable_V = 5;
        public static int styleable_V0 = 30;
        public static int styleable_W = 6;
        public static int styleable_W0 = 31;
        public static int styleable_X = 7;
        public static int styleable_X0 = 32;
        public static int styleable_Y = 8;
        public static int styleable_Y0 = 33;
        public static int styleable_Z = 9;
        public static int styleable_Z0 = 34;
        public static int styleable_a0 = 10;
        public static int styleable_b;
        public static int styleable_b0 = 11;
        public static int styleable_b1;
        public static int styleable_c0 = 12;
        /**
         * The names with suffix 1 form three runs that each start at 0: styleable_b1 to
         * styleable_i1 (0 to 7), styleable_k1 to styleable_z1 and then styleable_A1 to
         * styleable_E1 (0 to 20), and styleable_G1 to styleable_M1 (0 to 6).
         */
        public static int styleable_c1 = 1;
        public static int styleable_d;
        public static int styleable_d0 = 13;
        public static int styleable_d1 = 2;
        public static int styleable_e = 1;
        public static int styleable_e0 = 14;
        public static int styleable_e1 = 3;
        public static int styleable_f = 2;
        public static int styleable_f0 = 15;
        public static int styleable_f1 = 4;
        public static int styleable_g = 3;
        public static int styleable_g0 = 16;
        public static int styleable_g1 = 5;
        public static int styleable_h = 4;
        public static int styleable_h0 = 17;
        public static int styleable_h1 = 6;
        public static int styleable_i = 5;
        public static int styleable_i0 = 18;
        public static int styleable_i1 = 7;
        public static int styleable_j = 6;
        public static int styleable_j0 = 19;
        public static int styleable_k = 7;
        public static int styleable_k0 = 20;
        public static int styleable_k1;
        public static int styleable_l = 8;
        public static int styleable_l0 = 21;
        public static int styleable_l1 = 1;
        public static int styleable_m = 9;
        public static int styleable_m0 = 22;
        public static int styleable_m1 = 2;
        public static int styleable_n = 10;
        public static int styleable_n0 = 23;
        public static int styleable_n1 = 3;
        public static int styleable_o = 11;
        public static int styleable_o0 = 24;
        public static int styleable_o1 = 4;
        public static int styleable_p = 12;
        public static int styleable_p0 = 25;
        public static int styleable_p1 = 5;
        public static int styleable_q = 13;
        public static int styleable_q1 = 6;
        public static int styleable_r0;
        public static int styleable_r1 = 7;
        public static int styleable_s;
        public static int styleable_s0 = 1;
        public static int styleable_s1 = 8;
        public static int styleable_t = 1;
        public static int styleable_t0 = 2;
        public static int styleable_t1 = 9;
        public static int styleable_u = 2;
        public static int styleable_u0 = 3;
        public static int styleable_u1 = 10;
        public static int styleable_v = 3;
        public static int styleable_v0 = 4;
        public static int styleable_v1 = 11;
        public static int styleable_w = 4;
        public static int styleable_w0 = 5;
        public static int styleable_w1 = 12;
        public static int styleable_x = 5;
        public static int styleable_x0 = 6;
        public static int styleable_x1 = 13;
        public static int styleable_y = 6;
        public static int styleable_y0 = 7;
        public static int styleable_y1 = 14;
        public static int styleable_z = 7;
        public static int styleable_z0 = 8;
        public static int styleable_z1 = 15;
        /**
         * The one entry, 2130968737, equals Attr.attr_v.
         */
        public static int[] styleable_arr_a = {2130968737};
        /**
         * The 14 ascending entries equal, in order, Attr's attr_a, attr_b, attr_g, attr_h, attr_i,
         * attr_r, attr_s, attr_w, attr_x, attr_y, attr_z, attr_A, attr_u0 and attr_v0.
         */
        public static int[] styleable_arr_c = {2130968716, 2130968717, 2130968722, 2130968723,
                2130968724, 2130968733, 2130968734, 2130968738, 2130968739, 2130968740, 2130968741,
                2130968742, 2130968788, 2130968789};
        /**
         * The 23 ascending entries include all 14 of styleable_arr_c. The nine added values are
         * 2130968725, 2130968736, 2130968773 to 2130968777, 2130968779 and 2130968787.
         */
        public static int[] styleable_arr_r = {2130968716, 2130968717, 2130968722, 2130968723,
                2130968724, 2130968725, 2130968733, 2130968734, 2130968736, 2130968738, 2130968739,
                2130968740, 2130968741, 2130968742, 2130968773, 2130968774, 2130968775, 2130968776,
                2130968777, 2130968779, 2130968787, 2130968788, 2130968789};
        /**
         * The 26 entries contain every entry of styleable_arr_r, plus 2130968718, 2130968778 and
         * 2130968780, each placed in ascending order.
         */
        public static int[] styleable_arr_P = {2130968716, 2130968717, 2130968718, 2130968722,
                2130968723, 2130968724, 2130968725, 2130968733, 2130968734, 2130968736, 2130968738,
                2130968739, 2130968740, 2130968741, 2130968742, 2130968773, 2130968774, 2130968775,
                2130968776, 2130968777, 2130968778, 2130968779, 2130968780, 2130968787, 2130968788,
                2130968789};
        /**
         * The 35 entries run from 2130968716 (attr_a) to 2130968791 (attr_x0), the last value in
         * Attr's run. This is the longest array here and the only one with enough entries for 34,
         * the highest int field value, to be a valid position in it.
         */
        public static int[] styleable_arr_q0 = {
                2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723,
                2130968724, 2130968725, 2130968726, 2130968730, 2130968731, 2130968732, 2130968733,
                2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740,
                2130968741, 2130968742, 2130968772, 2130968777, 2130968778, 2130968779, 2130968780,
                2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791};
        /**
         * The eight entries are the consecutive values of attr_B through attr_I, 2130968743 to
         * 2130968750.
         */
        public static int[] styleable_arr_a1 = {2130968743, 2130968744, 2130968745, 2130968746,
                2130968747, 2130968748, 2130968749, 2130968750};
        /**
         * The 21 entries are consecutive: attr_J to attr_Z (2130968751 to 2130968767), then
         * attr_a0 to attr_d0 (2130968768 to 2130968771).
         */
        public static int[] styleable_arr_j1 = {2130968751, 2130968752, 2130968753, 2130968754,
                2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761,
                2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768,
                2130968769, 2130968770, 2130968771};
        /**
         * The seven entries fall in two consecutive groups: attr_l to attr_n (2130968727 to
         * 2130968729) and attr_p0 to attr_s0 (2130968783 to 2130968786).
         */
        public static int[] styleable_arr_F1 = {2130968727, 2130968728, 2130968729, 2130968783,
                2130968784, 2130968785, 2130968786};

        private Styleable() {
        }
    }

    /**
     * A single literal, like Animator, with no run of neighbouring values in its holder.
     */
    public static final class Xml {
        public static int xml_a = 2132213760;

        private Xml() {
        }
    }
}
