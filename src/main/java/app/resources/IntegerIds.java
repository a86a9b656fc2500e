package app.resources;

/**
 * Integer resource ids.
 */
public abstract class IntegerIds {
    /**
     * This is the only integer id. It sits in a range used by no other class.
     */
    public static int a = 2131755009;
}
