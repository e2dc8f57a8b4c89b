package android.os;

/**
 * Seen only by RxJava's platform probe on the system class loader (where android-all's Build cannot
 * initialize); inside Robolectric's sandbox the real class is served.
 */
public class Build {
    public static class VERSION {
        public static final int SDK_INT = Integer.valueOf(0);
    }
}
