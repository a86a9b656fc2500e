package app.resources;

import android.graphics.Typeface;

/**
 * Font styles.
 */
public abstract class FontIds {
    /**
     * A Typeface style, for StyleSpan: the winner screen's short note is set in italics.
     */
    public static int winner_note_font = Typeface.ITALIC;
}
