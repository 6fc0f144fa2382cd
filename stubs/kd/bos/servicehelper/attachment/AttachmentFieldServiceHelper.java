// Stand-in for the platform class kd.bos.servicehelper.attachment.AttachmentFieldServiceHelper.
package kd.bos.servicehelper.attachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DB;

public class AttachmentFieldServiceHelper {
    private AttachmentFieldServiceHelper() {
    }

    /** Saves one attachment record for each map, with a new id and the map's values, and returns them. */
    public static List<DynamicObject> saveAttachments(String formId, String appId, List<Map<String, Object>> attachments) {
        List<DynamicObject> saved = new ArrayList<>(attachments.size());
        for (Map<String, Object> attachment : attachments) {
            DynamicObject record = new DynamicObject();
            record.set("id", DB.genGlobalLongId());
            attachment.forEach(record::set);
            saved.add(record);
        }
        return saved;
    }
}
