/*
 * Holds the string code of each mapping type, "0" for SOURCEFIELD and "1" for FORMULA, read with
 * getValue.
 */
package kd.imsc.dmw.enums;

/**
 * 映射类型：源字段/公式
 */
public enum SelectValueEnum {

    /**
     *  sourcefield 源字段（参照）
     */
    SOURCEFIELD("0"),

    /**
     * formula 公式
     */
    FORMULA("1");

    private String value;

    SelectValueEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }


}
