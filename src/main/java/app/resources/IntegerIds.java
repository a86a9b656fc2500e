package app.resources;

/**
 * Integer resource ids.
 */
public abstract class IntegerIds {
    /**
     * This is the only integer id. It sits in a range used by no other class.
     */
    public static int a = 2131755009;

    /**
     * The readable names the code uses, set from the generated R.
     */
    public static int notification_icon = com.privitra.chessclock.R.drawable.notification_icon;
}
