package com.jalretec.huabai.ui.utile.network;

import com.jalretec.huabai.ui.utile.network.api.Result;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * Unwraps Result: a successful one emits its data, a failed one becomes an error carrying its msg.
 */
public class ErrorHandlingOperator {
    public static <T> ObservableTransformer<Result<T>, T> applyErrorHandling() {
        return upstream -> upstream.flatMap(result -> result.getCode() == 1
                ? Observable.just(result.getData())
                : Observable.error(new Exception(result.getMsg())));
    }
}
