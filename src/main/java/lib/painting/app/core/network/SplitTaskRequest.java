package lib.painting.app.core.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * The body of the split-task request: the task's parameters as one JSON object.
 */
public class SplitTaskRequest extends RequestBody {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final String json;

    public SplitTaskRequest(String json) {
        this.json = json;
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.writeUtf8(json);
    }
}
