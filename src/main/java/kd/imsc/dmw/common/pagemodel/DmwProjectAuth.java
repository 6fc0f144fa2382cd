/*
 * Holds the page, entry, field, operation and parameter keys for the "dmw_project_auth" page.
 */
package kd.imsc.dmw.common.pagemodel;

public interface DmwProjectAuth {
    String P_name = "dmw_project_auth";
    String E_entryentity = "entryentity";
    String EF_seq = "seq";
    String EF_reportorgid = "reportorgid";
    String EF_reportorid = "reportorid";

    String OP_SAVE = "save";
    String OP_TASKPERMISSION = "taskpermission";

    String PARAM_PROJECTDETAILID = "projectdetailid";
}
