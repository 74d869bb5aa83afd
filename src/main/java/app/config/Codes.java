/*
 * Shared integer code constants; CODE_NONE is 0.
 */
package app.config;

public class Codes {
    public static final int CODE_NONE = 0;
}
