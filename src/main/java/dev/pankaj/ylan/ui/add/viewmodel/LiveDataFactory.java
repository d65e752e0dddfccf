/*
 * Zero-argument function that returns a new, empty MutableLiveData on every call; its single
 * INSTANCE serves as the initializer for lazily created LiveData fields.
 */
package dev.pankaj.ylan.ui.add.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda implements Function0 {
    public static final LiveDataFactory INSTANCE = new LiveDataFactory();


    @Override
    public final Object invoke() {
        return new MutableLiveData<>();
    }

    public LiveDataFactory() {
        super(0);
    }
}
