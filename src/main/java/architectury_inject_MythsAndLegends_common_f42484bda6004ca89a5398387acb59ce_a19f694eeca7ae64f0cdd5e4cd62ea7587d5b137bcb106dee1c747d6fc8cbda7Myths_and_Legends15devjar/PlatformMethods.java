/*
 * Reports the loader this build targets by returning the fixed string "forge" to every caller.
 */
package architectury_inject_MythsAndLegends_common_f42484bda6004ca89a5398387acb59ce_a19f694eeca7ae64f0cdd5e4cd62ea7587d5b137bcb106dee1c747d6fc8cbda7Myths_and_Legends15devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
