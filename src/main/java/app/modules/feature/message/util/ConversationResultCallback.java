package app.modules.feature.message.util;

import android.content.Context;

import com.daltavia.ui.message.bean.v1.ConversationId;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Java base of {@link ChatRouter.ConversationCallback}: declared in Java, its answer type stays
 * a platform type, so Kotlin callers override it with ConversationId or ConversationId? alike. A
 * failure shows its message over the context unless overridden.
 */
public abstract class ConversationResultCallback implements Callback<ConversationId> {
    private final Context context;

    protected ConversationResultCallback(Context context) {
        this.context = context;
    }

    /** By default the conversation that was opened is shown; a refused answer shows the server's message. */
    @Override
    public void onResponse(Call<ConversationId> call, Response<ConversationId> response) {
        if (response.isSuccessful()) {
            ConversationId body = response.body();
            if (body != null) {
                ChatRouter.openConversation(context, body.getId());
            }
        } else {
            ApiClient.showErrorResponse(context, response);
        }
    }

    @Override
    public void onFailure(Call<ConversationId> call, Throwable t) {
        ApiClient.showErrorMessage(context, "关注失败", t);
    }
}
