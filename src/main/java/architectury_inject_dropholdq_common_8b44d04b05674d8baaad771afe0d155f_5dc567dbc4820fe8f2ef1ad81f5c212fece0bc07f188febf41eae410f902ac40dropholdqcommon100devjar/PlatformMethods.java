/*
 * Reports which mod loader this build targets; getCurrentTarget always returns the same fixed
 * loader name.
 */
package architectury_inject_dropholdq_common_8b44d04b05674d8baaad771afe0d155f_5dc567dbc4820fe8f2ef1ad81f5c212fece0bc07f188febf41eae410f902ac40dropholdqcommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
