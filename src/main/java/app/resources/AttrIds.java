/*
 * Holds four fixed int attribute ids in public, non-final static fields.
 */
package app.resources;

/**
 * Attribute resource ids.
 */
public abstract class AttrIds {
    public static int a = 2130771998;
    public static int b = 2130772000;
    public static int c = 2130772004;
    public static int d = 2130772032;
}
