/*
 * Checks three DmwBizException constructors: a message and a cause give their messages joined, so
 * "failed: " and "boom" make "failed: boom"; a code passed with them, or with the cause alone,
 * comes back from getCode; and the cause is kept as is.
 */
package kd.imsc.dmw.errorcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DmwBizExceptionTest {
    @Test
    public void messageIsBuiltFromMessageAndCauseAndTheCodeIsKept() {
        IllegalStateException cause = new IllegalStateException("boom");

        assertEquals("failed: boom", new DmwBizException("failed: ", cause).getMessage());

        DmwBizException withCodeAndMessage = new DmwBizException("E1", "failed: ", cause);
        assertEquals("failed: boom", withCodeAndMessage.getMessage());
        assertEquals("E1", withCodeAndMessage.getCode());

        DmwBizException withCause = new DmwBizException(cause, "E2");
        assertEquals("E2", withCause.getCode());
        assertSame(cause, withCause.getCause());
    }
}
