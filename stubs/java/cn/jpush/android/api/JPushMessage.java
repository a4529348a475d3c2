// Stand-in for the JPush/JCore push SDK (no push service here): it keeps what the app sets and
// delivers nothing on its own.
package cn.jpush.android.api;

import java.util.Set;

/**
 * 别名或标签操作的结果。
 */
public class JPushMessage {
    private int sequence;
    private int errorCode;
    private String alias;
    private Set<String> tags;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='" + alias
                + "', tags=" + tags + "}";
    }
}
