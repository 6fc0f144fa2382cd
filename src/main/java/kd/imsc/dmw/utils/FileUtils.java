/*
 * Static helpers for moving files between the platform's temporary-file cache, the attachment file
 * service and local disk. uploadFileByTempUrl and uploadFilePanel resolve a temp URL through
 * getCacheContentFromTempUrl, upload its stream under a path from getUploadPrefixPath, then
 * describe the stored file with createUploadFileMap before passing it to an attachment service
 * helper. The upload path uses the tenant and account of the current RequestContext. Parse and
 * upload failures are rethrown as DmwBizException with a localized message; the remaining helpers
 * build paths, test names and copy streams.
 */
package kd.imsc.dmw.utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kd.bos.attachment.util.BillFileMappingWriter;
import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.cache.tempfile.TempFileCacheDownloadable;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.db.DB;
import kd.bos.fileservice.FileItem;
import kd.bos.fileservice.FileService;
import kd.bos.fileservice.FileServiceFactory;
import kd.bos.form.control.UrlUtil;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.mservice.attachment.AttachmentInfo;
import kd.bos.mservice.attachment.AttachmentType;
import kd.bos.mservice.attachment.FieldType;
import kd.bos.servicehelper.AttachmentServiceHelper;
import kd.bos.servicehelper.attachment.AttachmentFieldServiceHelper;
import kd.imsc.dmw.errorcode.DmwBizException;

/**
 * 通用文件处理工具类
 */
public class FileUtils {
    /**
     * Used only by createUploadFileMap to log each generated uid.
     */
    private static final Log logger = LogFactory.getLog(FileUtils.class);

    /**
     * Private constructor, so the class is only used through its static methods.
     */
    private FileUtils() {
    }


    /**
     * 同步写文件和单据的映射关系
     *
     * @param fileName       文件名称
     * @param appId          appId
     * @param downloadUrl    文件下载地址
     * @param entityNumber   实体number
     * @param attKey         附件Key
     * @param billPkId       单据id
     * @param billEntryPkId  分录id
     * @param attPkId        文件id
     */
    public static void syncWriteFileBillMapping(String fileName, String appId, String downloadUrl,
                                                String entityNumber, String attKey, String billPkId, String billEntryPkId,
                                                long attPkId) {
        // 写文件的映射关系
        List<AttachmentInfo> infos = new ArrayList<>(1);
        // Only one AttachmentInfo is built per call; attKey fills both the attachment key and the
        // field key, the write-mapping flag is set, and client and field type are fixed to web and
        // the attachment panel.
        AttachmentInfo attachmentInfo = new AttachmentInfo();
        attachmentInfo.setAttSourceType(AttachmentType.attachmentfield);
        attachmentInfo.setEntityNum(entityNumber);
        attachmentInfo.setAttKey(attKey);
        attachmentInfo.setAttPkId(attPkId);
        attachmentInfo.setFieldKey(attKey);
        attachmentInfo.setBillPkId(billPkId);
        attachmentInfo.setBillEntryPkId(billEntryPkId);
        attachmentInfo.setFileName(fileName);
        attachmentInfo.setDownloadUrl(downloadUrl);
        attachmentInfo.setAppId(appId);
        attachmentInfo.setWriteMapping(true);
        attachmentInfo.setClient("web");
        attachmentInfo.setFieldType(FieldType.AttachmentPanel);
        infos.add(attachmentInfo);
        BillFileMappingWriter.syncWriteFileBillMapping(infos);
    }

    /**
     * 添加下载权限
     *
     * @param formId 实体编码
     * @param urls   文件下载路径
     * @param appId  应用Id
     */
    public static void addDownloadPermission(String formId, String urls, String appId) {
        // The temp file id is the id query parameter of the download URL and forms the cache key
        // TempFileCheckId:<id>.
        String tempFileId = UrlUtil.getParam(urls, "id");
        //（应用id，动态实体编码，实体管理权限）
        Map<String, Object> refEntitiyMap = new HashMap<>(3);
        refEntitiyMap.put("entityNum", formId);
        refEntitiyMap.put("appId", appId);
        // A fixed permission item id, stored with the entity number and app id; the map is
        // serialized to JSON as the cache value.
        refEntitiyMap.put("permissionItemId", "47150e89000000ac");
        // 给临时文件添加下载权限
        DistributeSessionlessCache redisCache = CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache(formId);
        redisCache.put("TempFileCheckId:" + tempFileId, SerializationUtils.toJsonString(refEntitiyMap), 600);
    }

    /**
     * 获取服务器上传文件路径（租户ID，账套ID，月）
     *
     * @return 上传路径前缀
     */
    public static String getUploadPrefixPath() {
        // Month folder in yyyyMM form, giving a prefix such as /<tenantId>/<accountId>/<yyyyMM>
        // with / between the parts.
        String date = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
        String tenantId = RequestContext.get().getTenantId();
        String accountId = RequestContext.get().getAccountId();
        return String.format("/%s/%s/%s", tenantId, accountId, date);
    }

    /**
     * 通过下载地址TempUrl 获取缓存的的文件
     *
     * @param url Temp Url
     * @return 临时文件下载对象 (InputStream ,Filename,Length)
     */
    public static TempFileCacheDownloadable.Content getCacheContentFromTempUrl(String url) {
        // A null or empty url fails with a localized message before any cache lookup or URL
        // parsing.
        if (StringUtils.isEmpty(url)) {
            String msgTpl = ResManager.loadKDString("临时文件url为空！", "FileUtils_0", "imsc-dmw-common");
            throw new DmwBizException(msgTpl);
        }
        TempFileCacheDownloadable downLoad = (TempFileCacheDownloadable) CacheFactory.getCommonCacheFactory().getTempFileCache();
        String[] queryParams;
        try {
            // Only the query string is used, split into name=value pairs on &; a malformed URL is
            // wrapped in DmwBizException.
            queryParams = new URL(url).getQuery().split("&");
        } catch (MalformedURLException e) {
            String msgTpl = ResManager.loadKDString("临时文件url解析失败。%s", "FileUtils_1", "imsc-dmw-common");
            throw new DmwBizException(msgTpl, e);
        }
        // For ?configKey=k1&id=f9 the map holds configKey=k1 and id=f9; a repeated name keeps its
        // last value.
        Map<String, String> downloadFileParams = new HashMap<>(queryParams.length);
        for (String queryParam : queryParams) {
            String[] p = queryParam.split("=");
            downloadFileParams.put(p[0], p[1]);
        }
        // configKey and id together locate the cached content, which carries the stream, file name
        // and length.
        return downLoad.get(downloadFileParams.get("configKey"), downloadFileParams.get("id"));
    }

    /**
     * 通过临时文件DownloadUrl 上传并保存附件
     *
     * @param formId       实体编码
     * @param pkId         实体Id
     * @param attachKey    上传的附件字段
     * @param tempUrl      临时文件下载地址
     * @param uploadPath   自定义上传路径
     * @return 保存后的附件信息
     */
    public static List<DynamicObject> uploadFileByTempUrl(String formId, Object pkId, String attachKey, String tempUrl
            , String uploadPath) {
        // The temp URL is resolved first, so a bad URL throws before anything is uploaded.
        TempFileCacheDownloadable.Content cacheContentFromTempUrl = getCacheContentFromTempUrl(tempUrl);
        int length = cacheContentFromTempUrl.getLength();
        String fileName = cacheContentFromTempUrl.getFilename();
        // The path is prefix, caller folder, then file name, e.g.
        // /<tenant>/<account>/<yyyyMM>/imp/a.xlsx where the separator is /.
        uploadPath = getUploadPrefixPath() + File.separator + uploadPath + File.separator + fileName;
        String realUrl;
        FileService fs = FileServiceFactory.getAttachmentFileService();
        // try-with-resources closes the cached stream even when the upload fails; any exception
        // becomes DmwBizException.
        try (InputStream in = cacheContentFromTempUrl.getInputStream()) {
            FileItem fi = new FileItem(fileName, uploadPath, in);
            // realUrl is the location returned by the file service and becomes the url entry of
            // the attachment map.
            realUrl = fs.upload(fi);
        } catch (Exception e) {
            String msgTpl = ResManager.loadKDString("上传文件失败", "FileUtils_2", "imsc-dmw-common");
            throw new DmwBizException(msgTpl, e);
        }
        // The type is the text after the last dot, so a.b.xlsx gives xlsx; a name without a dot
        // gives the whole name, as lastIndexOf returns -1.
        Map<String, Object> uploadFileMap = createUploadFileMap(formId, pkId, attachKey, realUrl, fileName, length,
                fileName.substring(fileName.lastIndexOf('.') + 1));
        List<Map<String, Object>> attachments = new ArrayList<>();
        attachments.add(uploadFileMap);
        // Saves the single attachment for formId through the attachment field helper and returns
        // the saved records.
        return AttachmentFieldServiceHelper.saveAttachments(formId, "", attachments);
    }


    /**
     * 通过临时文件DownloadUrl 上传附件到附件面板
     */
    public static void uploadFilePanel(String formId, Object pkId, String attachKey, String tempUrl
            , String uploadPath) {
        TempFileCacheDownloadable.Content cacheContentFromTempUrl = getCacheContentFromTempUrl(tempUrl);
        int length = cacheContentFromTempUrl.getLength();
        String fileName = cacheContentFromTempUrl.getFilename();

        // A random UUID without hyphens adds a folder per call, so equally named files uploaded in
        // the same month get different paths.
        String batch = UUID.randomUUID().toString().replace("-", "");
        uploadPath = getUploadPrefixPath() + File.separator + uploadPath + File.separator + batch + File.separator + fileName;
        String realUrl;
        FileService fs = FileServiceFactory.getAttachmentFileService();
        try (InputStream in = cacheContentFromTempUrl.getInputStream()) {
            FileItem fi = new FileItem(fileName, uploadPath, in);
            realUrl = fs.upload(fi);
        } catch (Exception e) {
            String msgTpl = ResManager.loadKDString("上传文件失败", "FileUtils_2", "imsc-dmw-common");
            throw new DmwBizException(msgTpl, e);
        }
        Map<String, Object> uploadFileMap = createUploadFileMap(formId, pkId, attachKey, realUrl, fileName, length,
                fileName.substring(fileName.lastIndexOf('.') + 1));
        List<Map<String, Object>> attachments = new ArrayList<>(16);
        attachments.add(uploadFileMap);
        // Attaches the file to the attachmentpanelap control of record pkId instead of saving it
        // to a field, and returns nothing.
        AttachmentServiceHelper.upload(formId, pkId, "attachmentpanelap", attachments);
    }
    public static Map<String, Object> createUploadFileMap(String formId, Object pkId, String attachKey, String uploadPath,
                                                          String fileName, long size, String type) {
        // The uploadPath parameter is stored as url; both callers pass the location returned by
        // the file service.
        Map<String, Object> uploadFileMap = new HashMap<>(16);
        uploadFileMap.put("entityNum", formId);
        // pkId is stored via String.valueOf, so a null pkId becomes the text null.
        uploadFileMap.put("billPkId", String.valueOf(pkId));
        uploadFileMap.put("lastModified", System.currentTimeMillis());
        // uid is rc-upload- plus a global long id from DB, so each call gets a new uid, which is
        // logged.
        uploadFileMap.put("uid", "rc-upload-" + DB.genGlobalLongId());
        logger.info("上传文件服务器uid：" + uploadFileMap.get("uid"));
        uploadFileMap.put("attachKey", attachKey);
        uploadFileMap.put("client", "web");
        uploadFileMap.put("name", fileName);
        uploadFileMap.put("url", uploadPath);
        uploadFileMap.put("size", size);
        uploadFileMap.put("type", type);
        // Always success, since both callers build the map only after the upload has returned.
        uploadFileMap.put("status", "success");
        return uploadFileMap;
    }

    /**
     * 通过url复制文件到指定路径下
     * @param  url 复制文件路径（url路径）
     * @param  fileName 文件上传文件名
     * @return realUrl 上传文件路径（url路径）
     */
    public static String copyFileByUrl(String url,String fileName)
    {
        String realUrl;
        FileService fs = FileServiceFactory.getAttachmentFileService();
        // Reads the source through the same attachment file service it uploads to, and closes the
        // stream afterwards.
        try (InputStream fileInputStream = fs.getInputStream(url)) {
            // The copy goes under prefix/report_import/fileName, e.g.
            // /<tenant>/<account>/<yyyyMM>/report_import/r.xlsx.
            String uploadPath = FileUtils.getUploadPrefixPath() + File.separator +  "report_import" + File.separator + fileName;
            FileItem fi = new FileItem(fileName, uploadPath, fileInputStream);
            realUrl = fs.upload(fi);
        } catch (Exception e) {
            String msgTpl = ResManager.loadKDString("上传文件失败", "FileUtils_2", "imsc-dmw-common");
            throw new DmwBizException(msgTpl, e);
        }
        return realUrl;
    }

    public static File createTempDir(String dir) throws IOException {
        // dir is a name prefix; the directory is created in the system temp location with a
        // generated suffix.
        return Files.createTempDirectory(dir).toFile();
    }

    /**
     * 通过文件路径判断文件是否存在
     *
     * @param filePath 文件路径
     * @return true-文件存在，false文件不存在
     */
    public static boolean isFileExistWithFilePath(String filePath) {
        // A null or empty path returns false without touching the file system.
        if (StringUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * 动态加长休眠时间
     *
     * @param beginSecond 开始休眠时间
     * @param maxSecond   最大等待时间
     * @return 等待时间
     */
    public static int getDynamicSleepSecond(int beginSecond, int maxSecond) {
        // Once the start reaches the cap, the cap is returned; feeding each result back with max
        // 15 gives 10, 13, then 16 capped to 15, then 15.
        if (beginSecond >= maxSecond) {
            return maxSecond;
        } else {
            // Grows the wait by 30% with integer division, e.g. 10 gives 13, and by at least one
            // second so a start of 3 or less grows too; held to maxSecond.
            return Math.min(Math.max(beginSecond * 13 / 10, beginSecond + 1), maxSecond);
        }
    }


    /*
     * 获取Throwable 异常的详细信息.
     * @param exception
     * @return 异常的详细信息.
     */
    public static String getExceptionDetailInfo(Throwable exception) {
        String retMsg;
        // A null exception yields the fixed text exception is null instead of throwing.
        if (exception == null) {
            return "exception is null";
        }
        // The outer catch exists because StringWriter.close declares IOException.
        try {
            try (StringWriter sw = new StringWriter();
                 PrintWriter pw = new PrintWriter(sw)) {
                // The printed trace includes the cause chain, and it becomes the returned text.
                exception.printStackTrace(pw);
                pw.flush();
                sw.flush();
                retMsg = sw.toString();
            }
        } catch (IOException e) {
            String msgTpl = ResManager.loadKDString("exception 解析失败！%s", "FileUtils_3", "imsc-dmw-common");
            retMsg = String.format(msgTpl, e.getMessage());
        }
        return retMsg;
    }

    /**
     * kdcloud缓存的url带有http://XXX格式要进行过滤拼接
     *
     * @param url 路径
     * @return url
     */
    public static String checkUrl(String url) {
        if (!StringUtils.isEmpty(url) && url.contains("path=")) {
            String[] path = url.split("path=");
            url = path[1];
        }
        return url;
    }

    public static boolean isFileZipFormatWithFileName(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        // Only the exact suffixes .zip and .ZIP match, so a.Zip returns false.
        return fileName.endsWith(".zip") || fileName.endsWith(".ZIP");
    }

    /**
     * 通过当前用户获取对应操作系统的路径
     *
     * @return 路径
     */
    public static String generateLocalPath() {
        String userHome = System.getProperty("user.home");
        // A global long id from DB gives each call its own folder under the user's home directory.
        String tempPath = String.valueOf(DB.genGlobalLongId());
        String localPath = userHome + File.separator + "KINGDEEDOWNLOAD" + File.separator + tempPath;
        return checkFilePath(localPath);
    }

    /**
     * 检查文件路径是否符合规范
     *
     * @param path 路径
     * @return 路径
     */
    public static String checkFilePath(String path) {
        // Each ../ becomes #, e.g. a/../b gives a/#b; everything else is kept.
        return path.replace("../", "#");
    }

    /**
     * 不存在则会创建文件目录，然后返回File对象
     *
     * @param path 文件路径
     * @return file
     */
    public static File checkAndCreateDir(String path) {
        // mkdirs also creates missing parent directories; an existing path is returned as it is.
        File file = createFile(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File createFile(String path) {
        // Only wraps the path in a File object; nothing is created on disk.
        return new File(path);
    }

    public static void copyInputStreamToFile(InputStream source, File destination) throws IOException {
        // Delegates to commons-io, which writes the stream's bytes to destination.
        org.apache.commons.io.FileUtils.copyToFile(source, destination);
    }


}
