package lib.painting.app.core.network;

import network.JsonRequestBody;

/**
 * The body of the split-task request: the task's parameters as one JSON object.
 */
public class SplitTaskRequest extends JsonRequestBody {

    public SplitTaskRequest(String json) {
        // The JSON string is passed to JsonRequestBody as given and is not checked here.
        super(json);
    }
}
