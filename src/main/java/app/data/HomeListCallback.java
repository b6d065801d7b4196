/*
 * Receives the home list response. After LoadingCallback unwraps the envelope, it logs the
 * home-view events, parses the payload into a list of GudangHomeList and passes that list to the
 * listener.
 */
package app.data;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.id.gudang.love.solusi.entity.GudangHomeList;

import app.callback.SuccessCallback;
import app.network.LoadingCallback;
import app.util.AppHelper;

import java.lang.reflect.Type;
import java.util.List;

public class HomeListCallback extends LoadingCallback {
    public final SuccessCallback listener;

    public HomeListCallback(GudangRepository repository, Context context, SuccessCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onResult(String json) {
        AppHelper.logEvent2("GUDANG SOLUSI_homeview");
        AppHelper.sendFeedback("GUDANG SOLUSI_homeview");
        // TypeToken keeps the generic element type, so Gson builds GudangHomeList objects; a plain
        // List.class would lose that type.
        Type listType = new TypeToken<List<GudangHomeList>>(){}.getType();
        List<GudangHomeList> items = new Gson().fromJson(json, listType);
        listener.onSuccess(items);
    }
}
