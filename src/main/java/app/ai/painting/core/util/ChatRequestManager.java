package app.ai.painting.core.util;

import okhttp3.OkHttpClient;

/**
 * State shared by the streamed chat requests: the one OkHttp client (built on first use by the
 * sender) and the stop flag the streaming callback checks.
 */
public class ChatRequestManager {

    public static OkHttpClient httpClient;

    /**
     * Volatile so the reading thread sees, at its next chunk, a stop set on another thread.
     */
    public static volatile boolean stopped;

    /** Receives the answer text so far; isFinal marks the last update of an answer. */
    public interface ChatRequestListener {
        void onAnswerReceived(String answerText, boolean isFinal);
    }
}
