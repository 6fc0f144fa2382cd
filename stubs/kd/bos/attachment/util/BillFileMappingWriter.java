// Stand-in for the platform class kd.bos.attachment.util.BillFileMappingWriter: file-to-bill mappings in memory.
package kd.bos.attachment.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import kd.bos.mservice.attachment.AttachmentInfo;

public class BillFileMappingWriter {
    private static final List<AttachmentInfo> MAPPINGS = new CopyOnWriteArrayList<>();

    private BillFileMappingWriter() {
    }

    public static void syncWriteFileBillMapping(List<AttachmentInfo> infos) {
        MAPPINGS.addAll(infos);
    }

    /** Host side: the mappings written for that bill. */
    public static List<AttachmentInfo> getMappings(String entityNum, String billPkId) {
        return MAPPINGS.stream()
                .filter(info -> entityNum.equals(info.getEntityNum()) && billPkId.equals(info.getBillPkId()))
                .collect(Collectors.toList());
    }
}
