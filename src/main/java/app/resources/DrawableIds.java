/*
 * Supplies drawable resource ids as plain int fields. The one- and two-letter fields are literals
 * fixed in source. Each readable field is copied from its matching R entry when this class is
 * first initialized, which happens on first use of any of its fields and runs the initializers top
 * to bottom. Because nothing here is final, readers fetch the value at run time. Any class may
 * overwrite a field for all later readers, and no field can serve as a switch case label.
 */
package app.resources;

/**
 * Drawable resource ids.
 */
public abstract class DrawableIds {
    /**
     * Source order follows the character order of the names, capitals before lower case, but
     * values climb in a different order: a through z, then A through Z, then a0 through d0. For
     * example z is 2131231105 and A is 2131231107, while a0, placed right after a, is 2131231145,
     * just above Z at 2131231144.
     */
    public static int A = 2131231107;
    public static int B = 2131231108;
    public static int C = 2131231109;
    public static int D = 2131231111;
    public static int E = 2131231113;
    public static int F = 2131231114;
    public static int G = 2131231115;
    public static int H = 2131231126;
    public static int I = 2131231127;
    public static int J = 2131231128;
    public static int K = 2131231129;
    public static int L = 2131231130;
    public static int M = 2131231131;
    public static int N = 2131231132;
    public static int O = 2131231133;
    public static int P = 2131231134;
    public static int Q = 2131231135;
    public static int R = 2131231136;
    public static int S = 2131231137;
    public static int T = 2131231138;
    public static int U = 2131231139;
    public static int V = 2131231140;
    public static int W = 2131231141;
    public static int X = 2131231142;
    public static int Y = 2131231143;
    public static int Z = 2131231144;
    /**
     * Java names are case-sensitive, so a and A are separate fields with different values,
     * 2131230907 and 2131231107; mixing them up compiles and silently reads the wrong id.
     */
    public static int a = 2131230907;
    public static int a0 = 2131231145;
    public static int b = 2131230908;
    public static int b0 = 2131231165;
    public static int c = 2131230915;
    public static int c0 = 2131231166;
    public static int d = 2131230935;
    public static int d0 = 2131231167;
    public static int e = 2131230943;
    public static int f = 2131230961;
    public static int g = 2131230998;
    public static int h = 2131231008;
    public static int i = 2131231013;
    public static int j = 2131231030;
    public static int k = 2131231032;
    public static int l = 2131231054;
    public static int m = 2131231055;
    public static int n = 2131231056;
    public static int o = 2131231079;
    public static int p = 2131231081;
    public static int q = 2131231082;
    public static int r = 2131231085;
    public static int s = 2131231086;
    public static int t = 2131231088;
    public static int u = 2131231089;
    public static int v = 2131231091;
    public static int w = 2131231095;
    public static int x = 2131231097;
    public static int y = 2131231098;
    /**
     * Every literal is positive and below Integer.MAX_VALUE, 2147483647, so each fits an int
     * without a long suffix; a literal beyond that bound would not compile.
     */
    public static int z = 2131231105;

    /**
     * The readable names the code uses, set from the generated R.
     */
    public static int bgActiveTimer = com.privitra.chessclock.R.drawable.bg_active_timer;
    /**
     * Camel-case names here map to underscore-separated R names, so bgThemeSelected reads
     * bg_theme_selected; search R by the underscored form. Fields named with underscores, such as
     * ic_classic further down, keep the R name unchanged.
     */
    public static int bgThemeSelected = com.privitra.chessclock.R.drawable.bg_theme_selected;
    public static int bgThemeUnselected = com.privitra.chessclock.R.drawable.bg_theme_unselected;
    /**
     * If an R entry named on the right is renamed or removed, this line fails to compile, so
     * resource changes surface here rather than at run time.
     */
    public static int classicModeIcon = com.privitra.chessclock.R.drawable.classic_mode_icon;
    /**
     * Each mode prefix, classic, fide, hourglass and tpm, has theme fields numbered 1 through 5,
     * so a zero-based index n needs suffix n plus 1; for example, index 0 goes with classicTheme1.
     */
    public static int classicTheme1 = com.privitra.chessclock.R.drawable.classic_theme_1;
    public static int classicTheme2 = com.privitra.chessclock.R.drawable.classic_theme_2;
    public static int classicTheme3 = com.privitra.chessclock.R.drawable.classic_theme_3;
    public static int classicTheme4 = com.privitra.chessclock.R.drawable.classic_theme_4;
    public static int classicTheme5 = com.privitra.chessclock.R.drawable.classic_theme_5;
    public static int dotActive = com.privitra.chessclock.R.drawable.dot_active;
    public static int dotInactive = com.privitra.chessclock.R.drawable.dot_inactive;
    public static int emptyFavouritesIcon = com.privitra.chessclock.R.drawable.empty_favourites_icon;
    public static int emptyRecords = com.privitra.chessclock.R.drawable.empty_records;
    public static int fideModeIcon = com.privitra.chessclock.R.drawable.fide_mode_icon;
    public static int fideTheme1 = com.privitra.chessclock.R.drawable.fide_theme_1;
    public static int fideTheme2 = com.privitra.chessclock.R.drawable.fide_theme_2;
    public static int fideTheme3 = com.privitra.chessclock.R.drawable.fide_theme_3;
    public static int fideTheme4 = com.privitra.chessclock.R.drawable.fide_theme_4;
    public static int fideTheme5 = com.privitra.chessclock.R.drawable.fide_theme_5;
    public static int hourglassModeIcon = com.privitra.chessclock.R.drawable.hourglass_mode_icon;
    public static int hourglassTheme1 = com.privitra.chessclock.R.drawable.hourglass_theme_1;
    public static int hourglassTheme2 = com.privitra.chessclock.R.drawable.hourglass_theme_2;
    public static int hourglassTheme3 = com.privitra.chessclock.R.drawable.hourglass_theme_3;
    public static int hourglassTheme4 = com.privitra.chessclock.R.drawable.hourglass_theme_4;
    public static int hourglassTheme5 = com.privitra.chessclock.R.drawable.hourglass_theme_5;
    /**
     * icChecked and icUnchecked are separate entries from ic_select_all and ic_deselect_all below;
     * similar meaning in the names does not make their values equal.
     */
    public static int icChecked = com.privitra.chessclock.R.drawable.ic_checked;
    /**
     * icFavoriteOff and icFavoriteOn read ic_favorite_off and ic_favorite_on, distinct from
     * ic_favorite_unselected and ic_favorite_selected, which bind other R entries.
     */
    public static int icFavoriteOff = com.privitra.chessclock.R.drawable.ic_favorite_off;
    public static int icFavoriteOn = com.privitra.chessclock.R.drawable.ic_favorite_on;
    public static int icPause = com.privitra.chessclock.R.drawable.ic_pause;
    public static int icPlay = com.privitra.chessclock.R.drawable.ic_play;
    public static int icUnchecked = com.privitra.chessclock.R.drawable.ic_unchecked;
    /**
     * Through shape_theme_unselected, field names copy the R names exactly, underscores included;
     * the theme and tpm fields after that return to camel case.
     */
    public static int ic_classic = com.privitra.chessclock.R.drawable.ic_classic;
    public static int ic_countdown = com.privitra.chessclock.R.drawable.ic_countdown;
    public static int ic_delay = com.privitra.chessclock.R.drawable.ic_delay;
    public static int ic_deselect_all = com.privitra.chessclock.R.drawable.ic_deselect_all;
    public static int ic_favorite_selected = com.privitra.chessclock.R.drawable.ic_favorite_selected;
    public static int ic_favorite_unselected = com.privitra.chessclock.R.drawable.ic_favorite_unselected;
    /**
     * Style suffixes run 0 through 4 for each of first, second, third and fourth mode, so a
     * zero-based style index n maps straight to suffix n, unlike the theme fields numbered from 1.
     */
    public static int ic_first_mode_style_0 = com.privitra.chessclock.R.drawable.ic_first_mode_style_0;
    public static int ic_first_mode_style_1 = com.privitra.chessclock.R.drawable.ic_first_mode_style_1;
    public static int ic_first_mode_style_2 = com.privitra.chessclock.R.drawable.ic_first_mode_style_2;
    public static int ic_first_mode_style_3 = com.privitra.chessclock.R.drawable.ic_first_mode_style_3;
    public static int ic_first_mode_style_4 = com.privitra.chessclock.R.drawable.ic_first_mode_style_4;
    public static int ic_fourth_mode_style_0 = com.privitra.chessclock.R.drawable.ic_fourth_mode_style_0;
    public static int ic_fourth_mode_style_1 = com.privitra.chessclock.R.drawable.ic_fourth_mode_style_1;
    public static int ic_fourth_mode_style_2 = com.privitra.chessclock.R.drawable.ic_fourth_mode_style_2;
    public static int ic_fourth_mode_style_3 = com.privitra.chessclock.R.drawable.ic_fourth_mode_style_3;
    public static int ic_fourth_mode_style_4 = com.privitra.chessclock.R.drawable.ic_fourth_mode_style_4;
    public static int ic_second_mode_style_0 = com.privitra.chessclock.R.drawable.ic_second_mode_style_0;
    public static int ic_second_mode_style_1 = com.privitra.chessclock.R.drawable.ic_second_mode_style_1;
    public static int ic_second_mode_style_2 = com.privitra.chessclock.R.drawable.ic_second_mode_style_2;
    public static int ic_second_mode_style_3 = com.privitra.chessclock.R.drawable.ic_second_mode_style_3;
    public static int ic_second_mode_style_4 = com.privitra.chessclock.R.drawable.ic_second_mode_style_4;
    public static int ic_select_all = com.privitra.chessclock.R.drawable.ic_select_all;
    public static int ic_state = com.privitra.chessclock.R.drawable.ic_state;
    public static int ic_third_mode_style_0 = com.privitra.chessclock.R.drawable.ic_third_mode_style_0;
    public static int ic_third_mode_style_1 = com.privitra.chessclock.R.drawable.ic_third_mode_style_1;
    public static int ic_third_mode_style_2 = com.privitra.chessclock.R.drawable.ic_third_mode_style_2;
    public static int ic_third_mode_style_3 = com.privitra.chessclock.R.drawable.ic_third_mode_style_3;
    public static int ic_third_mode_style_4 = com.privitra.chessclock.R.drawable.ic_third_mode_style_4;
    public static int notification_icon = com.privitra.chessclock.R.drawable.notification_icon;
    /**
     * shape_theme_selected and bgThemeSelected bind different R entries, shape_theme_selected and
     * bg_theme_selected, so they can hold different ids.
     */
    public static int shape_theme_selected = com.privitra.chessclock.R.drawable.shape_theme_selected;
    public static int shape_theme_unselected = com.privitra.chessclock.R.drawable.shape_theme_unselected;
    public static int themeOneActive = com.privitra.chessclock.R.drawable.theme_one_active;
    public static int themeOneInactive = com.privitra.chessclock.R.drawable.theme_one_inactive;
    public static int themeThreeActive = com.privitra.chessclock.R.drawable.theme_three_active;
    public static int themeThreeInactive = com.privitra.chessclock.R.drawable.theme_three_inactive;
    public static int tpmModeIcon = com.privitra.chessclock.R.drawable.tpm_mode_icon;
    public static int tpmTheme1 = com.privitra.chessclock.R.drawable.tpm_theme_1;
    public static int tpmTheme2 = com.privitra.chessclock.R.drawable.tpm_theme_2;
    public static int tpmTheme3 = com.privitra.chessclock.R.drawable.tpm_theme_3;
    public static int tpmTheme4 = com.privitra.chessclock.R.drawable.tpm_theme_4;
    /**
     * Being last, this initializer runs after all others in the class, since static fields are set
     * in declaration order during one initialization.
     */
    public static int tpmTheme5 = com.privitra.chessclock.R.drawable.tpm_theme_5;
}
