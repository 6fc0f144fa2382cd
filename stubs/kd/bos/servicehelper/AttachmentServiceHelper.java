// Stand-in for the platform class kd.bos.servicehelper.AttachmentServiceHelper: bills' attachment panels in memory.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AttachmentServiceHelper {
    private static final Map<String, List<Map<String, Object>>> PANELS = new ConcurrentHashMap<>();

    private AttachmentServiceHelper() {
    }

    /** Adds the attachments to the panel attachKey of the bill pkId of form formId. */
    public static void upload(String formId, Object pkId, String attachKey, List<Map<String, Object>> attachments) {
        PANELS.computeIfAbsent(panelKey(formId, pkId, attachKey), key -> new CopyOnWriteArrayList<>()).addAll(attachments);
    }

    /** Host side: the attachments on that panel of that bill. */
    public static List<Map<String, Object>> getAttachments(String formId, Object pkId, String attachKey) {
        return new ArrayList<>(PANELS.getOrDefault(panelKey(formId, pkId, attachKey), new ArrayList<>()));
    }

    private static String panelKey(String formId, Object pkId, String attachKey) {
        return formId + "/" + pkId + "/" + attachKey;
    }
}
