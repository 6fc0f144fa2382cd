/*
 * Collects the keys for the "dmw_projectdetail" page. These include its header fields, the
 * collectresultentry and importresultentry entries with dotted paths built from them, status
 * codes, toolbar and operation keys, and page parameters. Several constants are derived from
 * earlier ones with String.join. Java rejects a forward reference by simple name in a field
 * initializer, so each base key must stay above the line that uses it. The status codes repeat
 * those on the data reporting page but are separate constants, so changing one set leaves the
 * other unchanged.
 */
package kd.imsc.dmw.common.pagemodel;

/**
 * 项目详情界面
 */
public interface DmwProjectdetail {
    String P_name = "dmw_projectdetail";
    String P_FILE_UPLOAD = "dmw_fileupload";
    String F_dataobjseq = "dataobjseq";
    String F_dataobjid = "dataobjid";
    String F_datatype = "datatype";
    String F_impscheme = "impscheme";
    String F_enddatetime = "enddatetime";
    String F_datadescription = "datadescription";
    String F_projectid = "projectid";
    /**
     * Resolves to "projectid.projectstatus", a path that reaches projectstatus through the
     * projectid field.
     */
    String F_projectid_projectstatus = String.join(".", F_projectid, "projectstatus");
    String F_datatemplateid = "datatemplateid";
    String F_entryseq = "entryseq";
    String E_collectresultentry = "collectresultentry";
    /**
     * An upper-case table name rather than an entity key, so it does not follow the entry key if
     * that key is renamed.
     */
    String E_collectresultentry_table = "T_DMW_COLLECTRESULTENTRY";
    String E_collectresultentry_id = String.join(".", E_collectresultentry, "id");
    String EF_seq = "seq";
    /**
     * Uses EF_seq from the line above to give "collectresultentry.seq". Moving EF_seq below this
     * line would stop the code compiling.
     */
    String E_collectresultentry_seq = String.join(".", E_collectresultentry, EF_seq);
    String EF_reportorgid = "reportorgid";
    String EF_reportorgid_Q = String.join(".", E_collectresultentry, EF_reportorgid);
    String EF_reportorid = "reportorid";
    String EF_reportorid_Q = String.join(".", E_collectresultentry, EF_reportorid);
    String EF_finishuserid = "finishuserid";
    String EF_finishdate = "finishdate";
    String EF_reportstatus = "reportstatus";
    String EF_reportstatus_Q = String.join(".", E_collectresultentry, EF_reportstatus);

    String E_importresultentry = "importresultentry";
    String E_importresultentry_id = String.join(".", E_importresultentry, "id");
    /**
     * Reuses the same EF_seq, so the seq paths of both entries change together if EF_seq changes.
     */
    String E_importresultentry_seq = String.join(".", E_importresultentry, EF_seq);
    String EF_file = "file";
    String EF_filename = "filename";
    String EF_datastatus = "datastatus";
    String EF_datastatus_Q = String.join(".", E_importresultentry, EF_datastatus);
    String EF_errormsg = "errormsg";
    String EF_logid = "logid";
    String EF_errorfile = "errorfile";
    /**
     * The 2 suffix keeps these import entry keys apart from EF_reportorgid and EF_reportorid in
     * the collect entry.
     */
    String EF_reportorgid2 = "reportorgid2";//填报组织
    String EF_reportorgid2_Q = String.join(".", E_importresultentry, EF_reportorgid2);
    String EF_reportorid2 = "reportorid2";//填报人
    String EF_reportdate = "reportdate";//填报时间
    String EF_confirmerid = "confirmerid";//确认人
    String EF_confirmdate = "confirmdate";//确认时间
    String EF_importorid = "importorid";//导入人
    String EF_importdate = "importdate";//导入时间


    String REPORTSTATUS_BEGIN = "1";
    String REPORTSTATUS_FINISH = "2";
    String REPORTSTATUS_CANCEL = "3";

    String DATASTATUS_BEGIN = "1";
    String DATASTATUS_FINISH = "2";
    String DATASTATUS_IMPORTING = "3";
    String DATASTATUS_IMPORTFAIL = "4";
    String DATASTATUS_IMPORTSUCCESS = "5";
    String DATASTATUS_CANCEL = "6";

    String BAR_EDITREPORTOR = "bar_editreportor";
    String BAR_TASKURGING = "bar_taskurging";
    /**
     * Its value is "bar_templatedown", not the OP_TEMPLATEDOWN string, so the toolbar item and the
     * operation have distinct keys.
     */
    String BAR_DOWNDATATEMPLATE = "bar_templatedown";

    String OP_TASKASSIGN = "taskassign"; //分配任务
    String OP_EDITREPORTOR = "editreportor"; //设置填报人
    String OP_TASKCANCEL = "taskcancel"; //删除
    String OP_TASKENABLE = "taskenable"; //启用
    String OP_TASKFINISH = "taskfinish"; //完成
    String OP_CANCELTASKFINISH = "canceltaskfinish"; //撤销完成
    String OP_TASKPERMISSION = "taskpermission"; //权限设置
    String OP_TASKURGING = "taskurging"; //催办
    String OP_TEMPLATEDOWN = "templatedown"; //模板下载
    String OP_DATA_UPLOAD = "dataupload";//上传(数据导入界面)
    String OP_DATACANCEL = "datacancel";//废弃
    String OP_DATAENABLE = "dataenable";//启用
    String OP_DATACONFIRM = "dataconfirm";//确认
    String OP_CANCELDATACONFIRM = "canceldataconfirm";//撤销确认
    String OP_DATAIMPORT = "dataimport";//导入
    String OP_DATAIMPORTLOG = "dataimportlog";//导入日志
    String OP_IMPORTREFRESH = "importrefresh";//刷新
    String OP_DOWNLOAD_ERROR_FILE = "downloaderrorfile";//下载错误文件
    String OP_VIEW_ERROR_LOG = "viewerrorlog";//查看错误日志


    String TOOLBAR_COLLECTNRESULTENT = "toolbar_collectnresultent";
    String TOOLBAR_IMPORTRESULTENTRY = "toolbar_importresultentry";

    String COLLECTRESULT_LABEL = "collectresult_label";
    String PARAM_SELECTENTRYID = "selectentryid";
    String PARAM_SELECTIMPORTENTRYID = "selectimportentryid";

    String ROLE_ID = "3RU2WV2ALFCE";//管理员

    /**
     * Codes for F_datatype. They share the digits of the import type codes on the other pages but
     * are declared separately.
     */
    String DATATYPE_STANDARD = "1";//标准对象
    String DATATYPE_IMPSCHEME = "2";//引入方案

}
