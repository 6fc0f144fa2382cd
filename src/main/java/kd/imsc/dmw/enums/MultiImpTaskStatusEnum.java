/*
 * Gives each task state a one-letter status code, using the same letters as
 * MultiImpTaskEntryStatusEnum, read with getStatus.
 */
package kd.imsc.dmw.enums;

public enum MultiImpTaskStatusEnum {
    SAVE("A"),
    EXECUTING("B"),
    SUCCESS("C"),
    FAIL("D"),
    TERMINATE("E");

    private final String status;

    MultiImpTaskStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
