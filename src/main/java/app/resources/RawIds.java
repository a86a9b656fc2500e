/*
 * Holds the raw sound resource ids in static fields. The fields are not final, so any assignment
 * changes what every later reader gets.
 */
package app.resources;

import com.privitra.chessclock.R;

/**
 * Raw sound resource ids: the three background sounds the settings offer, and the tap sound.
 */
public abstract class RawIds {
    public static int sound1 = R.raw.sound1;
    public static int sound2 = R.raw.sound2;
    public static int sound3 = R.raw.sound3;
    public static int tapSound = R.raw.tap_sound;
}
