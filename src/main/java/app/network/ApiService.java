package app.network;

import g.d0;

import j.w.l;

/**
 * Every endpoint takes the same body type and returns the raw String that callbacks decrypt.
 */
public interface ApiService {

    @l("7a0tThCVJN6W00j")
    k.a_2<String> login(@j.w.a_2 d0 json);

    @l("yKMkV4kBqfocg_ZTNr5Abc")
    k.a_2<String> getCode(@j.w.a_2 d0 json);

    @l("q6LEpyez-AEUg-sdKrCgoL2AzNWd")
    k.a_2<String> checkUpdate(@j.w.a_2 d0 json);

    @l("c2QrrhtEnh6")
    k.a_2<String> getBanners(@j.w.a_2 d0 json);

    @l("2O7ge9hBcn4ko5QK6tuUmKWl-M")
    k.a_2<String> getCategories(@j.w.a_2 d0 json);

    @l("ZQNn_8ZMc_")
    k.a_2<String> getProfile(@j.w.a_2 d0 json);

    @l("BIl9V9nPoQZfJNpY4nRNrdeInVl")
    k.a_2<String> getDetails(@j.w.a_2 d0 json);
}
