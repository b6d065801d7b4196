/*
 * Sends three signed POST requests (login, code request and item details) and hands their results
 * to the caller. Each method puts its fields in a map, signs it into a request body through
 * AppHelper.buildSignedBody and subscribes a LoadingCallback built on the stored context through
 * ApiClient.enqueue. LoadingCallback decrypts and unwraps the response envelope first, so each
 * onResult here sees only the payload JSON. Each onResult logs analytics events and then calls the
 * listener on the main thread.
 */
package app.data;

import android.content.Context;

import com.google.gson.Gson;
import com.id.gudang.love.solusi.entity.GudangHomeDetails;

import app.callback.Marker;
import app.callback.SuccessCallback;
import app.network.ApiClient;
import app.network.LoadingCallback;
import app.util.AppHelper;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

import java.util.HashMap;
import java.util.Map;

public class GudangRepository implements Marker {
    public Context context;

    public GudangRepository(Context context) {
        this.context = context;
    }

    /**
     * The listener receives the payload string unchanged. It is not called on a nonzero response
     * code or a failed request, because LoadingCallback stops there.
     */
    public void login(String mobile, String code, SuccessCallback<String> listener) {
        Map<String, Object> props = new HashMap<>();
        props.put("mobile", mobile);
        props.put("code", code);
        ApiClient.enqueue(ApiClient.getService().login(AppHelper.buildSignedBody(props)), new LoadingCallback(context) {
            @Override
            public void onResult(String response) {
                AppHelper.logEvent2("GUDANG SOLUSI_login");
                BranchEvent eventData = new BranchEvent(BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION);
                eventData.setDescription("login 1.1");
                // The repository's context is named explicitly because a bare context here would
                // resolve to the callback's inherited field, which holds the same object.
                eventData.logEvent(GudangRepository.this.context);
                listener.onSuccess(response);
            }
        });
    }

    public void requestCode(String mobile, SuccessCallback<String> listener) {
        Map<String, Object> props = new HashMap<>();
        props.put("mobile", mobile);
        ApiClient.enqueue(ApiClient.getService().getCode(AppHelper.buildSignedBody(props)), new LoadingCallback(context) {
            @Override
            public void onResult(String response) {
                AppHelper.logEvent2("GUDANG SOLUSI_getcode");
                AppHelper.sendFeedback("GUDANG SOLUSI_getcode");
                listener.onSuccess(response);
            }
        });
    }

    /**
     * Unlike the other two calls, the payload is parsed by Gson into a GudangHomeDetails before
     * the listener gets it.
     */
    public void getDetails(String pid, SuccessCallback<GudangHomeDetails> listener) {
        Map<String, Object> props = new HashMap<>();
        props.put("pid", pid);
        ApiClient.enqueue(ApiClient.getService().getDetails(AppHelper.buildSignedBody(props)), new LoadingCallback(context) {
            @Override
            public void onResult(String response) {
                AppHelper.logEvent2("GUDANG SOLUSI_detailview");
                BranchEvent eventData = new BranchEvent(BRANCH_STANDARD_EVENT.VIEW_ITEM);
                eventData.setDescription("detailview 1.1");
                eventData.logEvent(GudangRepository.this.context);
                GudangHomeDetails details = new Gson().fromJson(response, GudangHomeDetails.class);
                listener.onSuccess(details);
            }
        });
    }
}
