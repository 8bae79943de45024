package app.ai.painting.core.util;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import app.painting.ui.helpers.ChatResponseHandler;
import app.painting.ui.helpers.ChatRetryTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the streamed chat answer as it arrives and hands the text received so far to the handler;
 * the last call carries the final flag. A failed request shows the retry bar; a stop request
 * (ChatRequestManager.stopped) ends the reading.
 */
public class StreamResponseCallback implements Callback {
    public final ChatResponseHandler handler;

    public StreamResponseCallback(ChatResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure while stopped is not shown as one, so no retry bar appears.
        if (!ChatRequestManager.stopped) {
            retry();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An error status or a missing body shows the retry bar. The response is closed first so
        // its connection is released.
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            retry();
            return;
        }
        StringBuilder answer = new StringBuilder();
        char[] buffer = new char[256];
        // Decoding through a Reader keeps a UTF-8 character split across two network chunks whole.
        try (Reader reader = new InputStreamReader(response.body().byteStream(), StandardCharsets.UTF_8)) {
            int n;
            while ((n = reader.read(buffer)) != -1) {
                // Checked after each read, so a stop takes effect at the next chunk and nothing
                // more reaches the handler.
                if (ChatRequestManager.stopped) {
                    call.cancel();
                    return;
                }
                answer.append(buffer, 0, n);
                // The handler gets all the text so far on every update, not just the new chunk.
                handler.onAnswerReceived(answer.toString(), false);
            }
        } catch (IOException e) {
            if (!ChatRequestManager.stopped) {
                retry();
            }
            return;
        }
        // After a stop the final update is never sent.
        if (!ChatRequestManager.stopped) {
            handler.onAnswerReceived(answer.toString(), true);
        }
    }

    public final void retry() {
        // The fragment may be detached by now; then nothing is shown.
        if (handler.fragment.getActivity() != null) {
            // Callbacks arrive on an OkHttp thread, so the retry bar is shown on the UI thread.
            handler.fragment.getActivity().runOnUiThread(new ChatRetryTask(handler));
        }
    }
}
