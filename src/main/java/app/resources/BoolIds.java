package app.resources;

/**
 * Boolean resource ids.
 */
public abstract class BoolIds {
    /**
     * This is the only boolean id. It sits in a range used by no other class.
     */
    public static int a = 2131296257;
}
