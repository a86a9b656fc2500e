package app.resources;

/**
 * Color resource ids.
 */
public abstract class ColorIds {
    /**
     * Color ids rise from a through h, from 2131099707 up to 2131100487. No other resource class
     * uses this range.
     */
    public static int a = 2131099707;
    public static int b = 2131099731;
    public static int c = 2131099733;
    public static int d = 2131099780;
    public static int e = 2131099783;
    public static int f = 2131099792;
    /**
     * The step from f to g is 682, the largest gap in this class.
     */
    public static int g = 2131100474;
    public static int h = 2131100487;
}
