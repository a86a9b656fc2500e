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

    /**
     * The readable names the code uses, set from the generated R. tick, bell and chime are the
     * settings' previews of Sound 1, 2 and 3, so they are the sounds the clocks play.
     */
    public static int bell = com.privitra.chessclock.R.raw.sound2;
    public static int chime = com.privitra.chessclock.R.raw.sound3;
    public static int tick = com.privitra.chessclock.R.raw.sound1;
}
