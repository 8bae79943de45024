package app.ai.painting.core.util;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.painting.ui.helpers.ChatResponseHandler;
import app.painting.ui.helpers.ChatRetryTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the streamed chat answer line by line ("data: ..." event lines or plain text chunks) and
 * hands the text received so far to the handler; the last call carries the final flag. A failed
 * request shows the retry bar; a stop request (ChatRequestManager.stopped) ends the reading.
 */
public class StreamResponseCallback implements Callback {
    public final ChatResponseHandler handler;

    public StreamResponseCallback(ChatResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (!ChatRequestManager.stopped) {
            retry();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            retry();
            return;
        }
        StringBuilder answer = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(response.body().byteStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (ChatRequestManager.stopped) {
                    call.cancel();
                    return;
                }
                if (line.startsWith("data:")) {
                    line = line.substring(5).trim();
                } else if (line.isEmpty() || line.startsWith("event:") || line.startsWith("id:")) {
                    continue;
                }
                if ("[DONE]".equals(line)) {
                    break;
                }
                answer.append(textOf(line));
                handler.onAnswerReceived(answer.toString(), false);
            }
        } catch (IOException e) {
            if (!ChatRequestManager.stopped) {
                retry();
            }
            return;
        }
        if (!ChatRequestManager.stopped) {
            handler.onAnswerReceived(answer.toString(), true);
        }
    }

    // A JSON event carries its piece of text in "content" (or "text"); anything else is the text.
    static String textOf(String line) {
        if (line.startsWith("{")) {
            try {
                JSONObject object = new JSONObject(line);
                return object.has("content") ? object.optString("content") : object.optString("text");
            } catch (Exception ignored) {
            }
        }
        return line;
    }

    public final void retry() {
        if (handler.fragment.getActivity() != null) {
            handler.fragment.getActivity().runOnUiThread(new ChatRetryTask(handler));
        }
    }
}
