/*
 * Names the file upload page and its upload operation key.
 */
package kd.imsc.dmw.common.pagemodel;

/**
 * 文件上传插件
 */
public interface DmwProjectDataUpload {
    String P_FILE_UPLOAD = "dmw_fileupload";
    String OP_UPLOAD = "upload";
}
