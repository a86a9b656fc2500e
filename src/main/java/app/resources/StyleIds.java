package app.resources;

/**
 * Style resource ids.
 */
public abstract class StyleIds {
    /**
     * The four style ids are consecutive, from 2131886084 to 2131886087, in name order.
     */
    public static int a = 2131886084;
    public static int b = 2131886085;
    public static int c = 2131886086;
    public static int d = 2131886087;
}
