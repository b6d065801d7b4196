/*
 * A string subscriber that ignores completion; subclasses supply onNext and onError.
 */
package app.network;

import rx.Subscriber;

public abstract class TextCallback extends Subscriber<String> {

    @Override
    public void onCompleted() {

    }

}
