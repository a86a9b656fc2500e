package app.resources;

/**
 * String resource ids.
 */
public abstract class StringIds {
    /**
     * String ids rise through a–z, A–Z, then a0–m0, even though uppercase names are declared
     * first. For example, z = 2131951823 and A = 2131951826.
     */
    public static int A = 2131951826;
    public static int B = 2131951828;
    public static int C = 2131951838;
    public static int D = 2131951846;
    public static int E = 2131951847;
    public static int F = 2131951850;
    public static int G = 2131951890;
    public static int H = 2131951892;
    public static int I = 2131951893;
    public static int J = 2131951967;
    public static int K = 2131951971;
    public static int L = 2131951990;
    public static int M = 2131951991;
    public static int N = 2131951992;
    public static int O = 2131952019;
    public static int P = 2131952024;
    public static int Q = 2131952035;
    public static int R = 2131952037;
    public static int S = 2131952042;
    public static int T = 2131952043;
    public static int U = 2131952044;
    public static int V = 2131952053;
    public static int W = 2131952059;
    public static int X = 2131952061;
    public static int Y = 2131952063;
    public static int Z = 2131952067;
    /**
     * a = 2131951617 is the smallest string id. The next, b, is 4 higher.
     */
    public static int a = 2131951617;
    /**
     * a0 = 2131952070 comes 3 above Z = 2131952067 and starts the two-character block, which ends
     * at m0 = 2131952097.
     */
    public static int a0 = 2131952070;
    public static int b = 2131951621;
    public static int b0 = 2131952071;
    public static int c = 2131951622;
    public static int c0 = 2131952076;
    public static int d = 2131951623;
    public static int d0 = 2131952078;
    public static int e = 2131951676;
    public static int e0 = 2131952079;
    public static int f = 2131951686;
    public static int f0 = 2131952080;
    public static int g = 2131951707;
    public static int g0 = 2131952081;
    public static int h = 2131951709;
    public static int h0 = 2131952088;
    public static int i = 2131951711;
    public static int i0 = 2131952092;
    public static int j = 2131951713;
    public static int j0 = 2131952093;
    public static int k = 2131951718;
    public static int k0 = 2131952094;
    public static int l = 2131951720;
    public static int l0 = 2131952095;
    public static int m = 2131951724;
    public static int m0 = 2131952097;
    public static int n = 2131951726;
    public static int o = 2131951746;
    public static int p = 2131951755;
    public static int q = 2131951767;
    public static int r = 2131951788;
    public static int s = 2131951796;
    public static int t = 2131951797;
    public static int u = 2131951801;
    public static int v = 2131951802;
    public static int w = 2131951807;
    public static int x = 2131951820;
    public static int y = 2131951822;
    public static int z = 2131951823;
}
