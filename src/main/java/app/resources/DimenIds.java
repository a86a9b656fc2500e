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
}
