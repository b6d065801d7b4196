/*
 * Declares the POST endpoints for Retrofit. Each path is relative to ApiClient's base URL, each
 * takes a prebuilt RequestBody, and each returns an Observable of the raw response string, which
 * LoadingCallback later decrypts.
 */
package app.network;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    @POST("7a0tThCVJN6W00j")
    Observable<String> login(@Body RequestBody json);

    @POST("yKMkV4kBqfocg_ZTNr5Abc")
    Observable<String> getCode(@Body RequestBody json);

    @POST("q6LEpyez-AEUg-sdKrCgoL2AzNWd")
    Observable<String> checkUpdate(@Body RequestBody json);

    @POST("c2QrrhtEnh6")
    Observable<String> getBanners(@Body RequestBody json);

    @POST("2O7ge9hBcn4ko5QK6tuUmKWl-M")
    Observable<String> getCategories(@Body RequestBody json);

    @POST("ZQNn_8ZMc_")
    Observable<String> getProfile(@Body RequestBody json);

    @POST("BIl9V9nPoQZfJNpY4nRNrdeInVl")
    Observable<String> getDetails(@Body RequestBody json);

    /**
     * Paths without a leading slash are appended to the base URL's path instead of replacing it.
     */
    @POST("homeList")
    Observable<String> getHomeList(@Body RequestBody json);

    /** Records a click on the detail screen's buy button. */
    @POST("click")
    Observable<String> postClick(@Body RequestBody json);
}
