/*
 * Declares no constants, so the enum has no values and no members.
 */
package kd.imsc.dmw.enums;

/**
 * 服务标注状态
 */
public enum StatusEnum {
    ;

}
