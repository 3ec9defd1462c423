/*
 * Groups integer identifiers into nested holder classes, so callers can reach each value by a
 * short qualified name such as j.c.Z instead of repeating the number. Most nested classes hold
 * only int fields. Class n adds int arrays, each followed by int fields that give positions within
 * that array, so a reader takes n.J[n.L] rather than counting entries by hand. The arrays in n
 * repeat numbers that also appear as fields in c, but as literal copies, not as references, so the
 * two have to be edited together. No method runs here. Everything happens in static field
 * initializers when a nested class is first used.
 */
package com.bumptech.glide;

/**
 * Resource identifier constants, grouped by resource type.
 */
public final class j {

  /**
   * With a private constructor and no fields, j cannot be instantiated from outside and holds
   * nothing itself; every value is reached through a nested class, as in j.g.a, and each nested
   * class loads separately on first use.
   */
  private j() {
    // utility class
  }

  /**
   * Holds 25 values in three consecutive runs: a through l cover 2130771968 to 2130771979, m
   * through x cover 2130771985 to 2130771996, and y stands alone at 2130772001. Within this class,
   * later letters always carry larger values.
   */
  public static final class a_2 {
    /**
     * Like every field in this document, a is static but not final, so it is not a compile-time
     * constant. It cannot serve as a switch case label, and every reader fetches its current value
     * at run time instead of inlining it.
     */
    public static int a = 2130771968;
    public static int b = 2130771969;
    public static int c = 2130771970;
    public static int d = 2130771971;
    public static int e = 2130771972;
    public static int f = 2130771973;
    public static int g = 2130771974;
    public static int h = 2130771975;
    public static int i = 2130771976;
    public static int j = 2130771977;
    public static int k = 2130771978;
    public static int l = 2130771979;
    /**
     * The run breaks here. l ends at 2130771979 and m resumes at 2130771985, so 2130771980 through
     * 2130771984 belong to no field of this class.
     */
    public static int m = 2130771985;
    public static int n = 2130771986;
    public static int o = 2130771987;
    public static int p = 2130771988;
    public static int q = 2130771989;
    public static int r = 2130771990;
    public static int s = 2130771991;
    public static int t = 2130771992;
    public static int u = 2130771993;
    public static int v = 2130771994;
    public static int w = 2130771995;
    public static int x = 2130771996;
    /**
     * y sits five above x (2130771996 + 5 = 2130772001) rather than one above, which ends the last
     * run with a gap.
     */
    public static int y = 2130772001;

    /**
     * Java lets an enclosing class reach the private members of its nested classes, so this
     * constructor blocks construction of a_2 everywhere except inside j itself.
     */
    private a_2() {
      // utility class
    }
  }

  /**
   * The largest value group. Declaration order differs from value order: the capital-letter fields
   * are declared first, then the lower-case fields, interleaved as a, a0, a1 and so on. Ordered as
   * a..z, A..Z, a0..z0, A0..Z0, a1 and onward, the values strictly ascend. For example, z =
   * 2130968604 and A = 2130968605, Z = 2130968670 and a0 = 2130968677, z0 = 2130968974 and A0 =
   * 2130968975. Gaps occur throughout, so consecutive names do not imply consecutive numbers.
   */
  public static final class c {
    /**
     * A sits exactly one above z (2130968604 + 1), so the capital block directly continues the
     * lower-case run a through z.
     */
    public static int A = 2130968605;
    public static int B = 2130968606;
    public static int C = 2130968607;
    public static int D = 2130968608;
    public static int E = 2130968609;
    public static int F = 2130968610;
    public static int G = 2130968611;
    public static int H = 2130968612;
    public static int I = 2130968614;
    /**
     * J = 2130968617 also appears inside n.g1, at the position named n.R1 = 36. Because n.g1
     * stores the number itself, changing J here would leave that array entry unchanged.
     */
    public static int J = 2130968617;
    public static int K = 2130968630;
    public static int L = 2130968631;
    public static int M = 2130968632;
    public static int N = 2130968633;
    public static int O = 2130968638;
    public static int P = 2130968639;
    public static int Q = 2130968640;
    public static int R = 2130968654;
    public static int S = 2130968655;
    public static int T = 2130968660;
    public static int U = 2130968662;
    public static int V = 2130968663;
    public static int W = 2130968664;
    public static int X = 2130968665;
    public static int Y = 2130968666;
    /**
     * Z = 2130968670 is the first element of both n.a (index n.b = 0) and n.J (index n.K = 0).
     * Those arrays hold the literal number, so a new value for Z has to be copied there by hand.
     */
    public static int Z = 2130968670;
    /**
     * A0 continues directly from z0 (2130968974 + 1 = 2130968975) and starts the fourth block of
     * names, which stays within 2130968975 to 2130969153.
     */
    public static int A0 = 2130968975;
    public static int B0 = 2130968976;
    public static int C0 = 2130968977;
    public static int D0 = 2130968979;
    public static int E0 = 2130968980;
    public static int F0 = 2130968981;
    public static int G0 = 2130968982;
    public static int H0 = 2130969007;
    public static int I0 = 2130969009;
    public static int J0 = 2130969031;
    public static int K0 = 2130969050;
    public static int L0 = 2130969060;
    public static int M0 = 2130969061;
    public static int N0 = 2130969062;
    public static int O0 = 2130969063;
    public static int P0 = 2130969064;
    public static int Q0 = 2130969065;
    public static int R0 = 2130969066;
    public static int S0 = 2130969077;
    public static int T0 = 2130969115;
    public static int U0 = 2130969130;
    public static int V0 = 2130969140;
    public static int W0 = 2130969145;
    public static int X0 = 2130969146;
    public static int Y0 = 2130969152;
    public static int Z0 = 2130969153;
    /**
     * The A1 block starts at 2130969305. Together with B1 through D1 it runs consecutively to
     * 2130969308, and those four values also make up the last four entries of n.a4.
     */
    public static int A1 = 2130969305;
    public static int B1 = 2130969306;
    public static int C1 = 2130969307;
    public static int D1 = 2130969308;
    public static int E1 = 2130969309;
    public static int F1 = 2130969310;
    public static int G1 = 2130969311;
    public static int H1 = 2130969319;
    public static int I1 = 2130969321;
    public static int J1 = 2130969338;
    public static int K1 = 2130969346;
    public static int L1 = 2130969354;
    public static int M1 = 2130969355;
    public static int N1 = 2130969359;
    public static int O1 = 2130969367;
    public static int P1 = 2130969368;
    public static int Q1 = 2130969369;
    public static int R1 = 2130969374;
    public static int S1 = 2130969381;
    public static int T1 = 2130969389;
    public static int U1 = 2130969393;
    public static int V1 = 2130969409;
    public static int W1 = 2130969440;
    public static int X1 = 2130969443;
    public static int Y1 = 2130969525;
    public static int Z1 = 2130969528;
    /**
     * A2 = 2130969758 reappears as n.l8[n.o8 = 2], and B2 = 2130969761 as n.l8[n.p8 = 3], both as
     * literal numbers.
     */
    public static int A2 = 2130969758;
    public static int B2 = 2130969761;
    public static int C2 = 2130969763;
    public static int D2 = 2130969765;
    public static int E2 = 2130969766;
    public static int F2 = 2130969767;
    public static int G2 = 2130969802;
    public static int H2 = 2130969803;
    public static int I2 = 2130969804;
    public static int J2 = 2130969818;
    public static int K2 = 2130969822;
    public static int L2 = 2130969823;
    public static int M2 = 2130969830;
    public static int N2 = 2130969831;
    public static int O2 = 2130969833;
    public static int P2 = 2130969835;
    public static int Q2 = 2130969836;
    public static int R2 = 2130969837;
    public static int S2 = 2130969876;
    public static int T2 = 2130969877;
    public static int U2 = 2130969880;
    public static int V2 = 2130969892;
    public static int W2 = 2130969894;
    public static int X2 = 2130969895;
    public static int Y2 = 2130969920;
    public static int Z2 = 2130969922;
    /**
     * A3 through C3 form a consecutive run, 2130970102 to 2130970104, and all three also occur in
     * n.g1.
     */
    public static int A3 = 2130970102;
    public static int B3 = 2130970103;
    public static int C3 = 2130970104;
    public static int D3 = 2130970116;
    public static int E3 = 2130970117;
    public static int F3 = 2130970130;
    public static int G3 = 2130970140;
    public static int H3 = 2130970141;
    public static int I3 = 2130970154;
    public static int J3 = 2130970155;
    public static int K3 = 2130970156;
    public static int L3 = 2130970162;
    public static int M3 = 2130970163;
    public static int N3 = 2130970164;
    public static int O3 = 2130970169;
    public static int P3 = 2130970170;
    public static int Q3 = 2130970172;
    public static int R3 = 2130970177;
    public static int S3 = 2130970178;
    public static int T3 = 2130970179;
    public static int U3 = 2130970180;
    public static int V3 = 2130970181;
    public static int W3 = 2130970182;
    public static int X3 = 2130970185;
    public static int Y3 = 2130970186;
    /**
     * Z3 = 2130970188 is the largest capital-letter value and closes both n.a (at n.D = 28) and
     * n.J (at n.P = 5).
     */
    public static int Z3 = 2130970188;
    /**
     * a = 2130968579 is the smallest value in c, even though it is declared after all the
     * capital-letter fields. Searching by value, start here rather than at the top of the class.
     */
    public static int a = 2130968579;
    public static int a0 = 2130968677;
    public static int a1 = 2130969155;
    public static int a2 = 2130969529;
    public static int a3 = 2130969929;
    /**
     * a4 = 2130970192 opens the last block of names, a4 through u4, which runs up to u4 =
     * 2130970284.
     */
    public static int a4 = 2130970192;
    public static int b = 2130968580;
    public static int b0 = 2130968678;
    public static int b1 = 2130969158;
    public static int b2 = 2130969530;
    public static int b3 = 2130969930;
    public static int b4 = 2130970193;
    /**
     * A field named c inside a class named c is legal, because fields and types use separate
     * namespaces. But in code inside this class, an expression such as c.A resolves c to this int
     * field first and fails to compile. Write j.c.A there instead.
     */
    public static int c = 2130968581;
    public static int c0 = 2130968679;
    public static int c1 = 2130969160;
    public static int c2 = 2130969531;
    public static int c3 = 2130969950;
    public static int c4 = 2130970198;
    public static int d = 2130968582;
    public static int d0 = 2130968680;
    public static int d1 = 2130969166;
    public static int d2 = 2130969532;
    public static int d3 = 2130969961;
    public static int d4 = 2130970199;
    public static int e = 2130968583;
    public static int e0 = 2130968698;
    public static int e1 = 2130969167;
    public static int e2 = 2130969533;
    public static int e3 = 2130969963;
    public static int e4 = 2130970202;
    public static int f = 2130968584;
    public static int f0 = 2130968797;
    public static int f1 = 2130969168;
    public static int f2 = 2130969534;
    public static int f3 = 2130969965;
    public static int f4 = 2130970210;
    public static int g = 2130968585;
    public static int g0 = 2130968818;
    public static int g1 = 2130969169;
    public static int g2 = 2130969535;
    public static int g3 = 2130969971;
    public static int g4 = 2130970222;
    public static int h = 2130968586;
    public static int h0 = 2130968819;
    public static int h1 = 2130969170;
    public static int h2 = 2130969536;
    public static int h3 = 2130969977;
    public static int h4 = 2130970223;
    public static int i = 2130968587;
    public static int i0 = 2130968820;
    public static int i1 = 2130969171;
    public static int i2 = 2130969537;
    public static int i3 = 2130969989;
    public static int i4 = 2130970234;
    /**
     * This field shares its name with the outer class j. Inside c, a simple name j in expression
     * position means this int, so a path like j.g.a must be written with the full package prefix
     * in code placed here.
     */
    public static int j = 2130968588;
    public static int j0 = 2130968821;
    public static int j1 = 2130969172;
    public static int j2 = 2130969538;
    public static int j3 = 2130970005;
    public static int j4 = 2130970257;
    public static int k = 2130968589;
    public static int k0 = 2130968822;
    public static int k1 = 2130969173;
    public static int k2 = 2130969539;
    public static int k3 = 2130970010;
    public static int k4 = 2130970264;
    public static int l = 2130968590;
    public static int l0 = 2130968823;
    public static int l1 = 2130969174;
    public static int l2 = 2130969540;
    public static int l3 = 2130970012;
    public static int l4 = 2130970275;
    public static int m = 2130968591;
    public static int m0 = 2130968824;
    public static int m1 = 2130969175;
    public static int m2 = 2130969541;
    public static int m3 = 2130970014;
    public static int m4 = 2130970276;
    public static int n = 2130968592;
    public static int n0 = 2130968826;
    public static int n1 = 2130969179;
    public static int n2 = 2130969542;
    public static int n3 = 2130970015;
    public static int n4 = 2130970277;
    public static int o = 2130968593;
    public static int o0 = 2130968829;
    public static int o1 = 2130969180;
    public static int o2 = 2130969544;
    public static int o3 = 2130970016;
    public static int o4 = 2130970278;
    public static int p = 2130968594;
    public static int p0 = 2130968831;
    public static int p1 = 2130969184;
    public static int p2 = 2130969546;
    public static int p3 = 2130970022;
    public static int p4 = 2130970279;
    public static int q = 2130968595;
    public static int q0 = 2130968832;
    public static int q1 = 2130969185;
    public static int q2 = 2130969623;
    public static int q3 = 2130970029;
    public static int q4 = 2130970280;
    public static int r = 2130968596;
    public static int r0 = 2130968833;
    public static int r1 = 2130969187;
    public static int r2 = 2130969633;
    public static int r3 = 2130970030;
    public static int r4 = 2130970281;
    public static int s = 2130968597;
    public static int s0 = 2130968834;
    public static int s1 = 2130969188;
    public static int s2 = 2130969651;
    public static int s3 = 2130970033;
    public static int s4 = 2130970282;
    public static int t = 2130968598;
    public static int t0 = 2130968906;
    public static int t1 = 2130969222;
    public static int t2 = 2130969724;
    public static int t3 = 2130970034;
    public static int t4 = 2130970283;
    public static int u = 2130968599;
    public static int u0 = 2130968917;
    public static int u1 = 2130969262;
    public static int u2 = 2130969726;
    public static int u3 = 2130970071;
    /**
     * u4 = 2130970284 is the largest value in c and the last element of n.g1, at index n.D3 = 126.
     */
    public static int u4 = 2130970284;
    public static int v = 2130968600;
    public static int v0 = 2130968955;
    public static int v1 = 2130969299;
    public static int v2 = 2130969727;
    public static int v3 = 2130970095;
    public static int w = 2130968601;
    public static int w0 = 2130968962;
    public static int w1 = 2130969300;
    public static int w2 = 2130969729;
    public static int w3 = 2130970097;
    public static int x = 2130968602;
    public static int x0 = 2130968963;
    public static int x1 = 2130969301;
    public static int x2 = 2130969740;
    public static int x3 = 2130970098;
    public static int y = 2130968603;
    public static int y0 = 2130968964;
    public static int y1 = 2130969302;
    public static int y2 = 2130969752;
    public static int y3 = 2130970099;
    public static int z = 2130968604;
    public static int z0 = 2130968974;
    public static int z1 = 2130969304;
    public static int z2 = 2130969756;
    public static int z3 = 2130970101;

    private c() {
      // utility class
    }
  }

  /**
   * Holds a long consecutive run, a through A0, which is 79 values from 2131230762 to 2131230840
   * (2131230840 - 2131230762 + 1 = 79). It ends with four shorter runs: B0 to I0, J0 to Q0, R0 to
   * U0, and V0 to W0. Ordered as a..z, A..Z, a0..z0, A0, the values ascend by exactly one per
   * name.
   */
  public static final class g {
    public static int A = 2131230788;
    public static int B = 2131230789;
    public static int C = 2131230790;
    public static int D = 2131230791;
    public static int E = 2131230792;
    public static int F = 2131230793;
    public static int G = 2131230794;
    public static int H = 2131230795;
    public static int I = 2131230796;
    public static int J = 2131230797;
    public static int K = 2131230798;
    public static int L = 2131230799;
    public static int M = 2131230800;
    public static int N = 2131230801;
    public static int O = 2131230802;
    public static int P = 2131230803;
    public static int Q = 2131230804;
    public static int R = 2131230805;
    public static int S = 2131230806;
    public static int T = 2131230807;
    public static int U = 2131230808;
    public static int V = 2131230809;
    public static int W = 2131230810;
    public static int X = 2131230811;
    public static int Y = 2131230812;
    public static int Z = 2131230813;
    /**
     * a is declared after Z but holds the run's lowest value, 2131230762. Z = 2131230813 sits 51
     * steps higher, after the 26 lower-case and 25 further capital names.
     */
    public static int a = 2131230762;
    public static int a0 = 2131230814;
    public static int b = 2131230763;
    public static int b0 = 2131230815;
    public static int c = 2131230764;
    public static int c0 = 2131230816;
    public static int d = 2131230765;
    public static int d0 = 2131230817;
    public static int e = 2131230766;
    public static int e0 = 2131230818;
    public static int f = 2131230767;
    public static int f0 = 2131230819;
    /**
     * Inside class g this field is named g. An expression like g.a written in this class would
     * read the int, not the class, so qualify it as j.g.a.
     */
    public static int g = 2131230768;
    public static int g0 = 2131230820;
    public static int h = 2131230769;
    public static int h0 = 2131230821;
    public static int i = 2131230770;
    public static int i0 = 2131230822;
    public static int j = 2131230771;
    public static int j0 = 2131230823;
    public static int k = 2131230772;
    public static int k0 = 2131230824;
    public static int l = 2131230773;
    public static int l0 = 2131230825;
    public static int m = 2131230774;
    public static int m0 = 2131230826;
    public static int n = 2131230775;
    public static int n0 = 2131230827;
    public static int o = 2131230776;
    public static int o0 = 2131230828;
    public static int p = 2131230777;
    public static int p0 = 2131230829;
    public static int q = 2131230778;
    public static int q0 = 2131230830;
    public static int r = 2131230779;
    public static int r0 = 2131230831;
    public static int s = 2131230780;
    public static int s0 = 2131230832;
    public static int t = 2131230781;
    public static int t0 = 2131230833;
    public static int u = 2131230782;
    public static int u0 = 2131230834;
    public static int v = 2131230783;
    public static int v0 = 2131230835;
    public static int w = 2131230784;
    public static int w0 = 2131230836;
    public static int x = 2131230785;
    public static int x0 = 2131230837;
    public static int y = 2131230786;
    public static int y0 = 2131230838;
    public static int z = 2131230787;
    public static int z0 = 2131230839;
    /**
     * A0 = 2131230840 closes the long run. The next field, B0, jumps 60 higher to 2131230900.
     */
    public static int A0 = 2131230840;
    public static int B0 = 2131230900;
    public static int C0 = 2131230901;
    public static int D0 = 2131230902;
    public static int E0 = 2131230903;
    public static int F0 = 2131230904;
    public static int G0 = 2131230905;
    public static int H0 = 2131230906;
    public static int I0 = 2131230907;
    /**
     * J0 starts a fresh run of eight consecutive values, 2131231685 to 2131231692, which ends at
     * Q0.
     */
    public static int J0 = 2131231685;
    public static int K0 = 2131231686;
    public static int L0 = 2131231687;
    public static int M0 = 2131231688;
    public static int N0 = 2131231689;
    public static int O0 = 2131231690;
    public static int P0 = 2131231691;
    public static int Q0 = 2131231692;
    /**
     * R0 skips one number: Q0 is 2131231692 and R0 is 2131231694, so 2131231693 belongs to no
     * field here.
     */
    public static int R0 = 2131231694;
    public static int S0 = 2131231695;
    public static int T0 = 2131231696;
    public static int U0 = 2131231697;
    /**
     * V0 and W0 form the final pair, 2131231774 and 2131231775, well above the U0 = 2131231697
     * before them.
     */
    public static int V0 = 2131231774;
    public static int W0 = 2131231775;

    private g() {
      // utility class
    }
  }

  /**
   * The names a through z and then A form one consecutive run of 27 values, 2131951635 to
   * 2131951661. B and C stand apart at 2131952445 and 2131952462.
   */
  public static final class l {
    public static int a = 2131951635;
    public static int b = 2131951636;
    public static int c = 2131951637;
    public static int d = 2131951638;
    public static int e = 2131951639;
    public static int f = 2131951640;
    public static int g = 2131951641;
    public static int h = 2131951642;
    public static int i = 2131951643;
    public static int j = 2131951644;
    public static int k = 2131951645;
    /**
     * In class l, a simple name l in expression position reads this int, so other nested classes
     * must be named through j from code placed in this class.
     */
    public static int l = 2131951646;
    public static int m = 2131951647;
    public static int n = 2131951648;
    public static int o = 2131951649;
    public static int p = 2131951650;
    public static int q = 2131951651;
    public static int r = 2131951652;
    public static int s = 2131951653;
    public static int t = 2131951654;
    public static int u = 2131951655;
    public static int v = 2131951656;
    public static int w = 2131951657;
    public static int x = 2131951658;
    public static int y = 2131951659;
    public static int z = 2131951660;
    /**
     * A is a + 26 (2131951635 + 26 = 2131951661), which continues the lower-case run directly.
     */
    public static int A = 2131951661;
    /**
     * B jumps 784 above A (2131951661 + 784 = 2131952445), and C follows 17 further on, so neither
     * continues the run.
     */
    public static int B = 2131952445;
    public static int C = 2131952462;

    private l() {
      // utility class
    }
  }

  /**
   * The names a through z, A and B run consecutively from 2131558401 to 2131558428, which is 28
   * values. C through M are sparse, ascending in pairs and single values, up to 2131558709.
   */
  public static final class k {
    public static int a = 2131558401;
    public static int b = 2131558402;
    public static int c = 2131558403;
    public static int d = 2131558404;
    public static int e = 2131558405;
    public static int f = 2131558406;
    public static int g = 2131558407;
    public static int h = 2131558408;
    public static int i = 2131558409;
    public static int j = 2131558410;
    /**
     * Inside class k this field is named k, so an expression k.a written here fails to compile.
     * Use j.k.a.
     */
    public static int k = 2131558411;
    public static int l = 2131558412;
    public static int m = 2131558413;
    public static int n = 2131558414;
    public static int o = 2131558415;
    public static int p = 2131558416;
    public static int q = 2131558417;
    public static int r = 2131558418;
    public static int s = 2131558419;
    public static int t = 2131558420;
    public static int u = 2131558421;
    public static int v = 2131558422;
    public static int w = 2131558423;
    public static int x = 2131558424;
    public static int y = 2131558425;
    public static int z = 2131558426;
    public static int A = 2131558427;
    public static int B = 2131558428;
    public static int C = 2131558505;
    public static int D = 2131558633;
    public static int E = 2131558634;
    public static int F = 2131558641;
    public static int G = 2131558642;
    public static int H = 2131558646;
    public static int I = 2131558647;
    /**
     * J through M are the last run, four consecutive values from 2131558706 to 2131558709.
     */
    public static int J = 2131558706;
    public static int K = 2131558707;
    public static int L = 2131558708;
    public static int M = 2131558709;

    private k() {
      // utility class
    }
  }

  /**
   * Six consecutive values, 2130837515 to 2130837520, one per letter a through f.
   */
  public static final class b {
    public static int a = 2130837515;
    public static int b = 2130837516;
    public static int c = 2130837517;
    public static int d = 2130837518;
    public static int e = 2130837519;
    public static int f = 2130837520;

    private b() {
      // utility class
    }
  }

  /**
   * The names a through z and A through G form one run of 33 values, 2131099648 to 2131099680. The
   * remaining fields ascend in short runs with gaps. Ordered as a..z, A..Z, a0..z0, A0..I0, the
   * values never decrease.
   */
  public static final class e {
    public static int a = 2131099648;
    public static int b = 2131099649;
    public static int c = 2131099650;
    public static int d = 2131099651;
    /**
     * The field e inside class e hides the class name in expressions written here, so refer to the
     * class as j.e.
     */
    public static int e = 2131099652;
    public static int f = 2131099653;
    public static int g = 2131099654;
    public static int h = 2131099655;
    public static int i = 2131099656;
    public static int j = 2131099657;
    public static int k = 2131099658;
    public static int l = 2131099659;
    public static int m = 2131099660;
    public static int n = 2131099661;
    public static int o = 2131099662;
    public static int p = 2131099663;
    public static int q = 2131099664;
    public static int r = 2131099665;
    public static int s = 2131099666;
    public static int t = 2131099667;
    public static int u = 2131099668;
    public static int v = 2131099669;
    public static int w = 2131099670;
    public static int x = 2131099671;
    public static int y = 2131099672;
    public static int z = 2131099673;
    public static int A = 2131099674;
    public static int B = 2131099675;
    public static int C = 2131099676;
    public static int D = 2131099677;
    public static int E = 2131099678;
    public static int F = 2131099679;
    public static int G = 2131099680;
    /**
     * H = 2131099741 restarts after a gap of 61 from G. H through M then run consecutively, up to
     * 2131099746.
     */
    public static int H = 2131099741;
    public static int I = 2131099742;
    public static int J = 2131099743;
    public static int K = 2131099744;
    public static int L = 2131099745;
    public static int M = 2131099746;
    /**
     * N and O form a pair, 2131099752 and 2131099753, six above M.
     */
    public static int N = 2131099752;
    public static int O = 2131099753;
    /**
     * P through U run consecutively from 2131099917 to 2131099922. V–W and X–Y follow as two
     * separate pairs.
     */
    public static int P = 2131099917;
    public static int Q = 2131099918;
    public static int R = 2131099919;
    public static int S = 2131099920;
    public static int T = 2131099921;
    public static int U = 2131099922;
    public static int V = 2131099930;
    public static int W = 2131099931;
    public static int X = 2131099937;
    public static int Y = 2131099938;
    /**
     * Z jumps to 2131100385. Z, a0 and b0 run consecutively, but c0 = 2131100389 skips 2131100388.
     */
    public static int Z = 2131100385;
    public static int a0 = 2131100386;
    public static int b0 = 2131100387;
    public static int c0 = 2131100389;
    public static int d0 = 2131100390;
    /**
     * e0 through k0 form a run of seven consecutive values, 2131100465 to 2131100471.
     */
    public static int e0 = 2131100465;
    public static int f0 = 2131100466;
    public static int g0 = 2131100467;
    public static int h0 = 2131100468;
    public static int i0 = 2131100469;
    public static int j0 = 2131100470;
    public static int k0 = 2131100471;
    /**
     * l0 and m0 are a pair, 2131100631 and 2131100632. n0 then starts an eight-value run up to u0
     * = 2131100644.
     */
    public static int l0 = 2131100631;
    public static int m0 = 2131100632;
    public static int n0 = 2131100637;
    public static int o0 = 2131100638;
    public static int p0 = 2131100639;
    public static int q0 = 2131100640;
    public static int r0 = 2131100641;
    public static int s0 = 2131100642;
    public static int t0 = 2131100643;
    public static int u0 = 2131100644;
    /**
     * v0 through A0 run consecutively from 2131100649 to 2131100654, crossing the z0 to A0
     * boundary in name order.
     */
    public static int v0 = 2131100649;
    public static int w0 = 2131100650;
    public static int x0 = 2131100651;
    public static int y0 = 2131100652;
    public static int z0 = 2131100653;
    public static int A0 = 2131100654;
    /**
     * B0 through G0 are six consecutive values, 2131100659 to 2131100664. H0 and I0 close the
     * class at 2131100668 and 2131100669.
     */
    public static int B0 = 2131100659;
    public static int C0 = 2131100660;
    public static int D0 = 2131100661;
    public static int E0 = 2131100662;
    public static int F0 = 2131100663;
    public static int G0 = 2131100664;
    public static int H0 = 2131100668;
    public static int I0 = 2131100669;

    private e() {
      // utility class
    }
  }

  /**
   * The names a through z, A through Z and a0 through C0 form a single run of 81 values,
   * 2131165184 to 2131165264. Five smaller runs follow. Ordered as a..z, A..Z, a0..z0, A0..Z0,
   * a1..p1, the values ascend throughout.
   */
  public static final class f {
    public static int a = 2131165184;
    public static int b = 2131165185;
    public static int c = 2131165186;
    public static int d = 2131165187;
    public static int e = 2131165188;
    /**
     * Inside class f, a simple name f in expression position reads this int, so qualify sibling
     * references with j.
     */
    public static int f = 2131165189;
    public static int g = 2131165190;
    public static int h = 2131165191;
    public static int i = 2131165192;
    public static int j = 2131165193;
    public static int k = 2131165194;
    public static int l = 2131165195;
    public static int m = 2131165196;
    public static int n = 2131165197;
    public static int o = 2131165198;
    public static int p = 2131165199;
    public static int q = 2131165200;
    public static int r = 2131165201;
    public static int s = 2131165202;
    public static int t = 2131165203;
    public static int u = 2131165204;
    public static int v = 2131165205;
    public static int w = 2131165206;
    public static int x = 2131165207;
    public static int y = 2131165208;
    public static int z = 2131165209;
    public static int A = 2131165210;
    public static int B = 2131165211;
    public static int C = 2131165212;
    public static int D = 2131165213;
    public static int E = 2131165214;
    public static int F = 2131165215;
    public static int G = 2131165216;
    public static int H = 2131165217;
    public static int I = 2131165218;
    public static int J = 2131165219;
    public static int K = 2131165220;
    public static int L = 2131165221;
    public static int M = 2131165222;
    public static int N = 2131165223;
    public static int O = 2131165224;
    public static int P = 2131165225;
    public static int Q = 2131165226;
    public static int R = 2131165227;
    public static int S = 2131165228;
    public static int T = 2131165229;
    public static int U = 2131165230;
    public static int V = 2131165231;
    public static int W = 2131165232;
    public static int X = 2131165233;
    public static int Y = 2131165234;
    public static int Z = 2131165235;
    /**
     * a0 = 2131165236 continues the run directly from Z = 2131165235, so names ending in 0 follow
     * the capital letters without a gap here.
     */
    public static int a0 = 2131165236;
    public static int b0 = 2131165237;
    public static int c0 = 2131165238;
    public static int d0 = 2131165239;
    public static int e0 = 2131165240;
    public static int f0 = 2131165241;
    public static int g0 = 2131165242;
    public static int h0 = 2131165243;
    public static int i0 = 2131165244;
    public static int j0 = 2131165245;
    public static int k0 = 2131165246;
    public static int l0 = 2131165247;
    public static int m0 = 2131165248;
    public static int n0 = 2131165249;
    public static int o0 = 2131165250;
    public static int p0 = 2131165251;
    public static int q0 = 2131165252;
    public static int r0 = 2131165253;
    public static int s0 = 2131165254;
    public static int t0 = 2131165255;
    public static int u0 = 2131165256;
    public static int v0 = 2131165257;
    public static int w0 = 2131165258;
    public static int x0 = 2131165259;
    public static int y0 = 2131165260;
    public static int z0 = 2131165261;
    public static int A0 = 2131165262;
    public static int B0 = 2131165263;
    /**
     * C0 = 2131165264 ends the long run. D0 starts again 227 higher, at 2131165491.
     */
    public static int C0 = 2131165264;
    /**
     * D0 through J0 are seven consecutive values, 2131165491 to 2131165497.
     */
    public static int D0 = 2131165491;
    public static int E0 = 2131165492;
    public static int F0 = 2131165493;
    public static int G0 = 2131165494;
    public static int H0 = 2131165495;
    public static int I0 = 2131165496;
    public static int J0 = 2131165497;
    /**
     * K0 and L0 form a pair, 2131165553 and 2131165554. M0 through S0 follow as seven consecutive
     * values from 2131165593.
     */
    public static int K0 = 2131165553;
    public static int L0 = 2131165554;
    public static int M0 = 2131165593;
    public static int N0 = 2131165594;
    public static int O0 = 2131165595;
    public static int P0 = 2131165596;
    public static int Q0 = 2131165597;
    public static int R0 = 2131165598;
    public static int S0 = 2131165599;
    /**
     * T0 starts a 15-value run that crosses from Z0 to a1 in name order: T0 = 2131166294 to h1 =
     * 2131166308, and 2131166308 - 2131166294 + 1 = 15.
     */
    public static int T0 = 2131166294;
    public static int U0 = 2131166295;
    public static int V0 = 2131166296;
    public static int W0 = 2131166297;
    public static int X0 = 2131166298;
    public static int Y0 = 2131166299;
    public static int Z0 = 2131166300;
    public static int a1 = 2131166301;
    public static int b1 = 2131166302;
    public static int c1 = 2131166303;
    public static int d1 = 2131166304;
    public static int e1 = 2131166305;
    public static int f1 = 2131166306;
    public static int g1 = 2131166307;
    public static int h1 = 2131166308;
    /**
     * i1 through p1 close the class with eight consecutive values, 2131166430 to 2131166437.
     */
    public static int i1 = 2131166430;
    public static int j1 = 2131166431;
    public static int k1 = 2131166432;
    public static int l1 = 2131166433;
    public static int m1 = 2131166434;
    public static int n1 = 2131166435;
    public static int o1 = 2131166436;
    public static int p1 = 2131166437;

    private f() {
      // utility class
    }
  }

  /**
   * The names a through z and A through G form a 33-value run, 2131361831 to 2131361863. H through
   * Z form a 19-value run from 2131361868. The names from a0 on are sparse but still ascend, up to
   * X1 = 2131363484.
   */
  public static final class h {
    public static int a = 2131361831;
    public static int b = 2131361832;
    public static int c = 2131361833;
    public static int d = 2131361834;
    public static int e = 2131361835;
    public static int f = 2131361836;
    public static int g = 2131361837;
    /**
     * In class h, the simple name h refers to this field within expressions, so write j.h where
     * the class is meant.
     */
    public static int h = 2131361838;
    public static int i = 2131361839;
    public static int j = 2131361840;
    public static int k = 2131361841;
    public static int l = 2131361842;
    public static int m = 2131361843;
    public static int n = 2131361844;
    public static int o = 2131361845;
    public static int p = 2131361846;
    public static int q = 2131361847;
    public static int r = 2131361848;
    public static int s = 2131361849;
    public static int t = 2131361850;
    public static int u = 2131361851;
    public static int v = 2131361852;
    public static int w = 2131361853;
    public static int x = 2131361854;
    public static int y = 2131361855;
    public static int z = 2131361856;
    public static int A = 2131361857;
    public static int B = 2131361858;
    public static int C = 2131361859;
    public static int D = 2131361860;
    public static int E = 2131361861;
    public static int F = 2131361862;
    public static int G = 2131361863;
    /**
     * H = 2131361868 skips four numbers after G = 2131361863, so 2131361864 through 2131361867
     * belong to no field here.
     */
    public static int H = 2131361868;
    public static int I = 2131361869;
    public static int J = 2131361870;
    public static int K = 2131361871;
    public static int L = 2131361872;
    public static int M = 2131361873;
    public static int N = 2131361874;
    public static int O = 2131361875;
    public static int P = 2131361876;
    public static int Q = 2131361877;
    public static int R = 2131361878;
    public static int S = 2131361879;
    public static int T = 2131361880;
    public static int U = 2131361881;
    public static int V = 2131361882;
    public static int W = 2131361883;
    public static int X = 2131361884;
    public static int Y = 2131361885;
    public static int Z = 2131361886;
    /**
     * From a0 onward, neighbouring names often differ by more than one. For example, a0 =
     * 2131361900, b0 = 2131361908 and c0 = 2131361935, so no arithmetic rule gives one field from
     * another.
     */
    public static int a0 = 2131361900;
    public static int b0 = 2131361908;
    public static int c0 = 2131361935;
    public static int d0 = 2131362172;
    public static int e0 = 2131362204;
    public static int f0 = 2131362295;
    public static int g0 = 2131362296;
    public static int h0 = 2131362297;
    public static int i0 = 2131362378;
    public static int j0 = 2131362379;
    public static int k0 = 2131362400;
    public static int l0 = 2131362402;
    public static int m0 = 2131362410;
    public static int n0 = 2131362411;
    public static int o0 = 2131362426;
    public static int p0 = 2131362476;
    public static int q0 = 2131362554;
    public static int r0 = 2131362556;
    public static int s0 = 2131362587;
    public static int t0 = 2131362588;
    public static int u0 = 2131362609;
    public static int v0 = 2131362614;
    public static int w0 = 2131362640;
    public static int x0 = 2131362646;
    public static int y0 = 2131362648;
    public static int z0 = 2131362655;
    public static int A0 = 2131362661;
    public static int B0 = 2131362673;
    public static int C0 = 2131362711;
    public static int D0 = 2131362712;
    public static int E0 = 2131362733;
    public static int F0 = 2131362736;
    public static int G0 = 2131362794;
    public static int H0 = 2131362900;
    public static int I0 = 2131362918;
    public static int J0 = 2131362919;
    public static int K0 = 2131362921;
    public static int L0 = 2131362922;
    public static int M0 = 2131362923;
    public static int N0 = 2131362924;
    public static int O0 = 2131362930;
    public static int P0 = 2131363024;
    public static int Q0 = 2131363063;
    public static int R0 = 2131363064;
    public static int S0 = 2131363073;
    public static int T0 = 2131363087;
    public static int U0 = 2131363088;
    public static int V0 = 2131363102;
    public static int W0 = 2131363104;
    public static int X0 = 2131363105;
    public static int Y0 = 2131363106;
    public static int Z0 = 2131363134;
    public static int a1 = 2131363135;
    public static int b1 = 2131363137;
    public static int c1 = 2131363138;
    public static int d1 = 2131363139;
    public static int e1 = 2131363140;
    public static int f1 = 2131363141;
    public static int g1 = 2131363142;
    public static int h1 = 2131363144;
    public static int i1 = 2131363146;
    public static int j1 = 2131363154;
    public static int k1 = 2131363163;
    public static int l1 = 2131363188;
    public static int m1 = 2131363189;
    public static int n1 = 2131363193;
    public static int o1 = 2131363198;
    public static int p1 = 2131363199;
    public static int q1 = 2131363200;
    public static int r1 = 2131363221;
    public static int s1 = 2131363222;
    public static int t1 = 2131363230;
    public static int u1 = 2131363233;
    public static int v1 = 2131363234;
    public static int w1 = 2131363235;
    public static int x1 = 2131363236;
    public static int y1 = 2131363238;
    public static int z1 = 2131363239;
    /**
     * A1 through C1 are consecutive, 2131363240 to 2131363242, but D1 = 2131363244 skips
     * 2131363243.
     */
    public static int A1 = 2131363240;
    public static int B1 = 2131363241;
    public static int C1 = 2131363242;
    public static int D1 = 2131363244;
    public static int E1 = 2131363245;
    public static int F1 = 2131363246;
    public static int G1 = 2131363247;
    public static int H1 = 2131363259;
    public static int I1 = 2131363261;
    public static int J1 = 2131363263;
    public static int K1 = 2131363264;
    public static int L1 = 2131363288;
    public static int M1 = 2131363294;
    public static int N1 = 2131363295;
    public static int O1 = 2131363300;
    public static int P1 = 2131363311;
    public static int Q1 = 2131363403;
    public static int R1 = 2131363404;
    public static int S1 = 2131363409;
    public static int T1 = 2131363460;
    public static int U1 = 2131363462;
    public static int V1 = 2131363463;
    public static int W1 = 2131363465;
    /**
     * X1 = 2131363484 is the largest value in h and the last field declared.
     */
    public static int X1 = 2131363484;

    private h() {
      // utility class
    }
  }

  /**
   * Five ascending values. Only a and b are consecutive, at 2131427328 and 2131427329, and the
   * rest follow at c = 2131427338, d = 2131427340 and e = 2131427413.
   */
  public static final class i {
    public static int a = 2131427328;
    public static int b = 2131427329;
    public static int c = 2131427338;
    public static int d = 2131427340;
    public static int e = 2131427413;

    private i() {
      // utility class
    }
  }

  /**
   * Two consecutive values, 2131034112 and 2131034113.
   */
  public static final class d {
    public static int a = 2131034112;
    public static int b = 2131034113;

    private d() {
      // utility class
    }
  }

  /**
   * Seven consecutive values, 2131492864 to 2131492870. Java rejects a member class with the same
   * simple name as an enclosing class, so this class cannot be renamed to j.
   */
  public static final class j_2 {
    public static int a = 2131492864;
    public static int b = 2131492865;
    public static int c = 2131492866;
    public static int d = 2131492867;
    public static int e = 2131492868;
    public static int f = 2131492869;
    public static int g = 2131492870;

    private j_2() {
      // utility class
    }
  }

  /**
   * Unlike the other groups, values here do not follow name order. k = 2132017176 but l =
   * 2132017175, and p0 = 2132017233 is below o0 = 2132017284. Before assuming a neighbour holds
   * the next number, check the literal value.
   */
  public static final class m {
    public static int a = 2132017152;
    public static int b = 2132017153;
    public static int c = 2132017154;
    public static int d = 2132017155;
    public static int e = 2132017156;
    public static int f = 2132017166;
    public static int g = 2132017167;
    public static int h = 2132017168;
    public static int i = 2132017169;
    public static int j = 2132017170;
    public static int k = 2132017176;
    /**
     * l is one less than k. Adding a field by taking "the value after l" would therefore collide
     * with k.
     */
    public static int l = 2132017175;
    /**
     * m = 2132017180 skips 2132017177 through 2132017179 after k.
     */
    public static int m = 2132017180;
    public static int n = 2132017181;
    public static int o = 2132017182;
    public static int p = 2132017183;
    public static int q = 2132017184;
    public static int r = 2132017185;
    public static int s = 2132017186;
    public static int t = 2132017187;
    public static int u = 2132017188;
    public static int v = 2132017189;
    public static int w = 2132017190;
    public static int x = 2132017191;
    public static int y = 2132017192;
    public static int z = 2132017193;
    public static int A = 2132017194;
    public static int B = 2132017195;
    public static int C = 2132017196;
    public static int D = 2132017197;
    public static int E = 2132017198;
    public static int F = 2132017199;
    public static int G = 2132017200;
    public static int H = 2132017201;
    public static int I = 2132017202;
    public static int J = 2132017203;
    public static int K = 2132017204;
    public static int L = 2132017205;
    public static int M = 2132017206;
    public static int N = 2132017207;
    public static int O = 2132017208;
    public static int P = 2132017209;
    public static int Q = 2132017210;
    public static int R = 2132017211;
    public static int S = 2132017212;
    public static int T = 2132017213;
    public static int U = 2132017214;
    public static int V = 2132017215;
    public static int W = 2132017216;
    public static int X = 2132017217;
    public static int Y = 2132017218;
    public static int Z = 2132017219;
    public static int a0 = 2132017220;
    public static int b0 = 2132017221;
    public static int c0 = 2132017222;
    public static int d0 = 2132017223;
    public static int e0 = 2132017224;
    public static int f0 = 2132017230;
    public static int g0 = 2132017231;
    public static int h0 = 2132017232;
    /**
     * i0 through o0 run consecutively from 2132017278 to 2132017284, above the p0 = 2132017233
     * that follows them in name order.
     */
    public static int i0 = 2132017278;
    public static int j0 = 2132017279;
    public static int k0 = 2132017280;
    public static int l0 = 2132017281;
    public static int m0 = 2132017282;
    public static int n0 = 2132017283;
    public static int o0 = 2132017284;
    /**
     * p0 = 2132017233 resumes directly after h0 = 2132017232, so h0 and p0 are numeric neighbours
     * despite the names between them.
     */
    public static int p0 = 2132017233;
    public static int q0 = 2132017234;
    public static int r0 = 2132017235;
    /**
     * s0 = 2132017239 sits above t0, u0 and v0 (2132017236 to 2132017238). The order runs r0, t0,
     * u0, v0, s0, w0.
     */
    public static int s0 = 2132017239;
    public static int t0 = 2132017236;
    public static int u0 = 2132017237;
    public static int v0 = 2132017238;
    public static int w0 = 2132017240;
    public static int x0 = 2132017241;
    public static int y0 = 2132017242;
    /**
     * z0 = 2132017246 is above A0 through C0 (2132017243 to 2132017245), so z0 is the largest of
     * these four.
     */
    public static int z0 = 2132017246;
    public static int A0 = 2132017243;
    public static int B0 = 2132017244;
    public static int C0 = 2132017245;
    /**
     * D0 = 2132017327 is larger than E0 through H0, which run 2132017319 to 2132017322.
     */
    public static int D0 = 2132017327;
    public static int E0 = 2132017319;
    public static int F0 = 2132017320;
    public static int G0 = 2132017321;
    public static int H0 = 2132017322;
    public static int I0 = 2132017331;
    public static int J0 = 2132017332;
    public static int K0 = 2132017333;
    public static int L0 = 2132017334;
    public static int M0 = 2132017339;
    public static int N0 = 2132017340;
    public static int O0 = 2132017341;
    public static int P0 = 2132017342;
    public static int Q0 = 2132017343;
    /**
     * R0 = 2132017348 sits above S0 through V0 (2132017344 to 2132017347) and just below W0 =
     * 2132017349.
     */
    public static int R0 = 2132017348;
    public static int S0 = 2132017344;
    public static int T0 = 2132017345;
    public static int U0 = 2132017346;
    public static int V0 = 2132017347;
    public static int W0 = 2132017349;
    public static int X0 = 2132017350;
    public static int Y0 = 2132017351;
    public static int Z0 = 2132017352;
    public static int a1 = 2132017353;
    public static int b1 = 2132017354;
    public static int c1 = 2132017355;
    public static int d1 = 2132017356;
    public static int e1 = 2132017357;
    public static int f1 = 2132017358;
    public static int g1 = 2132017359;
    public static int h1 = 2132017360;
    public static int i1 = 2132017361;
    public static int j1 = 2132017362;
    public static int k1 = 2132017363;
    /**
     * l1 and m1 (2132017369 and 2132017370) are above n1 through r1 (2132017364 to 2132017368), so
     * s1 = 2132017371 follows m1 numerically.
     */
    public static int l1 = 2132017369;
    public static int m1 = 2132017370;
    public static int n1 = 2132017364;
    public static int o1 = 2132017365;
    public static int p1 = 2132017366;
    public static int q1 = 2132017367;
    public static int r1 = 2132017368;
    public static int s1 = 2132017371;
    public static int t1 = 2132017372;
    public static int u1 = 2132017373;
    public static int v1 = 2132017374;
    public static int w1 = 2132017375;
    public static int x1 = 2132017376;
    public static int y1 = 2132017377;
    public static int z1 = 2132017378;
    public static int A1 = 2132017379;
    public static int B1 = 2132017380;
    public static int C1 = 2132017381;
    public static int D1 = 2132017382;
    public static int E1 = 2132017383;
    public static int F1 = 2132017384;
    public static int G1 = 2132017385;
    public static int H1 = 2132017386;
    public static int I1 = 2132017387;
    public static int J1 = 2132017388;
    public static int K1 = 2132017389;
    public static int L1 = 2132017390;
    public static int M1 = 2132017391;
    public static int N1 = 2132017392;
    public static int O1 = 2132017393;
    public static int P1 = 2132017394;
    public static int Q1 = 2132017395;
    public static int R1 = 2132017396;
    public static int S1 = 2132017397;
    public static int T1 = 2132017398;
    public static int U1 = 2132017399;
    public static int V1 = 2132017400;
    public static int W1 = 2132017401;
    public static int X1 = 2132017402;
    public static int Y1 = 2132017403;
    public static int Z1 = 2132017404;
    public static int a2 = 2132017405;
    public static int b2 = 2132017406;
    public static int c2 = 2132017407;
    public static int d2 = 2132017408;
    public static int e2 = 2132017409;
    /**
     * f2 jumps 162 above e2 = 2132017409, to 2132017571. f2 and g2 then pair, and h2 through o2
     * run from 2132017577.
     */
    public static int f2 = 2132017571;
    public static int g2 = 2132017572;
    public static int h2 = 2132017577;
    public static int i2 = 2132017578;
    public static int j2 = 2132017579;
    public static int k2 = 2132017580;
    public static int l2 = 2132017581;
    public static int m2 = 2132017582;
    public static int n2 = 2132017583;
    public static int o2 = 2132017584;
    public static int p2 = 2132017618;
    public static int q2 = 2132017619;
    public static int r2 = 2132017620;
    public static int s2 = 2132017621;
    public static int t2 = 2132017622;
    public static int u2 = 2132017623;
    public static int v2 = 2132017624;
    public static int w2 = 2132017625;
    public static int x2 = 2132017626;
    /**
     * y2 = 2132017632 is declared between x2 = 2132017626 and z2 = 2132017627 but lies above D2 =
     * 2132017631.
     */
    public static int y2 = 2132017632;
    public static int z2 = 2132017627;
    public static int A2 = 2132017628;
    public static int B2 = 2132017629;
    public static int C2 = 2132017630;
    public static int D2 = 2132017631;
    public static int E2 = 2132017633;
    public static int F2 = 2132017634;
    public static int G2 = 2132017697;
    public static int H2 = 2132017698;
    public static int I2 = 2132017699;
    public static int J2 = 2132017700;
    public static int K2 = 2132017701;
    public static int L2 = 2132017702;
    public static int M2 = 2132017703;
    public static int N2 = 2132017704;
    public static int O2 = 2132017705;
    public static int P2 = 2132017706;
    public static int Q2 = 2132017707;
    public static int R2 = 2132017708;
    public static int S2 = 2132017709;
    public static int T2 = 2132017710;
    public static int U2 = 2132017711;
    public static int V2 = 2132017712;
    public static int W2 = 2132017713;
    public static int X2 = 2132017714;
    public static int Y2 = 2132017715;
    public static int Z2 = 2132017716;
    public static int a3 = 2132017717;
    public static int b3 = 2132017718;
    public static int c3 = 2132017719;
    public static int d3 = 2132017720;
    public static int e3 = 2132017721;
    public static int f3 = 2132017722;
    public static int g3 = 2132017723;
    public static int h3 = 2132017724;
    public static int i3 = 2132017725;
    public static int j3 = 2132017726;
    public static int k3 = 2132017727;
    public static int l3 = 2132017728;
    public static int m3 = 2132017729;
    public static int n3 = 2132017730;
    public static int o3 = 2132017731;
    public static int p3 = 2132017732;
    public static int q3 = 2132017733;
    public static int r3 = 2132017734;
    public static int s3 = 2132017735;
    public static int t3 = 2132017736;
    public static int u3 = 2132017737;
    public static int v3 = 2132017738;
    public static int w3 = 2132017739;
    public static int x3 = 2132017740;
    public static int y3 = 2132017741;
    public static int z3 = 2132017742;
    public static int A3 = 2132017743;
    public static int B3 = 2132017744;
    public static int C3 = 2132017751;
    public static int D3 = 2132017752;
    public static int E3 = 2132017754;
    public static int F3 = 2132017757;
    public static int G3 = 2132017759;
    public static int H3 = 2132017834;
    public static int I3 = 2132017835;
    public static int J3 = 2132017836;
    /**
     * K3 through S3 are nine consecutive values, 2132017950 to 2132017958. T3 then drops back to
     * 2132017837, below K3.
     */
    public static int K3 = 2132017950;
    public static int L3 = 2132017951;
    public static int M3 = 2132017952;
    public static int N3 = 2132017953;
    public static int O3 = 2132017954;
    public static int P3 = 2132017955;
    public static int Q3 = 2132017956;
    public static int R3 = 2132017957;
    public static int S3 = 2132017958;
    public static int T3 = 2132017837;
    public static int U3 = 2132017838;
    public static int V3 = 2132017839;
    public static int W3 = 2132017840;
    public static int X3 = 2132017841;
    /**
     * Y3 = 2132017844 is above Z3 and a4 (2132017842 and 2132017843). The same swap recurs with d4
     * against e4–f4, and with k4 against l4–m4.
     */
    public static int Y3 = 2132017844;
    public static int Z3 = 2132017842;
    public static int a4 = 2132017843;
    public static int b4 = 2132017845;
    public static int c4 = 2132017846;
    public static int d4 = 2132017849;
    public static int e4 = 2132017847;
    public static int f4 = 2132017848;
    public static int g4 = 2132017850;
    public static int h4 = 2132017851;
    public static int i4 = 2132017852;
    public static int j4 = 2132017853;
    public static int k4 = 2132017856;
    public static int l4 = 2132017854;
    public static int m4 = 2132017855;
    public static int n4 = 2132017857;
    public static int o4 = 2132017858;
    public static int p4 = 2132018201;
    public static int q4 = 2132018202;
    public static int r4 = 2132018203;
    public static int s4 = 2132018204;
    public static int t4 = 2132018205;
    public static int u4 = 2132018206;
    public static int v4 = 2132018207;
    public static int w4 = 2132018208;
    public static int x4 = 2132018209;
    public static int y4 = 2132018210;
    public static int z4 = 2132018211;
    public static int A4 = 2132018212;
    /**
     * B4 and C4 (2132018218 and 2132018219) sit above D4 through H4 (2132018213 to 2132018217).
     */
    public static int B4 = 2132018218;
    public static int C4 = 2132018219;
    public static int D4 = 2132018213;
    public static int E4 = 2132018214;
    public static int F4 = 2132018215;
    public static int G4 = 2132018216;
    public static int H4 = 2132018217;
    public static int I4 = 2132018220;
    public static int J4 = 2132018221;
    public static int K4 = 2132018222;
    public static int L4 = 2132018223;
    public static int M4 = 2132018224;
    public static int N4 = 2132018225;
    public static int O4 = 2132018226;
    public static int P4 = 2132018227;
    public static int Q4 = 2132018228;
    public static int R4 = 2132018229;
    public static int S4 = 2132018230;
    public static int T4 = 2132018231;
    public static int U4 = 2132018232;
    public static int V4 = 2132018233;
    public static int W4 = 2132018234;
    public static int X4 = 2132018235;
    public static int Y4 = 2132018236;
    public static int Z4 = 2132018237;
    public static int a5 = 2132018238;
    public static int b5 = 2132018239;
    public static int c5 = 2132018240;
    public static int d5 = 2132018241;
    public static int e5 = 2132018242;
    public static int f5 = 2132018243;
    public static int g5 = 2132018244;
    public static int h5 = 2132018245;
    public static int i5 = 2132018246;
    public static int j5 = 2132018247;
    public static int k5 = 2132018248;
    public static int l5 = 2132018249;
    public static int m5 = 2132018250;
    public static int n5 = 2132018251;
    public static int o5 = 2132018252;
    public static int p5 = 2132018253;
    public static int q5 = 2132018254;
    public static int r5 = 2132018255;
    public static int s5 = 2132018256;
    public static int t5 = 2132018257;
    public static int u5 = 2132018258;
    public static int v5 = 2132018259;
    public static int w5 = 2132018260;
    public static int x5 = 2132018261;
    public static int y5 = 2132018262;
    public static int z5 = 2132018263;
    public static int A5 = 2132018264;
    public static int B5 = 2132018265;
    public static int C5 = 2132018266;
    public static int D5 = 2132018267;
    public static int E5 = 2132018268;
    public static int F5 = 2132018269;
    public static int G5 = 2132018270;
    public static int H5 = 2132018271;
    public static int I5 = 2132018272;
    public static int J5 = 2132018273;
    /**
     * K5 and L5 (2132018280 and 2132018281) skip six numbers after J5 = 2132018273 and close the
     * class.
     */
    public static int K5 = 2132018280;
    public static int L5 = 2132018281;

    private m() {
      // utility class
    }
  }

  /**
   * Holds int arrays, each followed by plain int fields that number that array's positions from 0
   * up to its length minus one. A reader pairs them as n.J[n.L]. Each array lists its elements in
   * ascending order. An index field is only a number, so nothing ties it to its array or checks
   * its range. Within n, simple names such as c or g read the int fields of that name, not the
   * sibling classes, so code placed here must write j.c.Z.
   */
  public static final class n {
    /**
     * Holds 29 entries indexed by b = 0 through D = 28. For example, a[1] = 2130968677 equals
     * c.a0, and a[n.D] = 2130970188 equals c.Z3. The entries are numbers copied from c, not
     * references, so editing c leaves this array unchanged.
     */
    public static int[] a = new int[] {2130968670, 2130968677, 2130968678, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969115, 2130969152, 2130969153, 2130969188, 2130969338, 2130969346, 2130969354, 2130969355, 2130969359, 2130969381, 2130969409, 2130969544, 2130969729, 2130969803, 2130969822, 2130969823, 2130970012, 2130970016, 2130970172, 2130970188};
    /**
     * b = 0 selects a[0] = 2130968670, which equals c.Z.
     */
    public static int b = 0;
    public static int c = 1;
    public static int d = 2;
    public static int e = 3;
    public static int f = 4;
    public static int g = 5;
    public static int h = 6;
    public static int i = 7;
    public static int j = 8;
    public static int k = 9;
    public static int l = 10;
    public static int m = 11;
    public static int n = 12;
    public static int o = 13;
    public static int p = 14;
    public static int q = 15;
    public static int r = 16;
    public static int s = 17;
    public static int t = 18;
    public static int u = 19;
    public static int v = 20;
    public static int w = 21;
    public static int x = 22;
    public static int y = 23;
    public static int z = 24;
    public static int A = 25;
    public static int B = 26;
    public static int C = 27;
    /**
     * D = 28 is the last valid index into a. Reading a[D + 1] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int D = 28;
    /**
     * A one-element array with index F = 0. Its value 16842931 also opens b5, at b5[c5 = 0].
     */
    public static int[] E = new int[] {16842931};
    public static int F = 0;
    /**
     * A one-element array read at H = 0.
     */
    public static int[] G = new int[] {16843071};
    public static int H = 0;
    /**
     * An empty array with no index fields after it, so any indexed read such as I[0] throws
     * ArrayIndexOutOfBoundsException. The length stays 0.
     */
    public static int[] I = new int[0];
    /**
     * Six entries, matching c.Z, c.a0, c.w0, c.J1, c.o3 and c.Z3 in that order, at indices K = 0
     * through P = 5. For example, J[N] = J[3] = 2130969338 = c.J1.
     */
    public static int[] J = new int[] {2130968670, 2130968677, 2130968962, 2130969338, 2130970016, 2130970188};
    public static int K = 0;
    public static int L = 1;
    public static int M = 2;
    public static int N = 3;
    public static int O = 4;
    public static int P = 5;
    /**
     * Two entries equal to c.t1 and c.T1 (2130969222 and 2130969389), read at R = 0 and S = 1.
     */
    public static int[] Q = new int[] {2130969222, 2130969389};
    public static int R = 0;
    public static int S = 1;
    /**
     * Eight entries indexed U = 0 through b0 = 7. The first, 16842994, is below every value in c.
     * The rest match c fields, for example T[V] = 2130968826 = c.n0.
     */
    public static int[] T = new int[] {16842994, 2130968826, 2130968829, 2130969532, 2130969533, 2130969724, 2130969930, 2130969950};
    public static int U = 0;
    public static int V = 1;
    public static int W = 2;
    public static int X = 3;
    public static int Y = 4;
    public static int Z = 5;
    public static int a0 = 6;
    public static int b0 = 7;
    /**
     * Six entries indexed d0 through i0. R6 holds the same six numbers but is a separate array
     * object, so writing c0[e0] does not change R6[T6].
     */
    public static int[] c0 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int d0 = 0;
    public static int e0 = 1;
    public static int f0 = 2;
    public static int g0 = 3;
    public static int h0 = 4;
    public static int i0 = 5;
    /**
     * Two entries at k0 = 0 and l0 = 1. The value 16843161 at j0[1] sits at index 0 in m0 and in
     * Y6, so its index depends on which array is read.
     */
    public static int[] j0 = new int[] {16842960, 16843161};
    public static int k0 = 0;
    public static int l0 = 1;
    /**
     * Four entries, m0[n0 = 0] through m0[q0 = 3].
     */
    public static int[] m0 = new int[] {16843161, 16843849, 16843850, 16843851};
    public static int n0 = 0;
    public static int o0 = 1;
    public static int p0 = 2;
    public static int q0 = 3;
    /**
     * Four entries. After the first, they match c.h3, c.O3 and c.P3, at t0 = 1 through v0 = 3.
     */
    public static int[] r0 = new int[] {16843033, 2130969977, 2130970169, 2130970170};
    public static int s0 = 0;
    public static int t0 = 1;
    public static int u0 = 2;
    public static int v0 = 3;
    /**
     * Four entries. The last three match c.L3, c.M3 and c.N3 (2130970162 to 2130970164), at y0
     * through A0.
     */
    public static int[] w0 = new int[] {16843074, 2130970162, 2130970163, 2130970164};
    public static int x0 = 0;
    public static int y0 = 1;
    public static int z0 = 2;
    public static int A0 = 3;
    /**
     * Seven entries indexed C0 = 0 through I0 = 6. 16842804 also opens J0 and h6, at index 0 in
     * each.
     */
    public static int[] B0 = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int C0 = 0;
    public static int D0 = 1;
    public static int E0 = 2;
    public static int F0 = 3;
    public static int G0 = 4;
    public static int H0 = 5;
    public static int I0 = 6;
    /**
     * Twenty-two entries indexed K0 = 0 through f1 = 21. The index names cross from Z0 to a1
     * partway, at P0 = 5 and so on, so the trailing digit alone does not tell the position.
     */
    public static int[] J0 = new int[] {16842804, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130969166, 2130969167, 2130969168, 2130969169, 2130969171, 2130969172, 2130969173, 2130969174, 2130969192, 2130969262, 2130969300, 2130969310, 2130969440, 2130969525, 2130970071, 2130970130};
    public static int K0 = 0;
    public static int L0 = 1;
    public static int M0 = 2;
    public static int N0 = 3;
    public static int O0 = 4;
    public static int P0 = 5;
    public static int Q0 = 6;
    public static int R0 = 7;
    public static int S0 = 8;
    public static int T0 = 9;
    public static int U0 = 10;
    public static int V0 = 11;
    public static int W0 = 12;
    public static int X0 = 13;
    public static int Y0 = 14;
    public static int Z0 = 15;
    public static int a1 = 16;
    public static int b1 = 17;
    public static int c1 = 18;
    public static int d1 = 19;
    public static int e1 = 20;
    public static int f1 = 21;
    /**
     * The largest array: 127 entries indexed h1 = 0 through D3 = 126. The first two are small
     * values. From index j1 = 2 the entries run through c from c.a = 2130968579 up to c.u4 =
     * 2130970284, at D3.
     */
    public static int[] g1 = new int[] {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968617, 2130968630, 2130968631, 2130968632, 2130968633, 2130968660, 2130968797, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968831, 2130968832, 2130968906, 2130968917, 2130968975, 2130968976, 2130968977, 2130968979, 2130968980, 2130968981, 2130968982, 2130969007, 2130969009, 2130969031, 2130969077, 2130969140, 2130969145, 2130969146, 2130969155, 2130969160, 2130969179, 2130969180, 2130969184, 2130969185, 2130969187, 2130969354, 2130969374, 2130969528, 2130969529, 2130969530, 2130969531, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969765, 2130969766, 2130969767, 2130969802, 2130969804, 2130969833, 2130969835, 2130969836, 2130969837, 2130969880, 2130969892, 2130969894, 2130969895, 2130969963, 2130969965, 2130970033, 2130970095, 2130970097, 2130970098, 2130970099, 2130970101, 2130970102, 2130970103, 2130970104, 2130970116, 2130970117, 2130970192, 2130970193, 2130970198, 2130970199, 2130970257, 2130970275, 2130970276, 2130970277, 2130970278, 2130970279, 2130970280, 2130970281, 2130970282, 2130970283, 2130970284};
    /**
     * h1 = 0 selects g1[0] = 16842839.
     */
    public static int h1 = 0;
    public static int i1 = 1;
    public static int j1 = 2;
    public static int k1 = 3;
    public static int l1 = 4;
    public static int m1 = 5;
    public static int n1 = 6;
    public static int o1 = 7;
    public static int p1 = 8;
    public static int q1 = 9;
    public static int r1 = 10;
    public static int s1 = 11;
    public static int t1 = 12;
    public static int u1 = 13;
    public static int v1 = 14;
    public static int w1 = 15;
    public static int x1 = 16;
    public static int y1 = 17;
    public static int z1 = 18;
    public static int A1 = 19;
    public static int B1 = 20;
    public static int C1 = 21;
    public static int D1 = 22;
    public static int E1 = 23;
    public static int F1 = 24;
    public static int G1 = 25;
    public static int H1 = 26;
    public static int I1 = 27;
    public static int J1 = 28;
    public static int K1 = 29;
    public static int L1 = 30;
    public static int M1 = 31;
    public static int N1 = 32;
    public static int O1 = 33;
    public static int P1 = 34;
    public static int Q1 = 35;
    public static int R1 = 36;
    public static int S1 = 37;
    public static int T1 = 38;
    public static int U1 = 39;
    public static int V1 = 40;
    public static int W1 = 41;
    public static int X1 = 42;
    public static int Y1 = 43;
    public static int Z1 = 44;
    public static int a2 = 45;
    public static int b2 = 46;
    public static int c2 = 47;
    public static int d2 = 48;
    public static int e2 = 49;
    public static int f2 = 50;
    public static int g2 = 51;
    public static int h2 = 52;
    public static int i2 = 53;
    public static int j2 = 54;
    public static int k2 = 55;
    public static int l2 = 56;
    public static int m2 = 57;
    public static int n2 = 58;
    public static int o2 = 59;
    public static int p2 = 60;
    public static int q2 = 61;
    public static int r2 = 62;
    public static int s2 = 63;
    public static int t2 = 64;
    public static int u2 = 65;
    public static int v2 = 66;
    public static int w2 = 67;
    public static int x2 = 68;
    public static int y2 = 69;
    public static int z2 = 70;
    public static int A2 = 71;
    public static int B2 = 72;
    public static int C2 = 73;
    public static int D2 = 74;
    public static int E2 = 75;
    public static int F2 = 76;
    public static int G2 = 77;
    public static int H2 = 78;
    public static int I2 = 79;
    public static int J2 = 80;
    public static int K2 = 81;
    public static int L2 = 82;
    public static int M2 = 83;
    public static int N2 = 84;
    public static int O2 = 85;
    public static int P2 = 86;
    public static int Q2 = 87;
    public static int R2 = 88;
    public static int S2 = 89;
    public static int T2 = 90;
    public static int U2 = 91;
    public static int V2 = 92;
    public static int W2 = 93;
    public static int X2 = 94;
    public static int Y2 = 95;
    public static int Z2 = 96;
    public static int a3 = 97;
    public static int b3 = 98;
    public static int c3 = 99;
    public static int d3 = 100;
    public static int e3 = 101;
    public static int f3 = 102;
    public static int g3 = 103;
    public static int h3 = 104;
    public static int i3 = 105;
    public static int j3 = 106;
    public static int k3 = 107;
    public static int l3 = 108;
    public static int m3 = 109;
    public static int n3 = 110;
    public static int o3 = 111;
    public static int p3 = 112;
    public static int q3 = 113;
    public static int r3 = 114;
    public static int s3 = 115;
    public static int t3 = 116;
    public static int u3 = 117;
    public static int v3 = 118;
    public static int w3 = 119;
    public static int x3 = 120;
    public static int y3 = 121;
    public static int z3 = 122;
    public static int A3 = 123;
    public static int B3 = 124;
    public static int C3 = 125;
    /**
     * D3 = 126 is the last valid index into g1. Adding or removing an entry in the middle shifts
     * every later position and requires renumbering the index fields after it.
     */
    public static int D3 = 126;
    /**
     * A single entry equal to c.O (2130968638), read at F3 = 0.
     */
    public static int[] E3 = new int[] {2130968638};
    public static int F3 = 0;
    /**
     * Five entries indexed H3 through L3. The fourth, G3[K3] = 2130968639, equals c.P.
     */
    public static int[] G3 = new int[] {16843173, 16843551, 16844359, 2130968639, 2130969435};
    public static int H3 = 0;
    public static int I3 = 1;
    public static int J3 = 2;
    public static int K3 = 3;
    public static int L3 = 4;
    /**
     * Four entries. The last three equal c.l0, c.r0 and c.s0, at O3 = 1 through Q3 = 3.
     */
    public static int[] M3 = new int[] {16843015, 2130968823, 2130968833, 2130968834};
    public static int N3 = 0;
    public static int O3 = 1;
    public static int P3 = 2;
    public static int Q3 = 3;
    /**
     * Eight entries, matching c.R, c.S, c.e0, c.z0, c.h1, c.H1, c.d3 and c.H3, at S3 = 0 through
     * Z3 = 7.
     */
    public static int[] R3 = new int[] {2130968654, 2130968655, 2130968698, 2130968974, 2130969170, 2130969319, 2130969961, 2130970141};
    public static int S3 = 0;
    public static int T3 = 1;
    public static int U3 = 2;
    public static int V3 = 3;
    public static int W3 = 4;
    public static int X3 = 5;
    public static int Y3 = 6;
    public static int Z3 = 7;
    /**
     * Eight consecutive values, 2130969301 to 2130969308, indexed b4 through i4. The last four
     * match c.A1 through c.D1.
     */
    public static int[] a4 = new int[] {2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308};
    public static int b4 = 0;
    public static int c4 = 1;
    public static int d4 = 2;
    public static int e4 = 3;
    public static int f4 = 4;
    public static int g4 = 5;
    public static int h4 = 6;
    public static int i4 = 7;
    /**
     * Ten entries indexed k4 = 0 through t4 = 9. Five small values come first, then five that lie
     * in the range of c, ending with j4[t4] = 2130970234 = c.i4.
     */
    public static int[] j4 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969299, 2130969309, 2130969310, 2130969311, 2130970234};
    public static int k4 = 0;
    public static int l4 = 1;
    public static int m4 = 2;
    public static int n4 = 3;
    public static int o4 = 4;
    public static int p4 = 5;
    public static int q4 = 6;
    public static int r4 = 7;
    public static int s4 = 8;
    public static int t4 = 9;
    /**
     * Three entries, u4[v4] to u4[x4]. The value 16842961 sits at index 2 here but at index 1 in
     * y4, so each index field applies only to the array it follows.
     */
    public static int[] u4 = new int[] {16842755, 16842960, 16842961};
    public static int v4 = 0;
    public static int w4 = 1;
    public static int x4 = 2;
    /**
     * Two entries. y4[A4 = 1] = 16842961 matches u4[x4 = 2], which shows that index names cannot
     * be swapped between arrays.
     */
    public static int[] y4 = new int[] {16842755, 16842961};
    public static int z4 = 0;
    public static int A4 = 1;
    /**
     * Twelve entries indexed C4 = 0 through N4 = 11.
     */
    public static int[] B4 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int C4 = 0;
    public static int D4 = 1;
    public static int E4 = 2;
    public static int F4 = 3;
    public static int G4 = 4;
    public static int H4 = 5;
    public static int I4 = 6;
    public static int J4 = 7;
    public static int K4 = 8;
    public static int L4 = 9;
    public static int M4 = 10;
    public static int N4 = 11;
    /**
     * Two entries at P4 and Q4. 16843173 is also G3[H3 = 0].
     */
    public static int[] O4 = new int[] {16843173, 16844052};
    public static int P4 = 0;
    public static int Q4 = 1;
    /**
     * Nine entries indexed S4 = 0 through a5 = 8, so the index names cross from Z4 to a5. R4[X4] =
     * 2130969153 = c.Z0.
     */
    public static int[] R4 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130969153, 2130969158, 2130969633, 2130969922};
    public static int S4 = 0;
    public static int T4 = 1;
    public static int U4 = 2;
    public static int V4 = 3;
    public static int W4 = 4;
    public static int X4 = 5;
    public static int Y4 = 6;
    public static int Z4 = 7;
    public static int a5 = 8;
    /**
     * Four entries, c5 = 0 through f5 = 3.
     */
    public static int[] b5 = new int[] {16842931, 16842996, 16842997, 16843137};
    public static int c5 = 0;
    public static int d5 = 1;
    public static int e5 = 2;
    public static int f5 = 3;
    /**
     * Two entries, h5 = 0 and i5 = 1.
     */
    public static int[] g5 = new int[] {16843436, 16843437};
    public static int h5 = 0;
    public static int i5 = 1;
    /**
     * Six entries indexed k5 through p5. 16842960 is j5[l5 = 1] but q5[t5 = 2], because q5 places
     * 16842754 before it.
     */
    public static int[] j5 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int k5 = 0;
    public static int l5 = 1;
    public static int m5 = 2;
    public static int n5 = 3;
    public static int o5 = 4;
    public static int p5 = 5;
    /**
     * Twenty-three entries indexed r5 = 0 through N5 = 22. The first thirteen are small values.
     * The last ten match c fields, from q5[E5 = 13] = c.n through q5[N5] = c.e4.
     */
    public static int[] q5 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968640, 2130969060, 2130969367, 2130969368, 2130969740, 2130969920, 2130970202};
    public static int r5 = 0;
    public static int s5 = 1;
    public static int t5 = 2;
    public static int u5 = 3;
    public static int v5 = 4;
    public static int w5 = 5;
    public static int x5 = 6;
    public static int y5 = 7;
    public static int z5 = 8;
    public static int A5 = 9;
    public static int B5 = 10;
    public static int C5 = 11;
    public static int D5 = 12;
    public static int E5 = 13;
    public static int F5 = 14;
    public static int G5 = 15;
    public static int H5 = 16;
    public static int I5 = 17;
    public static int J5 = 18;
    public static int K5 = 19;
    public static int L5 = 20;
    public static int M5 = 21;
    public static int N5 = 22;
    /**
     * Nine entries, P5 = 0 through X5 = 8. The last two equal c.J2 and c.j3.
     */
    public static int[] O5 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969818, 2130970005};
    public static int P5 = 0;
    public static int Q5 = 1;
    public static int R5 = 2;
    public static int S5 = 3;
    public static int T5 = 4;
    public static int U5 = 5;
    public static int V5 = 6;
    public static int W5 = 7;
    public static int X5 = 8;
    /**
     * Three entries, Z5 to b6. Y5[b6] = 2130969752 = c.y2.
     */
    public static int[] Y5 = new int[] {16843126, 16843465, 2130969752};
    public static int Z5 = 0;
    public static int a6 = 1;
    public static int b6 = 2;
    /**
     * A single entry equal to c.i3 (2130969989), read at d6 = 0.
     */
    public static int[] c6 = new int[] {2130969989};
    public static int d6 = 0;
    /**
     * Two entries equal to c.z2 and c.C2, read at f6 and g6.
     */
    public static int[] e6 = new int[] {2130969756, 2130969763};
    public static int f6 = 0;
    public static int g6 = 1;
    /**
     * Twenty-nine entries indexed i6 = 0 through K6 = 28. The first seven are small values, and
     * the rest lie in the range of c.
     */
    public static int[] h6 = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968644, 2130968645, 2130968661, 2130968669, 2130968679, 2130968955, 2130969050, 2130969130, 2130969321, 2130969337, 2130969345, 2130969369, 2130969443, 2130969830, 2130969831, 2130969876, 2130969877, 2130969879, 2130970010, 2130970022, 2130970246, 2130970264};
    public static int i6 = 0;
    public static int j6 = 1;
    public static int k6 = 2;
    public static int l6 = 3;
    public static int m6 = 4;
    public static int n6 = 5;
    public static int o6 = 6;
    public static int p6 = 7;
    public static int q6 = 8;
    public static int r6 = 9;
    public static int s6 = 10;
    public static int t6 = 11;
    public static int u6 = 12;
    public static int v6 = 13;
    public static int w6 = 14;
    public static int x6 = 15;
    public static int y6 = 16;
    public static int z6 = 17;
    public static int A6 = 18;
    public static int B6 = 19;
    public static int C6 = 20;
    public static int D6 = 21;
    public static int E6 = 22;
    public static int F6 = 23;
    public static int G6 = 24;
    public static int H6 = 25;
    public static int I6 = 26;
    public static int J6 = 27;
    public static int K6 = 28;
    /**
     * Five entries, M6 to Q6. 2130969803, which is c.H2, appears at L6[Q6 = 4], n.a[x = 22] and
     * G7[Y7 = 17], so one value can carry different indices in different arrays.
     */
    public static int[] L6 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969803};
    public static int M6 = 0;
    public static int N6 = 1;
    public static int O6 = 2;
    public static int P6 = 3;
    public static int Q6 = 4;
    /**
     * The same six numbers as c0, indexed S6 through X6 with the same numeric positions as d0
     * through i0.
     */
    public static int[] R6 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int S6 = 0;
    public static int T6 = 1;
    public static int U6 = 2;
    public static int V6 = 3;
    public static int W6 = 4;
    public static int X6 = 5;
    /**
     * A single entry, 16843161, read at Z6 = 0.
     */
    public static int[] Y6 = new int[] {16843161};
    public static int Z6 = 0;
    /**
     * Fourteen entries indexed b7 = 0 through o7 = 13. The first three are small values, and the
     * rest run from c.a3 to c.h4.
     */
    public static int[] a7 = new int[] {16843044, 16843045, 16843074, 2130969929, 2130969971, 2130970029, 2130970030, 2130970034, 2130970154, 2130970155, 2130970156, 2130970210, 2130970222, 2130970223};
    public static int b7 = 0;
    public static int c7 = 1;
    public static int d7 = 2;
    public static int e7 = 3;
    public static int f7 = 4;
    public static int g7 = 5;
    public static int h7 = 6;
    public static int i7 = 7;
    public static int j7 = 8;
    public static int k7 = 9;
    public static int l7 = 10;
    public static int m7 = 11;
    public static int n7 = 12;
    public static int o7 = 13;
    /**
     * Sixteen entries indexed q7 = 0 through F7 = 15. The last four equal c.w1, c.F1, c.u3 and
     * c.F3.
     */
    public static int[] p7 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969300, 2130969310, 2130970071, 2130970130};
    public static int q7 = 0;
    public static int r7 = 1;
    public static int s7 = 2;
    public static int t7 = 3;
    public static int u7 = 4;
    public static int v7 = 5;
    public static int w7 = 6;
    public static int x7 = 7;
    public static int y7 = 8;
    public static int z7 = 9;
    public static int A7 = 10;
    public static int B7 = 11;
    public static int C7 = 12;
    public static int D7 = 13;
    public static int E7 = 14;
    public static int F7 = 15;
    /**
     * Thirty entries indexed H7 = 0 through k8 = 29. The six values 2130969061 to 2130969066, c.M0
     * through c.R0, sit at M7 = 5 through R7 = 10. In n.a the same six sit at e = 3 through j = 8.
     */
    public static int[] G7 = new int[] {16842927, 16843072, 2130968824, 2130968963, 2130968964, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969544, 2130969546, 2130969623, 2130969651, 2130969726, 2130969727, 2130969803, 2130970012, 2130970014, 2130970015, 2130970172, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181, 2130970182, 2130970185, 2130970186};
    public static int H7 = 0;
    public static int I7 = 1;
    public static int J7 = 2;
    public static int K7 = 3;
    public static int L7 = 4;
    public static int M7 = 5;
    public static int N7 = 6;
    public static int O7 = 7;
    public static int P7 = 8;
    public static int Q7 = 9;
    public static int R7 = 10;
    public static int S7 = 11;
    public static int T7 = 12;
    public static int U7 = 13;
    public static int V7 = 14;
    public static int W7 = 15;
    public static int X7 = 16;
    public static int Y7 = 17;
    public static int Z7 = 18;
    public static int a8 = 19;
    public static int b8 = 20;
    public static int c8 = 21;
    public static int d8 = 22;
    public static int e8 = 23;
    public static int f8 = 24;
    public static int g8 = 25;
    public static int h8 = 26;
    public static int i8 = 27;
    public static int j8 = 28;
    public static int k8 = 29;
    /**
     * Five entries, m8 to q8. The last three equal c.A2, c.B2 and c.G3.
     */
    public static int[] l8 = new int[] {16842752, 16842970, 2130969758, 2130969761, 2130970140};
    public static int m8 = 0;
    public static int n8 = 1;
    public static int o8 = 2;
    public static int p8 = 3;
    public static int q8 = 4;
    /**
     * Three entries, s8 to u8. The last two equal c.c0 and c.d0.
     */
    public static int[] r8 = new int[] {16842964, 2130968679, 2130968680};
    public static int s8 = 0;
    public static int t8 = 1;
    public static int u8 = 2;
    /**
     * The last array: three entries read at w8 = 0, x8 = 1 and y8 = 2.
     */
    public static int[] v8 = new int[] {16842960, 16842994, 16842995};
    public static int w8 = 0;
    public static int x8 = 1;
    public static int y8 = 2;

    /**
     * Blocks construction of n from outside j. All of n's arrays are built once, when the class is
     * first used.
     */
    private n() {
      // utility class
    }
  }
}
