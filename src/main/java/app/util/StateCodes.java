package app.util;

/**
 * 加载状态
 */
public class StateCodes {
    /** 加载数据前的默认状态 */
    public final static int STATE_IDLE = 0;
    /** 加载数据中状态 */
    public final static int STATE_BUSY = 1;
    /** 加载数据完成 */
    public final static int STATE_DONE = 2;
}
