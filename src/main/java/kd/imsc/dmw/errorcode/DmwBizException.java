/*
 * Wraps KDBizException with an optional code, which getCode returns; only the two constructors
 * taking a code set it, so it is null otherwise. The message and cause constructors join both
 * messages into one text.
 */
package kd.imsc.dmw.errorcode;

import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDBizException;

/**
 * 基础业务异常
 */
public class DmwBizException extends KDBizException {

    private String code;

    public DmwBizException(final String message) {
        super(message);
    }

    public DmwBizException(final Throwable cause, final String code) {
        super(cause, new ErrorCode("", ""), new Object[]{""});
        this.code = code;
    }

    public DmwBizException(final String code, final String message, final Throwable cause) {
        // A cause with a null message adds the text null to the joined message.
        super(new ErrorCode("", message + cause.getMessage()), new Object[]{null, cause});
        this.code = code;
    }

    public DmwBizException(final String message, final Throwable cause) {
        super(new ErrorCode("", message + cause.getMessage()), new Object[]{null, cause});
    }

    public DmwBizException(final Throwable cause) {
        super(cause, new ErrorCode("", ""), new Object[]{""});
    }

    public String getCode() {
        return this.code;
    }
}
