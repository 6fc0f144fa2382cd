/*
 * Exercises FileUtils against the in-memory platform classes. A browser upload is imitated by
 * putting fixed bytes into the temp file cache. Each test then checks where FileUtils stored them,
 * which records, cache entries or mappings it left, and which errors it raises. The stores are
 * static and shared by all tests, so each test uses its own bill id or form. setUp fixes the
 * tenant and account for the thread, and with them the prefix every stored url must start with.
 */
package kd.imsc.dmw.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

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

public class FileUtilsTest {
    /**
     * Eight bytes of CSV; uploads must keep them byte for byte and report this length as the size.
     */
    private static final byte[] CONTENT = "a,b\n1,2\n".getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String prefix;

    @Before
    public void setUp() {
        RequestContext.get().setTenantId("t1");
        RequestContext.get().setAccountId("a1");
        // Tenant, account, then the current year and month as six digits, the start expected of
        // every stored url.
        prefix = "/t1/a1/" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM")) + "/";
    }

    /**
     * Imitates a browser upload: caches CONTENT under the file name for 600 seconds and returns
     * the temp url that the FileUtils methods take.
     */
    private static String browserUpload(String fileName) throws IOException {
        return CacheFactory.getCommonCacheFactory().getTempFileCache()
                .saveAsUrl(fileName, new ByteArrayInputStream(CONTENT), 600);
    }

    /**
     * Reads back what the attachment file service holds at the url; the stub throws for a path
     * nothing was stored at.
     */
    private static byte[] stored(String url) throws IOException {
        return IOUtils.toByteArray(FileServiceFactory.getAttachmentFileService().getInputStream(url));
    }

    @Test
    public void uploadFileByTempUrlStoresTheFileAndSavesItsRecord() throws IOException {
        List<DynamicObject> saved = FileUtils.uploadFileByTempUrl(DmwProjectdetail.P_name, 1L,
                DmwProjectdetail.EF_file, browserUpload("data.csv"), "dataupload");

        DynamicObject record = saved.get(0);
        // The folder argument becomes a path segment after the prefix, followed by the uploaded
        // file name.
        assertEquals(prefix + "dataupload/data.csv", record.get("url"));
        assertArrayEquals(CONTENT, stored((String) record.get("url")));
        assertEquals("data.csv", record.get("name"));
        // The cast makes the expected value a Long; a bare int would box to Integer and never
        // equal the stored Long.
        assertEquals((long) CONTENT.length, record.get("size"));
        assertEquals("csv", record.get("type"));
    }

    @Test
    public void uploadFilePanelKeepsTwoUploadsOfTheSameName() throws IOException {
        FileUtils.uploadFilePanel(DmwDataReporting.P_name, 2L, "attachmentpanelap", browserUpload("same.csv"), "report");
        FileUtils.uploadFilePanel(DmwDataReporting.P_name, 2L, "attachmentpanelap", browserUpload("same.csv"), "report");

        List<Map<String, Object>> panel = AttachmentServiceHelper.getAttachments(DmwDataReporting.P_name, 2L,
                "attachmentpanelap");
        // No other test uses bill 2, so the two uploads make up the whole panel.
        assertEquals(2, panel.size());
        String first = (String) panel.get(0).get("url");
        assertNotEquals(first, panel.get(1).get("url"));
        // Each upload gets its own folder of 32 lowercase hex digits before the file name, which
        // is how two files of one name keep separate urls.
        assertTrue(first, first.matches(prefix + "report/[0-9a-f]{32}/same\\.csv"));
        assertArrayEquals(CONTENT, stored(first));
    }

    @Test
    public void getCacheContentFromTempUrlReadsTheCachedFileOrFails() throws IOException {
        TempFileCacheDownloadable.Content content = FileUtils.getCacheContentFromTempUrl(browserUpload("c.csv"));
        assertEquals("c.csv", content.getFilename());
        assertEquals(CONTENT.length, content.getLength());
        assertArrayEquals(CONTENT, IOUtils.toByteArray(content.getInputStream()));

        // An empty temp url and one that cannot be parsed fail with different messages.
        assertEquals("临时文件url为空！",
                assertThrows(DmwBizException.class, () -> FileUtils.getCacheContentFromTempUrl("")).getMessage());
        assertTrue(assertThrows(DmwBizException.class, () -> FileUtils.getCacheContentFromTempUrl("not a url"))
                .getMessage().startsWith("临时文件url解析失败"));
    }

    @Test
    public void copyFileByUrlCopiesUnderReportImportOrFails() throws IOException {
        String url = (String) FileUtils.uploadFileByTempUrl(DmwProjectdetail.P_name, 3L, DmwProjectdetail.EF_file,
                browserUpload("orig.csv"), "dataupload").get(0).get("url");

        String copy = FileUtils.copyFileByUrl(url, "copy.csv");
        // The copy goes under report_import with the new name, not beside the source.
        assertEquals(prefix + "report_import/copy.csv", copy);
        assertArrayEquals(CONTENT, stored(copy));

        // A source path nothing was stored at must come out as DmwBizException, not as the stub's
        // own exception.
        assertTrue(assertThrows(DmwBizException.class, () -> FileUtils.copyFileByUrl("/nothing/here.csv", "x.csv"))
                .getMessage().startsWith("上传文件失败"));
    }

    @Test
    public void addDownloadPermissionPutsTheEntryInTheFormRegion() throws IOException {
        String tempUrl = browserUpload("p.csv");
        FileUtils.addDownloadPermission("dmw_perm_form", tempUrl, "app1");

        String entry = CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache("dmw_perm_form")
                .get("TempFileCheckId:" + UrlUtil.getParam(tempUrl, "id"));
        assertTrue(entry, entry.contains("\"entityNum\":\"dmw_perm_form\""));
        assertTrue(entry, entry.contains("\"appId\":\"app1\""));
        // The JSON entry carries the form, the app id and a fixed permission item id.
        assertTrue(entry, entry.contains("\"permissionItemId\":\"47150e89000000ac\""));
    }

    @Test
    public void syncWriteFileBillMappingWritesTheMappingForTheBill() {
        // No other test uses bill "77", so exactly one mapping is expected.
        FileUtils.syncWriteFileBillMapping("m.csv", "app1", "/t1/a1/m.csv", DmwProjectdetail.P_name,
                DmwProjectdetail.EF_file, "77", null, 5L);

        List<AttachmentInfo> mappings = BillFileMappingWriter.getMappings(DmwProjectdetail.P_name, "77");
        assertEquals(1, mappings.size());
        assertEquals("m.csv", mappings.get(0).getFileName());
        assertEquals("/t1/a1/m.csv", mappings.get(0).getDownloadUrl());
        assertEquals(5L, mappings.get(0).getAttPkId());
    }

    @Test
    public void localFolderHelpers() throws IOException {
        // Local folders are expected in a fixed subfolder of the user's home.
        String home = System.getProperty("user.home") + File.separator + "KINGDEEDOWNLOAD" + File.separator;
        String first = FileUtils.generateLocalPath();
        assertTrue(first, first.startsWith(home));
        assertNotEquals(first, FileUtils.generateLocalPath());
        // A "../" step becomes "#", so the result holds no parent step.
        assertEquals("/tmp/#etc", FileUtils.checkFilePath("/tmp/../etc"));

        // Both a and b are missing, so this also checks that parent folders get created.
        File dir = FileUtils.checkAndCreateDir(new File(folder.getRoot(), "a/b").getPath());
        assertTrue(dir.isDirectory());
        File file = new File(dir, "f.csv");
        FileUtils.copyInputStreamToFile(new ByteArrayInputStream(CONTENT), file);
        assertArrayEquals(CONTENT, Files.readAllBytes(file.toPath()));
        assertTrue(FileUtils.isFileExistWithFilePath(file.getPath()));
        assertFalse(FileUtils.isFileExistWithFilePath(new File(dir, "none").getPath()));
        assertFalse(FileUtils.isFileExistWithFilePath(""));

        File temp = FileUtils.createTempDir("dmw");
        assertTrue(temp.isDirectory());
        // Deleting succeeds only for an empty directory, so this also checks it was created empty,
        // and it removes it again.
        assertTrue(temp.delete());
    }

    @Test
    public void smallRules() {
        // A url with a path query parameter yields that parameter, and a bare path comes back
        // unchanged.
        assertEquals("/a/b.csv", FileUtils.checkUrl("http://host/download?path=/a/b.csv"));
        assertEquals("/a/b.csv", FileUtils.checkUrl("/a/b.csv"));

        assertTrue(FileUtils.isFileZipFormatWithFileName("a.zip"));
        assertTrue(FileUtils.isFileZipFormatWithFileName("a.ZIP"));
        assertFalse(FileUtils.isFileZipFormatWithFileName("a.csv"));
        // The extension check ignores case, and null gives false rather than an error.
        assertFalse(FileUtils.isFileZipFormatWithFileName(null));

        // In these cases the second argument caps the result: 10 with a limit of 60 gives 13,
        // while 10, 12 and 20 with a limit of 12 all give 12.
        assertEquals(13, FileUtils.getDynamicSleepSecond(10, 60));
        assertEquals(12, FileUtils.getDynamicSleepSecond(10, 12));
        assertEquals(12, FileUtils.getDynamicSleepSecond(12, 12));
        assertEquals(12, FileUtils.getDynamicSleepSecond(20, 12));

        assertTrue(FileUtils.getExceptionDetailInfo(new IllegalStateException("boom"))
                .startsWith("java.lang.IllegalStateException: boom"));
        // A null exception gives a fixed text instead of failing.
        assertEquals("exception is null", FileUtils.getExceptionDetailInfo(null));
    }
}
