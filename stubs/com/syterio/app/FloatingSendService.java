// Compile-only stand-in for the first-commit FloatingSendService (pending/com/syterio/app/
// FloatingSendService.java, brought in on branch `overlay`), with the one member MainActivity and the
// settings page read. Delete this file when that file comes into the build.
package com.syterio.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FloatingSendService extends Service {
    public static final MutableStateFlow<Boolean> running = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
