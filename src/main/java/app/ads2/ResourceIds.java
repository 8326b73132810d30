/*
 * Holds a one-element static int array filled in the static initializer.
 */
package app.ads2;

public final class ResourceIds {
    public static final int[] ids;

    static {
        ids = new int[] {2130969049};
    }
}
