/*
 * Feeds each file named on the command line through the upload, copy, permission, mapping and
 * local-download helpers of FileUtils, then prints what each step left behind, read back through
 * the same platform classes. Each file first goes into the temp file cache. Its temp url is the
 * input of the upload, panel and permission steps. The stored url from the first upload then
 * drives the copy, the bill mapping and the local download.
 */
package kd.imsc.dmw.example;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;

import kd.bos.attachment.util.BillFileMappingWriter;
import kd.bos.cache.CacheFactory;
import kd.bos.cache.tempfile.TempFileCacheDownloadable;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.form.control.UrlUtil;
import kd.bos.mservice.attachment.AttachmentInfo;
import kd.bos.servicehelper.AttachmentServiceHelper;
import kd.imsc.dmw.common.pagemodel.DmwDataReporting;
import kd.imsc.dmw.common.pagemodel.DmwProjectdetail;
import kd.imsc.dmw.errorcode.DmwBizException;
import kd.imsc.dmw.utils.FileUtils;

/**
 * Runs the file utilities on local files, with the stand-ins in stubs/ playing the platform's part.
 * Usage: FileUtilsExample FILE...
 */
public class FileUtilsExample {
    /**
     * App id handed to the permission and mapping steps.
     */
    private static final String APP_ID = "dmw";

    public static void main(String[] args) throws Exception {
        // The platform's part: the request's tenant and account, and each file uploaded by a browser.
        RequestContext.get().setTenantId("tenant1");
        RequestContext.get().setAccountId("account1");
        TempFileCacheDownloadable tempFiles = CacheFactory.getCommonCacheFactory().getTempFileCache();
        // Incremented before use, so the first file gets bill 1001 and each file its own bill,
        // which keeps the panel and mapping listings per file.
        long billId = 1000;
        for (String path : args) {
            File file = new File(path);
            byte[] original = Files.readAllBytes(file.toPath());
            String tempUrl;
            try (InputStream in = new FileInputStream(file)) {
                // Caches the bytes under the file name for 600 seconds; the steps below read them
                // through this url.
                tempUrl = tempFiles.saveAsUrl(file.getName(), in, 600);
            }
            billId++;
            System.out.println("== " + path + ", temp url " + tempUrl);

            // Only the first saved record is read; its url is where the file now lives and feeds
            // the copy, mapping and download steps.
            List<DynamicObject> saved = FileUtils.uploadFileByTempUrl(DmwProjectdetail.P_name, billId,
                    DmwProjectdetail.EF_file, tempUrl, "dataupload");
            DynamicObject record = saved.get(0);
            String url = (String) record.get("url");
            System.out.println("uploadFileByTempUrl: name " + record.get("name") + ", url " + url
                    + ", size " + record.get("size") + ", type " + record.get("type"));

            FileUtils.uploadFilePanel(DmwDataReporting.P_name, billId, "attachmentpanelap", tempUrl, "report");
            for (Map<String, Object> attachment : AttachmentServiceHelper.getAttachments(DmwDataReporting.P_name,
                    billId, "attachmentpanelap")) {
                System.out.println("uploadFilePanel: " + attachment.get("name") + " at " + attachment.get("url"));
            }

            // The copy's stored bytes are compared with the file as read from disk at the start.
            String copyUrl = FileUtils.copyFileByUrl(url, "copy-" + file.getName());
            byte[] copied = IOUtils.toByteArray(FileServiceFactory.getAttachmentFileService().getInputStream(copyUrl));
            System.out.println("copyFileByUrl: " + copyUrl + ", same bytes: " + Arrays.equals(original, copied));

            FileUtils.addDownloadPermission(DmwProjectdetail.P_name, tempUrl, APP_ID);
            // The entry sits in the cache region named by the form id, keyed by the id parameter
            // of the temp url.
            String permission = CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache(DmwProjectdetail.P_name)
                    .get("TempFileCheckId:" + UrlUtil.getParam(tempUrl, "id"));
            System.out.println("addDownloadPermission: " + permission);

            // The bill id goes in as a string with no entry id, along with the attachment record's
            // id, so the lookup below by form and bill finds it.
            FileUtils.syncWriteFileBillMapping(file.getName(), APP_ID, url, DmwProjectdetail.P_name,
                    DmwProjectdetail.EF_file, String.valueOf(billId), null, (Long) record.get("id"));
            for (AttachmentInfo mapping : BillFileMappingWriter.getMappings(DmwProjectdetail.P_name, String.valueOf(billId))) {
                System.out.println("syncWriteFileBillMapping: file " + mapping.getFileName() + " (id "
                        + mapping.getAttPkId() + ") at " + mapping.getDownloadUrl());
            }

            // generateLocalPath gives a new folder under the user's home, and checkAndCreateDir
            // creates it before the stored file is written into it.
            File dir = FileUtils.checkAndCreateDir(FileUtils.generateLocalPath());
            File local = new File(dir, file.getName());
            FileUtils.copyInputStreamToFile(FileServiceFactory.getAttachmentFileService().getInputStream(url), local);
            System.out.println("local download: " + local + ", exists: " + FileUtils.isFileExistWithFilePath(local.getPath()));
        }
        // An empty temp url is rejected with a DmwBizException, whose message is printed.
        try {
            FileUtils.getCacheContentFromTempUrl("");
        } catch (DmwBizException e) {
            System.out.println("getCacheContentFromTempUrl(\"\"): " + e.getMessage());
        }
    }
}
