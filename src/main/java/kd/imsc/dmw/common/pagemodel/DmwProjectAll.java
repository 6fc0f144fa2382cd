/*
 * Gathers the keys for the "dmw_project_all" page: its header fields, the entryentity rows with
 * their dotted query paths, operation and toolbar keys, and the project status and import type
 * codes.
 */
package kd.imsc.dmw.common.pagemodel;

/**
 * 全部项目 界面
 */
public interface DmwProjectAll {
    String P_name = "dmw_project_all";
    String F_number = "number";
    String F_name = "name";
    String F_status = "status";
    String F_creator = "creator";
    String F_modifier = "modifier";
    String F_enable = "enable";
    String F_createtime = "createtime";
    String F_modifytime = "modifytime";
    String F_masterid = "masterid";
    String F_description = "description";
    String F_issyspreset = "issyspreset";
    String F_projectstatus = "projectstatus";
    String E_entryentity = "entryentity";
    /**
     * String.join builds "entryentity.id" when the interface is initialised. A method result is
     * not a compile-time constant, so this field cannot be a switch case label or an annotation
     * value.
     */
    String E_entryentity_id = String.join(".", E_entryentity, "id");
    String EF_seq = "seq";
    String EF_dataobjid = "dataobjid";
    String EF_dataobjid_Q = String.join(".", E_entryentity, "dataobjid");
    String EF_importresult = "importresult";
    String EF_enddatetime = "enddatetime";
    String EF_datatemplateid = "datatemplateid";
    String EF_datatemplateid_Q = String.join(".", E_entryentity, "datatemplateid");
    String EF_collectresult = "collectresult";
    String EF_datadescription = "datadescription";
    String EF_dataobjseq = "dataobjseq";

    String OP_VIEWDETAIL = "viewdetail";
    String OP_TASKASSIGNL = "taskassign";
    String OP_TASKDOWN = "taskdown";
    String OP_TASKFINISH = "taskfinish";
    String OP_CANCELTASKFINISH = "canceltaskfinish";
    String OP_DOWNDATATEMPLATE = "downdatatemplate";
    String PATH_TEMPLATE = "template";
    String BOS_IMPORTTEMPLATE = "bos_importtemplate";
    /**
     * Has the same value as OP_DOWNDATATEMPLATE, so the string alone does not tell this toolbar
     * item from the operation.
     */
    String BAR_DOWNDATATEMPLATE = "downdatatemplate";
    String TOOLBAR_ADVCONTOOLBARAP = "advcontoolbarap";
    /**
     * Project status codes are the letters A to C, unlike the digit codes used for report and data
     * status.
     */
    String PROJECTSTATUS_PLAN = "A";//计划中
    String PROJECTSTATUS_ONWAY = "B";//进行中
    String PROJECTSTATUS_FINISH = "C";//已结束

    String DATATYPE = "datatype";//数据类型
    String DATAOBJ = "dataobj";//数据对象
    String STD_IMPORT_TYPE = "1";//标准导入
    String QUICK_IMPORT_TYPE = "2";//快捷导入
    String IMPSCHEME = "impscheme";//引入方案
}
