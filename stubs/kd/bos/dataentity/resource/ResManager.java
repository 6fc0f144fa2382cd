// Stand-in for the platform class kd.bos.dataentity.resource.ResManager: no translations, the text itself.
package kd.bos.dataentity.resource;

public class ResManager {
    private ResManager() {
    }

    public static String loadKDString(String text, String resId, String project) {
        return text;
    }
}
