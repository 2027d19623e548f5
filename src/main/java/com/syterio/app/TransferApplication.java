/*
 * Application subclass whose only instance state is a LazyValue built from a ModelInitializer
 * bound to this application.
 */
package com.syterio.app;

import android.app.Application;

import unnamed.LazyValue;
import unnamed.ModelInitializer;

public final class TransferApplication extends Application {
    public static final int $stable;

    public final LazyValue model;

    static {
        $stable = 0;
    }

    public TransferApplication() {
        this.model = new LazyValue(new ModelInitializer(15, this));
    }
}
