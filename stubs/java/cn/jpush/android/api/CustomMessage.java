// Stand-in for the JPush/JCore push SDK (no push service here): it keeps what the app sets and
// delivers nothing on its own.
package cn.jpush.android.api;

/**
 * 自定义消息（透传消息）。
 */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
