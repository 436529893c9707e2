// Stand-in for the JPush SDK: only the members this app calls. It does no networking; it
// records the last alias binding (alias and sequence) so the login/logout behaviour can be checked.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String alias;
    private static volatile int sequence = -1;
    private static volatile boolean initialized;
    private static volatile boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
    }

    /** Binds the push alias (recorded only). */
    public static void setAlias(Context context, int seq, String newAlias) {
        sequence = seq;
        alias = newAlias;
    }

    /** Removes the push alias (recorded only). */
    public static void deleteAlias(Context context, int seq) {
        sequence = seq;
        alias = null;
    }

    /** The alias currently bound, or null after deleteAlias / before any setAlias. */
    public static String getAlias() {
        return alias;
    }

    /** Sequence number of the last setAlias/deleteAlias call, -1 before any. */
    public static int getSequence() {
        return sequence;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
