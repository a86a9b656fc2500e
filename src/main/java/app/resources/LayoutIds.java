/*
 * Provides layout resource ids as static int fields read at run time. Fifty-five one- and
 * two-letter fields are fixed literals. The readable fields copy their values from the matching R
 * entries during class initialization, in declaration order. None is final, so any class can
 * replace a value for every later reader.
 */
package app.resources;

/**
 * Layout resource ids.
 */
public abstract class LayoutIds {
    /**
     * Declared in name order with capitals first, yet the values rise as a to z, then A to Z, then
     * a0 to c0: z is 2131558478, A is 2131558479, Z is 2131558510 and a0 is 2131558511.
     */
    public static int A = 2131558479;
    public static int B = 2131558480;
    public static int C = 2131558483;
    public static int D = 2131558484;
    public static int E = 2131558485;
    public static int F = 2131558486;
    public static int G = 2131558487;
    public static int H = 2131558488;
    public static int I = 2131558491;
    public static int J = 2131558492;
    public static int K = 2131558493;
    public static int L = 2131558494;
    public static int M = 2131558495;
    public static int N = 2131558496;
    public static int O = 2131558497;
    public static int P = 2131558498;
    public static int Q = 2131558499;
    public static int R = 2131558500;
    public static int S = 2131558501;
    public static int T = 2131558502;
    public static int U = 2131558503;
    public static int V = 2131558504;
    public static int W = 2131558505;
    public static int X = 2131558506;
    public static int Y = 2131558509;
    public static int Z = 2131558510;
    public static int a = 2131558428;
    public static int a0 = 2131558511;
    public static int b = 2131558429;
    public static int b0 = 2131558512;
    public static int c = 2131558430;
    public static int c0 = 2131558513;
    public static int d = 2131558431;
    public static int e = 2131558432;
    public static int f = 2131558433;
    public static int g = 2131558434;
    public static int h = 2131558435;
    public static int i = 2131558436;
    public static int j = 2131558437;
    public static int k = 2131558438;
    public static int l = 2131558439;
    public static int m = 2131558440;
    public static int n = 2131558441;
    public static int o = 2131558442;
    public static int p = 2131558467;
    public static int q = 2131558468;
    public static int r = 2131558469;
    public static int s = 2131558470;
    public static int t = 2131558471;
    public static int u = 2131558472;
    public static int v = 2131558473;
    public static int w = 2131558474;
    public static int x = 2131558476;
    public static int y = 2131558477;
    public static int z = 2131558478;

    /**
     * The readable names the code uses, set from the generated R.
     */
    public static int caption = com.privitra.chessclock.R.layout.caption;
    /**
     * Several field names differ from their R names: itemRecord reads item_record, rootContainer
     * reads root_container, and themeLayout0 reads theme_layout0, so look them up in R under the
     * underscored form.
     */
    public static int content = com.privitra.chessclock.R.layout.content;
    public static int dialog_permission = com.privitra.chessclock.R.layout.dialog_permission;
    public static int itemRecord = com.privitra.chessclock.R.layout.item_record;
    public static int itemRecordDate = com.privitra.chessclock.R.layout.item_record_date;
    public static int recycler = com.privitra.chessclock.R.layout.recycler;
    public static int rootContainer = com.privitra.chessclock.R.layout.root_container;
    public static int row = com.privitra.chessclock.R.layout.row;
    public static int screen = com.privitra.chessclock.R.layout.screen;
    /**
     * themeLayout0 to themeLayout4 count from zero, while tpmThemeOne to tpmThemeFive below use
     * spelled-out numbers from one; a zero-based index n matches themeLayout suffix n but tpm
     * theme number n plus one.
     */
    public static int themeLayout0 = com.privitra.chessclock.R.layout.theme_layout0;
    public static int themeLayout1 = com.privitra.chessclock.R.layout.theme_layout1;
    public static int themeLayout2 = com.privitra.chessclock.R.layout.theme_layout2;
    public static int themeLayout3 = com.privitra.chessclock.R.layout.theme_layout3;
    public static int themeLayout4 = com.privitra.chessclock.R.layout.theme_layout4;
    public static int tpmContainer = com.privitra.chessclock.R.layout.tpm_container;
    public static int tpmThemeFive = com.privitra.chessclock.R.layout.tpm_theme_five;
    public static int tpmThemeFour = com.privitra.chessclock.R.layout.tpm_theme_four;
    public static int tpmThemeOne = com.privitra.chessclock.R.layout.tpm_theme_one;
    public static int tpmThemeThree = com.privitra.chessclock.R.layout.tpm_theme_three;
    /**
     * Removing or renaming any R entry used here breaks compilation of this class, so layout
     * resource changes must be mirrored in these initializers.
     */
    public static int tpmThemeTwo = com.privitra.chessclock.R.layout.tpm_theme_two;
}
