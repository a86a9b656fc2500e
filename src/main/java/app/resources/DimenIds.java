package app.resources;

/**
 * Dimension resource ids.
 */
public abstract class DimenIds {
    /**
     * Dimension ids use their own range, 2131165986 to 2131166004. A value here never equals an id
     * from another class.
     */
    public static int a = 2131165986;
    public static int b = 2131166004;

    /**
     * The readable names the code uses, set from the generated R.
     */
    public static int adMinHeight = com.privitra.chessclock.R.dimen.adMinHeight;
    public static int bottomBarHeight = com.privitra.chessclock.R.dimen.bottomBarHeight;
}
