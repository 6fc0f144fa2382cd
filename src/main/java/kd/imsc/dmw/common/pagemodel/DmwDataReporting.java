/*
 * Holds the string keys for the "dmw_data_reporting" page. These cover the page identifier, the
 * fields of its reporttasks and importresultentry entries, the report and data status codes,
 * operation keys and the page parameter names. Interface constants are implicitly public static
 * final, so callers read them as DmwDataReporting.X without an instance. The report status and
 * data status codes both use the digits 1 and 2, so a code only has meaning next to the field it
 * was read from.
 */
package kd.imsc.dmw.common.pagemodel;

/**
 * 数据上报界面
 */
public interface DmwDataReporting {
    String P_name = "dmw_data_reporting";
    String E_reporttasks = "reporttasks";
    /**
     * Keys from here down to importresultentry are fields of the reporttasks entry.
     */
    String EF_seq = "seq"; //序号
    String EF_completeinfo = "cpmpleteinfo"; //完成情况
    String EF_datadescription = "datadescription"; //数据说明
    String EF_collecttasknumber = "collecttasknumber"; //被指派任务单号
    String EF_reportstatus = "reportstatus"; //上报状态
    String EF_reportorid = "reportorid"; //填报人
    String EF_enddatetime = "enddatetime"; //上报结束时间
    String EF_reportorgid = "reportorgid"; //填报组织
    String EF_projectid = "projectid"; //所属项目
    String EF_dataobjid = "dataobjid"; //数据对象
    String EF_datatemplateid = "datatemplateid"; //数据模板
    String EF_collectresultentryid = "collectresultentryid";//被指派任务收集分录id
    String E_importresultentry = "importresultentry";
    /**
     * Keys from here to the status codes are fields of the importresultentry entry.
     */
    String EF_filename = "filename";//文件名称
    String EF_fileurl = "fileurl";//文件地址
    String EF_datastatus = "datastatus";//数据状态
    String EF_importorid = "importorid";//导入人
    String EF_confirmerid = "confirmerid";//确认人
    String EF_confirmdate = "confirmdate";//确认时间
    /**
     * The 2 suffix makes this a different key from EF_reportorid in the reporttasks entry.
     */
    String EF_reportorid2 = "reportorid2";//填报人
    String EF_reportdate = "reportdate";//填报时间
    String EF_importdate = "importdate";//导入时间
    String EF_errorfile = "errorfile";//错误文件id
    String EF_logid = "logid";//日志id
    String EF_errormsg = "errormsg";//错误信息
    String EF_reportorgid2 = "reportorgid2";//单据填报组织
    String EF_importresultentryid = "importresultentryid";//导入结果分录id

    /**
     * Codes held in EF_reportstatus are strings, so compare them with equals and not with ==.
     */
    String REPORTSTATUS_BEGIN = "1";
    String REPORTSTATUS_FINISH = "2";
    String REPORTSTATUS_CANCEL = "3";

    /**
     * Codes for EF_datastatus. The values 1 and 2 repeat the report status digits, so check which
     * field a value came from before reading it.
     */
    String DATASTATUS_BEGIN = "1";
    String DATASTATUS_FINISH = "2";
    String DATASTATUS_IMPORTING = "3";
    String DATASTATUS_IMPORTFAIL = "4";
    String DATASTATUS_IMPORTSUCCESS = "5";
    String DATASTATUS_CANCEL = "6";

    String OP_DATACANEL = "datacanel"; //废弃
    String OP_DATAENABLE = "dataenable"; //启用
    String OP_DATACONFIRM = "dataconfirm"; //确认
    String OP_DATAUNCONFIRM = "dataunconfirm"; //撤销确认
    String OP_TASKFINISH = "taskfinish"; //完成
    String OP_CANCELTASKFINISH = "canceltaskfinish"; //撤销完成
    String OP_EXCEL_UPLOAD = "excelupload";
    String OP_refresh = "formrefresh";
    String OP_subrefresh = "subrefresh";
    String OP_DOWNLOAD_ERROR_FILE = "downloaderrorfile";//下载错误文件
    String OP_VIEW_ERROR_LOG = "viewerrorlog";//查看错误日志

    String OPERATIONCOLUMNAP = "operationcolumnap";

    /**
     * Holds the same string as EF_collectresultentryid, so one literal serves as both a field key
     * and a parameter name.
     */
    String PARAM_COLLECTRESULTENTRYID = "collectresultentryid";//被指派任务收集分录id
    String PARAM_IMPORTRESULTENTRYID = "importresultentryid";//导入结果分录id
    String PARAM_OPERATETYPE = "operatetype";//操作类型

    /**
     * Differs only in letter case from the value of OP_DOWNLOAD_ERROR_FILE, so the two never match
     * in a case-sensitive compare.
     */
    String DOWMLOAD_ERROR_FILE = "downloadErrorFile";
    String DATATYPE = "datatype";//数据类型
    String DATAOBJ = "dataobj";//数据对象
    /**
     * Import type codes reuse the digits of the status codes but form a separate set.
     */
    String STD_IMPORT_TYPE = "1";//标准导入

    String QUICK_IMPORT_TYPE = "2";//快捷导入

    String IMPSCHEME = "impscheme";//引入方案
}
