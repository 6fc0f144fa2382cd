/*
 * Holds the keys of the "dmw_task_excute_report" form, with one nested class for its header fields
 * and one for the task_details entry. Every member is a public static final string, read as
 * TaskExcuteReportConst.Nested.FIELD with no instance needed.
 */
package kd.imsc.dmw.consts;

/**
 * FORMID repeats the value of DMW_TASK_EXCUTE_REPORT_ENTITY in the header class. They are separate
 * constants, so changing one leaves the other unchanged.
 */
public class TaskExcuteReportConst {

    // 单据标识
    public static final String FORMID = "dmw_task_excute_report";

    /**
     * Header keys. CREATOR_ID and TASKNO_ID are separate keys from CREATOR and TASKNO, and the
     * header totals are distinct keys from the per-row counts in TaksDetails.
     */
    public static class IptmTaskExcuteReportBillhead {

        // 实体标识
        public static final String DMW_TASK_EXCUTE_REPORT_ENTITY = "dmw_task_excute_report";

        // 执行状态（单据头）
        public static final String IMPSTATUS = "impstatus";

        // 执行人
        public static final String CREATOR = "creator";

        // 执行人id
        public static final String CREATOR_ID = "creator_id";

        // 任务编号（单据头）任务id，关联实体
        public static final String TASKNO = "taskno";

        // 任务编号Id
        public static final String TASKNO_ID = "taskno_id";

        // 执行完成时间（单据头）
        public static final String ENDTIME = "endtime";

        // 总更新成功数
        public static final String TOTALSUCCESSCNT = "totalsuccesscnt";

        // 总更新失败数
        public static final String TOTALFAILCNT = "totalfailcnt";

        // 总执行成功率
        public static final String IMPSUCCESSRATE = "impsuccessrate";

        // 编号
        public static final String BILLNO = "billno";

        // 执行时间点
        public static final String IMPDATETIME = "impdatetime";

        // 执行周期
        public static final String DURATION = "duration";

    }

    /**
     * Keys of the task_details entry. Each row carries its own data object number, execution
     * status, counts, failure reason, log and start and end times.
     */
    public static class TaksDetails {

        // 表名
        public static final String TASK_DETAILS_ENTITY = "task_details";

        // 数据对象编号
        public static final String BILLENTITYNO = "billentityno";

        // 数据对象名称
        public static final String ENTITYNAME = "entityname";

        // 执行状态
        public static final String EXECSTATUS = "execstatus";

        // 成功条数（分录）
        public static final String SUCCESSCNT = "successcnt";

        // 失败条数（分录）
        public static final String FAILCNT = "failcnt";

        // 条数（分录）
        public static final String CNT = "cnt";

        // 失败原因（分录）
        public static final String FAILREASON = "failreason";

        // 导入日志（分录）
        public static final String IMPLOG = "implog";

        // 开始时间
        public static final String START = "start";

        // 结束时间
        public static final String END = "end";

    }

}
