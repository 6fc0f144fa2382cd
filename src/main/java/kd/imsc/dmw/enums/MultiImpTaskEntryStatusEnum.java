/*
 * Gives each task entry state a one-letter status code, A for SAVE through E for TERMINATE, read
 * with getStatus.
 */
package kd.imsc.dmw.enums;

public enum MultiImpTaskEntryStatusEnum {
    SAVE("A"),
    EXECUTING("B"),
    SUCCESS("C"),
    FAIL("D"),
    TERMINATE("E");

    private final String status;

    MultiImpTaskEntryStatusEnum(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
