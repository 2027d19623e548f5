/*
 * Receives image shares from other apps and queues them as batches of content URIs for a Compose
 * UI. On a fresh start, onCreate handles the launch intent and then installs a ComposeView. Later
 * shares arrive through onNewIntent. Both paths use handleShareIntent, which either appends one
 * batch to pendingUris or sets errorMessage. shareCounter is bumped for every SEND or
 * SEND_MULTIPLE intent, accepted or not. The upload controller is read through viewModelHolder,
 * and onStop cancels its sync unless FloatingSendService.running is true.
 */
package com.syterio.app;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityContentDefaults;
import unnamed.ActivityLambda;
import unnamed.CollectionUtils;
import unnamed.ComponentActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeView;
import unnamed.DelaysKt;
import unnamed.EmptyList;
import unnamed.IndexRangeIterator;
import unnamed.IntStateHolder;
import unnamed.LambdaDispatcher;
import unnamed.LazyValue;
import unnamed.LifecycleOwnerLookup;
import unnamed.MathUtils;
import unnamed.Objects2;
import unnamed.PairingViewModel;
import unnamed.ResultUtils;
import unnamed.SavedStateOwnerLookup;
import unnamed.StateHolder;
import unnamed.StringSuffixes;
import unnamed.ViewModelStoreOwnerLookup;

public final class MainActivity extends ComponentActivity {
    public static final int $stable = 0;

    // Pending share batches, each entry is the list of URIs of one share
    public final StateHolder pendingUris = ResultUtils.mutableStateOf(EmptyList.INSTANCE);

    /**
     * Holds the text to show after a rejected share, with null meaning no error; handleShareIntent
     * only ever sets it to a message and never resets it to null.
     */
    public final StateHolder errorMessage = ResultUtils.mutableStateOf(null);

    /**
     * Incremented at the start of handleShareIntent for each SEND or SEND_MULTIPLE intent, before
     * any validation, so it changes even when the share is then rejected.
     */
    public final IntStateHolder shareCounter = new IntStateHolder(0);
    /**
     * Wraps an ActivityLambda bound to this activity; getUploadController reads it through
     * getValue and casts the result to PairingViewModel.
     */
    public final LazyValue viewModelHolder = new LazyValue(new ActivityLambda(this, 0));

    public final PairingViewModel getUploadController() {
        return (PairingViewModel) viewModelHolder.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity is being recreated with the same launch intent, so
        // skipping it here keeps that share from being queued a second time.
        if (savedInstanceState == null) {
            Intent launchIntent = getIntent();
            handleShareIntent(launchIntent);
        }
        ComposableLambdaImpl composableContent = new ComposableLambdaImpl(-932762065, true, new LambdaDispatcher(14, this));
        ViewGroup.LayoutParams layoutParams = ActivityContentDefaults.LAYOUT_PARAMS;
        // Reuse an existing compose root if there is one
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (existingChild instanceof ComposeView) {
            existingView = (ComposeView) existingChild;
        } else {
            existingView = null;
        }
        // When the content root already holds a ComposeView, only its content is replaced, and the
        // owner tagging and setContentView below are skipped.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableContent);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composableContent);
        // Register this activity as the view tree owners where none is set yet
        View decorView = getWindow().getDecorView();
        if (LifecycleOwnerLookup.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The owner tags are set on the decor view before the ComposeView is attached, so the
        // composition can find its lifecycle, view model store and saved state owners when it
        // starts.
        setContentView(composeView, ActivityContentDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this share; it is then handled exactly like
        // the launch intent.
        setIntent(intent);
        handleShareIntent(intent);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The sync survives onStop only while FloatingSendService.running holds true.
        if (!(Boolean) FloatingSendService.running.getValue()) {
            getUploadController().cancelSync();
        }
    }

    public final void handleShareIntent(Intent intent) {
        ArrayList clipUris;
        // Only the SEND and SEND_MULTIPLE actions go on; a null intent or any other action returns
        // without touching the counter or the error state.
        if (intent == null || !CollectionUtils.contains(DelaysKt.listOf(new String[]{"android.intent.action.SEND", "android.intent.action.SEND_MULTIPLE"}), intent.getAction())) {
            return;
        }
        int currentCount = this.shareCounter.getIntValue();
        this.shareCounter.setIntValue(currentCount + 1);
        // Every exception thrown in this block ends in the catch, including the three
        // IllegalArgumentExceptions below, and the catch replaces it with one fixed message in
        // errorMessage.
        try {
            String type = intent.getType();
            // A null MIME type, or one that does not start with image/, is rejected.
            if (type == null || !StringSuffixes.startsWith(type, "image/", false)) {
                throw new IllegalArgumentException("请从图片的分享菜单打开");
            }
            boolean isMultiple = Objects2.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE");
            List uris = EmptyList.INSTANCE;
            if (isMultiple) {
                List streamList = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                uris = streamList == null ? EmptyList.INSTANCE : streamList;
            } else {
                Parcelable uri = intent.getParcelableExtra("android.intent.extra.STREAM");
                if (uri != null) {
                    uris = DelaysKt.listOfOne(uri);
                }
            }
            // Fall back to the clip data when no stream extra was given
            if (uris.isEmpty()) {
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    // Reads at most 11 clip items and skips items without a URI. With 15 items,
                    // only indices 0 to 10 are read, giving up to 11 URIs. The size check below
                    // then rejects those 11, so an oversized share fails instead of being cut down
                    // to 10.
                    IndexRangeIterator it = (IndexRangeIterator) MathUtils.until(0, Math.min(clipData.getItemCount(), 11)).iterator();
                    clipUris = new ArrayList();
                    while (it.hasNext) {
                        Uri clipUri = clipData.getItemAt(it.nextInt()).getUri();
                        if (clipUri != null) {
                            clipUris.add(clipUri);
                        }
                    }
                } else {
                    clipUris = null;
                }
                if (clipUris != null) {
                    uris = clipUris;
                }
            }
            // A batch passes only with 1 to 10 URIs that all use the content scheme; an empty list
            // fails the size test, so the scheme loop does not run.
            boolean readable = 1 <= uris.size() && uris.size() < 11;
            if (readable) {
                for (Object item : uris) {
                    if (!Objects2.areEqual(((Uri) item).getScheme(), "content")) {
                        readable = false;
                        break;
                    }
                }
            }
            if (!readable) {
                throw new IllegalArgumentException("请分享 1 至 10 张可读取的图片");
            }
            // At most three batches may wait at once, so a fourth share arriving while three are
            // pending is rejected.
            if (getPendingUris().size() >= 3) {
                throw new IllegalArgumentException("已有分享正在处理，请稍后重试");
            }
            // The whole URI list is added as one new entry, so one share becomes one batch.
            this.pendingUris.setValue(CollectionUtils.plus(getPendingUris(), DelaysKt.listOfOne(uris)));
        } catch (Exception ignored) {
            this.errorMessage.setValue("无法读取分享内容，一次最多 10 张，请回到相册重新分享。");
        }
    }

    public final List getPendingUris() {
        return (List) this.pendingUris.getValue();
    }
}
