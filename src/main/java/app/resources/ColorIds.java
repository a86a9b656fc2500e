/*
 * Supplies color resource ids as int fields: eight single-letter fields hold fixed literals, and
 * the readable fields copy their values from R entries of the same name at class initialization.
 * None is final, so reads occur at run time and any class may reassign a value.
 */
package app.resources;

/**
 * Color resource ids.
 */
public abstract class ColorIds {
    public static int a = 2131099707;
    public static int b = 2131099731;
    public static int c = 2131099733;
    public static int d = 2131099780;
    public static int e = 2131099783;
    public static int f = 2131099792;
    public static int g = 2131100474;
    public static int h = 2131100487;

    /**
     * The readable names the code uses, set from the generated R.
     */
    public static int colorLoser = com.privitra.chessclock.R.color.colorLoser;
    public static int colorWinType = com.privitra.chessclock.R.color.colorWinType;
    public static int colorWinner = com.privitra.chessclock.R.color.colorWinner;
    /**
     * loserColor, winTypeColor and winnerColor bind R entries distinct from colorLoser,
     * colorWinType and colorWinner, so their values may differ.
     */
    public static int loserColor = com.privitra.chessclock.R.color.loserColor;
    public static int notification_accent = com.privitra.chessclock.R.color.notification_accent;
    public static int winTypeColor = com.privitra.chessclock.R.color.winTypeColor;
    public static int winnerColor = com.privitra.chessclock.R.color.winnerColor;
    public static int winner_name = com.privitra.chessclock.R.color.winner_name;
    public static int winner_note = com.privitra.chessclock.R.color.winner_note;
    public static int winner_title = com.privitra.chessclock.R.color.winner_title;
}
