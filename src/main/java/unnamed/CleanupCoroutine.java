/*
 * A suspend-lambda body that runs one of three jobs on its captured target, chosen by kind. Kind 0
 * builds one string from two text file names through a Context-bound transform. Kind 1 runs a
 * classifier for a TextClassifierHelper and stores the result. Kind 2 prunes a PairingViewModel's
 * stored state and files. invoke gets a fresh instance from create and runs invokeSuspend on it
 * with Unit. For kind 2 the pruned state is saved and pushed into the view model's state flow, or
 * an error message is pushed if a step throws.
 */
package unnamed;

import android.content.Context;

import com.syterio.app.AppState;
import com.syterio.app.IncomingFile;
import com.syterio.app.Item;

import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CleanupCoroutine extends ContinuationBase implements Function2 {
    /**
     * Chooses the job. create, invoke and invokeSuspend all switch on it and must agree on what
     * each value means.
     */
    public final int kind;
    /**
     * Holds a Context for kind 0, a TextClassifierHelper for kind 1 and a PairingViewModel
     * otherwise; each switch branch casts it to match.
     */
    public final Object target;

    public CleanupCoroutine(Object target, Continuation continuation, int kind) {
        // Arity 2 matches invoke, which takes a scope and a completion continuation.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Each call runs on a new instance from create. Kinds 0 and 1 return the job's result,
        // while kind 2 always returns Unit.
        switch (this.kind) {
            case 0:
                return ((CleanupCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((CleanupCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((CleanupCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored. Only target, kind and the new continuation carry over to
        // the new instance.
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return new CleanupCoroutine((Context) target, continuation, 0);
            case 1:
                return new CleanupCoroutine((TextClassifierHelper) target, continuation, 1);
            default:
                return new CleanupCoroutine((PairingViewModel) target, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ResultUtils.throwOnFailure(result);
                // Joins the two names with a blank line between them, mapping each through a
                // ContextLambda bound to the Context; the joined string is the result.
                return CollectionsKt.joinToString(DelaysKt.listOf(new String[]{"THIRD-PARTY.txt", "Apache-2.0.txt"}), "\n\n", null, null, new ContextLambda(3, (Context) target), 30);
            case 1:
                ResultUtils.throwOnFailure(result);
                // The classification is stored on the helper's result field and also returned.
                return ((TextClassifierHelper) target).result = Classifier.classify(((TextClassifierHelper) target).source, ((TextClassifierHelper) target).options);
            default: {
                MutableStateFlow stateFlow = ((PairingViewModel) target).stateFlow;
                StorageDirectory fileStore = ((PairingViewModel) target).fileStore;
                ResultUtils.throwOnFailure(result);
                try {
                    // Keep only entries from the last day, then delete files nothing refers to.
                    AppState saved = fileStore.load();
                    // Items and inbox entries are both measured against this one timestamp, so
                    // they share the same cutoff.
                    long currentTimeMillis = System.currentTimeMillis();
                    Iterable iterable = saved.items;
                    ArrayList recentItems = new ArrayList();
                    for (Object entry : iterable) {
                        // 86,400,000 ms is 24 hours, and an item is kept only if created strictly
                        // after now minus that. Instant.parse throws on a malformed timestamp,
                        // which jumps to the catch below and ends the whole cleanup.
                        if (Instant.parse(((Item) entry).createdAt).toEpochMilli() > currentTimeMillis - 86400000L) {
                            recentItems.add(entry);
                        }
                    }
                    // Only the first list of the partition is used. Whatever lands in the second
                    // list is dropped from the saved state and gets no file protection.
                    Pair partition = CleanupKt.partition(recentItems, currentTimeMillis);
                    List keptItems = (List) partition.getFirst();
                    int mapCapacity = MapsKt.mapCapacity(IterablesKt.collectionSizeOrDefault(keptItems, 10));
                    // The map starts with a capacity of at least 16, however short the list is.
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap keptById = new LinkedHashMap(mapCapacity);
                    for (Object kept : keptItems) {
                        // Keyed by localId so file base names can be matched against it. If two
                        // items share an id, the later one replaces the earlier.
                        keptById.put(((Item) kept).localId, kept);
                    }
                    Iterable iterable2 = saved.inbox;
                    ArrayList recentInbox = new ArrayList();
                    for (Object incoming : iterable2) {
                        if (Instant.parse(((IncomingFile) incoming).receivedAt).toEpochMilli() > currentTimeMillis - 86400000L) {
                            recentInbox.add(incoming);
                        }
                    }
                    ArrayList recentInboxIds = new ArrayList(IterablesKt.collectionSizeOrDefault(recentInbox, 10));
                    Iterator it = recentInbox.iterator();
                    while (it.hasNext()) {
                        recentInboxIds.add(((IncomingFile) it.next()).id);
                    }
                    Set recentInboxIdSet = CollectionsKt.toSet(recentInboxIds);
                    // listFiles returns null when root cannot be listed as a directory. In that
                    // case no file is touched, but the pruned state is still saved.
                    File[] files = fileStore.root.listFiles();
                    if (files != null) {
                        for (File file : files) {
                            // An incoming file whose name without extension is a recent inbox id
                            // is kept. Any other file falls through to the item check below.
                            if (FileUtils.kindOf(file).equals("incoming")) {
                                String name = file.getName();
                                int dotIndex = StringsKt.lastIndexOf(name, ".");
                                if (dotIndex != -1) {
                                    name = name.substring(0, dotIndex);
                                }
                                if (recentInboxIdSet.contains(name)) {
                                    continue;
                                }
                            }
                            String baseName = file.getName();
                            // Strips only the last extension: "x.jpg" gives "x", "a.b.png" gives
                            // "a.b", and a name with no dot is used whole.
                            int lastDot = StringsKt.lastIndexOfChar(baseName, '.', 0, 6);
                            if (lastDot != -1) {
                                baseName = baseName.substring(0, lastDot);
                            }
                            Item item = (Item) keptById.get(baseName);
                            // A file is deleted when no kept item has its base name, when its kind
                            // is part, or when its item is terminal, unless it is an image whose
                            // item has previewCachedAt set. Other files of non-terminal items
                            // survive. The result of delete is ignored.
                            if (item == null || FileUtils.kindOf(file).equals("part") || (item.terminal && (!FileUtils.kindOf(file).equals("image") || item.previewCachedAt == null))) {
                                file.delete();
                            }
                        }
                    }
                    // The saved state's items and inbox are replaced by the kept items and the
                    // recent inbox entries.
                    AppState pruned = AppState.copy(saved, null, null, null, keptItems, recentInbox, 7);
                    fileStore.save(pruned);
                    Object value;
                    // Compare-and-set retry: the update is rebuilt from the latest value until no
                    // concurrent change lands between the read and the write.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ((SettingsState) value).withLoaded(pruned, "\u4ece\u76f8\u518c\u6216\u622a\u56fe\u7684\u5206\u4eab\u83dc\u5355\u9009\u62e9 Deskward")));
                } catch (Exception unused) {
                    // An exception from loading, parsing or saving replaces the loaded state with
                    // a fixed message, using the same retry loop. Files already deleted before the
                    // failure stay deleted.
                    Object failedValue;
                    do {
                        failedValue = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(failedValue, ((SettingsState) failedValue).withMessage("\u65e0\u6cd5\u89e3\u9501\u672c\u5730\u6570\u636e\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u6e05\u9664\u5e94\u7528\u6570\u636e\u540e\u91cd\u65b0\u914d\u5bf9\u3002")));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
