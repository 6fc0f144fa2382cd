// Stand-in for the platform class kd.bos.mservice.attachment.AttachmentInfo: one file-to-bill mapping.
package kd.bos.mservice.attachment;

public class AttachmentInfo {
    private AttachmentType attSourceType;
    private String entityNum;
    private String attKey;
    private long attPkId;
    private String fieldKey;
    private String billPkId;
    private String billEntryPkId;
    private String fileName;
    private String downloadUrl;
    private String appId;
    private boolean writeMapping;
    private String client;
    private FieldType fieldType;

    public void setAttSourceType(AttachmentType attSourceType) {
        this.attSourceType = attSourceType;
    }

    public String getEntityNum() {
        return entityNum;
    }

    public void setEntityNum(String entityNum) {
        this.entityNum = entityNum;
    }

    public void setAttKey(String attKey) {
        this.attKey = attKey;
    }

    public long getAttPkId() {
        return attPkId;
    }

    public void setAttPkId(long attPkId) {
        this.attPkId = attPkId;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public String getBillPkId() {
        return billPkId;
    }

    public void setBillPkId(String billPkId) {
        this.billPkId = billPkId;
    }

    public void setBillEntryPkId(String billEntryPkId) {
        this.billEntryPkId = billEntryPkId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setWriteMapping(boolean writeMapping) {
        this.writeMapping = writeMapping;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setFieldType(FieldType fieldType) {
        this.fieldType = fieldType;
    }
}
