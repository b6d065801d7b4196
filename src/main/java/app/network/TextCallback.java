package app.network;

import k.h_2;

public abstract class TextCallback extends h_2<String> {

    /**
     * Does nothing, so subclasses need not implement it.
     */
    @Override
    public void a() {

    }

}
