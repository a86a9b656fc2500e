package app.resources;

/**
 * View resource ids.
 */
public abstract class ViewIds {
    /**
     * View ids rise through the name sequence a–z, A–Z, a0–z0, A0–Z0, and so on up to v5.
     * Declaration order is ASCII, so uppercase names appear before lowercase ones. Values are
     * never reassigned here, and since the fields are not final they are read at run time, not
     * inlined into callers.
     */
    public static int A = 2131362073;
    public static int A0 = 2131362134;
    public static int A1 = 2131362202;
    public static int A2 = 2131362382;
    public static int A3 = 2131362576;
    public static int A4 = 2131362632;
    public static int B = 2131362074;
    public static int B0 = 2131362135;
    public static int B1 = 2131362203;
    public static int B2 = 2131362383;
    public static int B3 = 2131362577;
    public static int B4 = 2131362633;
    public static int C = 2131362075;
    public static int C0 = 2131362136;
    public static int C1 = 2131362204;
    public static int C2 = 2131362389;
    public static int C3 = 2131362578;
    public static int C4 = 2131362634;
    public static int D = 2131362076;
    public static int D0 = 2131362137;
    public static int D1 = 2131362205;
    public static int D2 = 2131362394;
    public static int D3 = 2131362579;
    public static int D4 = 2131362635;
    public static int E = 2131362077;
    public static int E0 = 2131362138;
    public static int E1 = 2131362206;
    public static int E2 = 2131362396;
    public static int E3 = 2131362580;
    public static int E4 = 2131362636;
    public static int F = 2131362078;
    public static int F0 = 2131362139;
    public static int F1 = 2131362207;
    public static int F2 = 2131362398;
    public static int F3 = 2131362581;
    public static int F4 = 2131362637;
    public static int G = 2131362079;
    public static int G0 = 2131362140;
    public static int G1 = 2131362208;
    public static int G2 = 2131362399;
    public static int G3 = 2131362582;
    public static int G4 = 2131362638;
    /**
     * H is declared next to its digit-suffixed names, but its value sits between G and I. Suffixed
     * names like H0 belong to later blocks.
     */
    public static int H = 2131362080;
    public static int H0 = 2131362141;
    public static int H1 = 2131362209;
    public static int H2 = 2131362400;
    public static int H3 = 2131362583;
    public static int H4 = 2131362639;
    public static int I = 2131362081;
    public static int I0 = 2131362142;
    public static int I1 = 2131362211;
    public static int I2 = 2131362401;
    public static int I3 = 2131362584;
    public static int I4 = 2131362640;
    public static int J = 2131362082;
    public static int J0 = 2131362143;
    public static int J1 = 2131362212;
    public static int J2 = 2131362402;
    public static int J3 = 2131362585;
    public static int J4 = 2131362641;
    public static int K = 2131362083;
    public static int K0 = 2131362144;
    public static int K1 = 2131362213;
    public static int K2 = 2131362403;
    public static int K3 = 2131362586;
    public static int K4 = 2131362642;
    public static int L = 2131362084;
    public static int L0 = 2131362145;
    public static int L1 = 2131362214;
    public static int L2 = 2131362404;
    public static int L3 = 2131362589;
    public static int L4 = 2131362643;
    public static int M = 2131362085;
    public static int M0 = 2131362146;
    public static int M1 = 2131362215;
    public static int M2 = 2131362405;
    public static int M3 = 2131362590;
    public static int M4 = 2131362644;
    public static int N = 2131362086;
    public static int N0 = 2131362147;
    public static int N1 = 2131362216;
    public static int N2 = 2131362406;
    public static int N3 = 2131362591;
    public static int N4 = 2131362645;
    /**
     * From N = 2131362086 to O = 2131362095 is a jump of 9. Values in a block need not be
     * consecutive.
     */
    public static int O = 2131362095;
    public static int O0 = 2131362148;
    public static int O1 = 2131362217;
    public static int O2 = 2131362407;
    public static int O3 = 2131362592;
    public static int O4 = 2131362646;
    public static int P = 2131362096;
    public static int P0 = 2131362149;
    public static int P1 = 2131362218;
    public static int P2 = 2131362408;
    public static int P3 = 2131362593;
    public static int P4 = 2131362647;
    public static int Q = 2131362097;
    public static int Q0 = 2131362150;
    public static int Q1 = 2131362219;
    /**
     * Q2 = 2131362411 skips three values after P2 = 2131362408. Gaps appear throughout the
     * suffix-2 blocks.
     */
    public static int Q2 = 2131362411;
    public static int Q3 = 2131362594;
    public static int Q4 = 2131362648;
    public static int R = 2131362098;
    public static int R0 = 2131362151;
    public static int R1 = 2131362220;
    public static int R2 = 2131362412;
    public static int R3 = 2131362595;
    public static int R4 = 2131362649;
    public static int S = 2131362099;
    public static int S0 = 2131362152;
    public static int S1 = 2131362221;
    public static int S2 = 2131362413;
    public static int S3 = 2131362596;
    public static int S4 = 2131362650;
    public static int T = 2131362100;
    public static int T0 = 2131362153;
    public static int T1 = 2131362222;
    public static int T2 = 2131362414;
    public static int T3 = 2131362597;
    public static int T4 = 2131362651;
    public static int U = 2131362101;
    public static int U0 = 2131362154;
    public static int U1 = 2131362223;
    public static int U2 = 2131362415;
    public static int U3 = 2131362598;
    public static int U4 = 2131362652;
    public static int V = 2131362102;
    public static int V0 = 2131362155;
    public static int V1 = 2131362225;
    public static int V2 = 2131362416;
    public static int V3 = 2131362599;
    public static int V4 = 2131362653;
    public static int W = 2131362103;
    public static int W0 = 2131362156;
    public static int W1 = 2131362226;
    public static int W2 = 2131362417;
    public static int W3 = 2131362600;
    public static int W4 = 2131362654;
    public static int X = 2131362104;
    public static int X0 = 2131362157;
    public static int X1 = 2131362227;
    public static int X2 = 2131362421;
    public static int X3 = 2131362601;
    public static int X4 = 2131362655;
    public static int Y = 2131362105;
    public static int Y0 = 2131362158;
    public static int Y1 = 2131362228;
    public static int Y2 = 2131362422;
    public static int Y3 = 2131362602;
    public static int Y4 = 2131362656;
    /**
     * Z = 2131362106 closes the single-letter block. a0 = 2131362107 follows at the very next
     * value.
     */
    public static int Z = 2131362106;
    public static int Z0 = 2131362159;
    public static int Z1 = 2131362229;
    public static int Z2 = 2131362423;
    public static int Z3 = 2131362603;
    public static int Z4 = 2131362657;
    /**
     * a = 2131361928 is the smallest view id and starts the sequence.
     */
    public static int a = 2131361928;
    public static int a0 = 2131362107;
    public static int a1 = 2131362160;
    public static int a2 = 2131362230;
    /**
     * a3 = 2131362429 comes after Z2 = 2131362423. This gap of 6 separates the suffix-2 and
     * suffix-3 blocks.
     */
    public static int a3 = 2131362429;
    public static int a4 = 2131362604;
    public static int a5 = 2131362658;
    public static int b = 2131361929;
    public static int b0 = 2131362108;
    public static int b1 = 2131362161;
    public static int b2 = 2131362231;
    /**
     * The lowercase suffix-3 block has the widest gaps, for example 59 between a3 and b3.
     */
    public static int b3 = 2131362488;
    public static int b4 = 2131362605;
    public static int b5 = 2131362659;
    public static int c = 2131361930;
    public static int c0 = 2131362109;
    public static int c1 = 2131362162;
    public static int c2 = 2131362232;
    public static int c3 = 2131362503;
    public static int c4 = 2131362606;
    public static int c5 = 2131362660;
    public static int d = 2131361931;
    public static int d0 = 2131362110;
    public static int d1 = 2131362163;
    public static int d2 = 2131362233;
    public static int d3 = 2131362504;
    public static int d4 = 2131362607;
    public static int d5 = 2131362661;
    public static int e = 2131361932;
    public static int e0 = 2131362111;
    public static int e1 = 2131362164;
    public static int e2 = 2131362234;
    public static int e3 = 2131362505;
    public static int e4 = 2131362608;
    public static int e5 = 2131362662;
    public static int f = 2131361934;
    public static int f0 = 2131362112;
    public static int f1 = 2131362165;
    public static int f2 = 2131362235;
    public static int f3 = 2131362506;
    public static int f4 = 2131362609;
    public static int f5 = 2131362663;
    public static int g = 2131361935;
    public static int g0 = 2131362113;
    public static int g1 = 2131362166;
    public static int g2 = 2131362237;
    public static int g3 = 2131362507;
    public static int g4 = 2131362610;
    public static int g5 = 2131362664;
    public static int h = 2131361958;
    public static int h0 = 2131362114;
    public static int h1 = 2131362171;
    public static int h2 = 2131362238;
    public static int h3 = 2131362508;
    public static int h4 = 2131362611;
    public static int h5 = 2131362665;
    public static int i = 2131361959;
    public static int i0 = 2131362115;
    public static int i1 = 2131362182;
    public static int i2 = 2131362239;
    public static int i3 = 2131362509;
    public static int i4 = 2131362612;
    public static int i5 = 2131362666;
    public static int j = 2131361960;
    public static int j0 = 2131362116;
    public static int j1 = 2131362184;
    public static int j2 = 2131362240;
    public static int j3 = 2131362510;
    public static int j4 = 2131362613;
    public static int j5 = 2131362667;
    public static int k = 2131361962;
    public static int k0 = 2131362117;
    public static int k1 = 2131362185;
    public static int k2 = 2131362241;
    public static int k3 = 2131362552;
    public static int k4 = 2131362614;
    public static int k5 = 2131362668;
    public static int l = 2131361963;
    public static int l0 = 2131362119;
    public static int l1 = 2131362186;
    public static int l2 = 2131362242;
    public static int l3 = 2131362559;
    public static int l4 = 2131362615;
    public static int l5 = 2131362669;
    public static int m = 2131361964;
    public static int m0 = 2131362120;
    public static int m1 = 2131362187;
    public static int m2 = 2131362243;
    public static int m3 = 2131362561;
    public static int m4 = 2131362616;
    public static int m5 = 2131362676;
    public static int n = 2131361965;
    public static int n0 = 2131362121;
    public static int n1 = 2131362188;
    public static int n2 = 2131362245;
    public static int n3 = 2131362562;
    public static int n4 = 2131362617;
    public static int n5 = 2131362677;
    public static int o = 2131361981;
    public static int o0 = 2131362122;
    public static int o1 = 2131362189;
    public static int o2 = 2131362246;
    public static int o3 = 2131362563;
    public static int o4 = 2131362618;
    public static int o5 = 2131362678;
    public static int p = 2131361982;
    public static int p0 = 2131362123;
    public static int p1 = 2131362190;
    public static int p2 = 2131362247;
    public static int p3 = 2131362565;
    public static int p4 = 2131362619;
    public static int p5 = 2131362679;
    public static int q = 2131362008;
    public static int q0 = 2131362124;
    public static int q1 = 2131362191;
    public static int q2 = 2131362327;
    public static int q3 = 2131362566;
    public static int q4 = 2131362620;
    public static int q5 = 2131362680;
    public static int r = 2131362009;
    public static int r0 = 2131362125;
    public static int r1 = 2131362192;
    public static int r2 = 2131362328;
    public static int r3 = 2131362567;
    public static int r4 = 2131362621;
    public static int r5 = 2131362681;
    public static int s = 2131362012;
    public static int s0 = 2131362126;
    public static int s1 = 2131362193;
    public static int s2 = 2131362329;
    public static int s3 = 2131362568;
    public static int s4 = 2131362622;
    public static int s5 = 2131362682;
    public static int t = 2131362049;
    public static int t0 = 2131362127;
    public static int t1 = 2131362194;
    public static int t2 = 2131362330;
    public static int t3 = 2131362569;
    public static int t4 = 2131362623;
    public static int t5 = 2131362683;
    public static int u = 2131362067;
    public static int u0 = 2131362128;
    public static int u1 = 2131362195;
    public static int u2 = 2131362374;
    public static int u3 = 2131362570;
    public static int u4 = 2131362624;
    public static int u5 = 2131362684;
    public static int v = 2131362068;
    public static int v0 = 2131362129;
    public static int v1 = 2131362196;
    public static int v2 = 2131362377;
    public static int v3 = 2131362571;
    public static int v4 = 2131362625;
    /**
     * v5 = 2131362696 is the largest view id. It is 12 above u5, and it ends the sequence, so
     * names after v5 have no field.
     */
    public static int v5 = 2131362696;
    public static int w = 2131362069;
    public static int w0 = 2131362130;
    public static int w1 = 2131362198;
    public static int w2 = 2131362378;
    public static int w3 = 2131362572;
    public static int w4 = 2131362626;
    public static int x = 2131362070;
    public static int x0 = 2131362131;
    public static int x1 = 2131362199;
    public static int x2 = 2131362379;
    public static int x3 = 2131362573;
    public static int x4 = 2131362629;
    public static int y = 2131362071;
    public static int y0 = 2131362132;
    public static int y1 = 2131362200;
    public static int y2 = 2131362380;
    public static int y3 = 2131362574;
    public static int y4 = 2131362630;
    public static int z = 2131362072;
    public static int z0 = 2131362133;
    public static int z1 = 2131362201;
    public static int z2 = 2131362381;
    public static int z3 = 2131362575;
    public static int z4 = 2131362631;
}
