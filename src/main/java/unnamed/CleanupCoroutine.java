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

/**
 * Suspend lambda shared by three jobs chosen by kind. Kind 0 joins two bundled text files through
 * a Context. Kind 1 classifies a TextClassifierHelper's source. Kind 2 prunes stored pairing data
 * and files.
 */
public final class CleanupCoroutine extends ContinuationBase implements Function2 {
    public final int kind;
    public final Object target;

    public CleanupCoroutine(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                // Each call builds a fresh instance through create, so every run has its own
                // continuation state.
                return ((CleanupCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((CleanupCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                ((CleanupCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return new CleanupCoroutine((Context) obj2, continuation, 0);
            case 1:
                return new CleanupCoroutine((TextClassifierHelper) obj2, continuation, 1);
            default:
                return new CleanupCoroutine((PairingViewModel) obj2, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Rethrows if the value resumed with is a failure.
                ResultUtils.throwOnFailure(obj);
                return CollectionsKt.joinToString(DelaysKt.listOf(new String[]{"THIRD-PARTY.txt", "Apache-2.0.txt"}), "\n\n", null, null, new ContextLambda(3, (Context) obj2), 30);
            case 1:
                ResultUtils.throwOnFailure(obj);
                // Stores the classification on the helper and also returns it.
                return ((TextClassifierHelper) obj2).result = Classifier.classify(((TextClassifierHelper) obj2).source, ((TextClassifierHelper) obj2).options);
            default: {
                MutableStateFlow stateFlow = ((PairingViewModel) obj2).stateFlow;
                StorageDirectory fileStore = ((PairingViewModel) obj2).fileStore;
                ResultUtils.throwOnFailure(obj);
                try {
                    // Keep only entries from the last day, then delete files nothing refers to.
                    AppState load = fileStore.load();
                    long currentTimeMillis = System.currentTimeMillis();
                    Iterable iterable = load.items;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj3 : iterable) {
                        // 86400000 ms is 24 hours. An item exactly 24 hours old or older is
                        // dropped. A malformed timestamp makes Instant.parse throw, which goes to
                        // the catch below.
                        if (Instant.parse(((Item) obj3).createdAt).toEpochMilli() > currentTimeMillis - 86400000L) {
                            arrayList.add(obj3);
                        }
                    }
                    Pair partition = CleanupKt.partition(arrayList, currentTimeMillis);
                    List keptItems = (List) partition.getFirst();
                    // Map sized for the kept count, never below 16. It is keyed by localId, so a
                    // later item with the same id replaces an earlier one.
                    int mapCapacity = MapsKt.mapCapacity(IterablesKt.collectionSizeOrDefault(keptItems, 10));
                    if (mapCapacity < 16) {
                        mapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                    for (Object obj4 : keptItems) {
                        linkedHashMap.put(((Item) obj4).localId, obj4);
                    }
                    Iterable iterable2 = load.inbox;
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : iterable2) {
                        if (Instant.parse(((IncomingFile) obj5).receivedAt).toEpochMilli() > currentTimeMillis - 86400000L) {
                            arrayList2.add(obj5);
                        }
                    }
                    // Ids of inbox entries still inside the window. Only "incoming" files whose
                    // base name is in this set skip the deletion check.
                    ArrayList arrayList3 = new ArrayList(IterablesKt.collectionSizeOrDefault(arrayList2, 10));
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        arrayList3.add(((IncomingFile) it.next()).id);
                    }
                    Set set2 = CollectionsKt.toSet(arrayList3);
                    File[] files = ((File) fileStore.root).listFiles();
                    // listFiles gives null when root is not a readable directory. Then no file is
                    // deleted, but the filtered data is still saved.
                    if (files != null) {
                        for (File file2 : files) {
                            if (FileUtils.kindOf(file2).equals("incoming")) {
                                String name = file2.getName();
                                // Only the last extension is removed: "a.b.jpg" becomes "a.b".
                                int dotIndex = StringsKt.lastIndexOf(name, ".");
                                if (dotIndex != -1) {
                                    name = name.substring(0, dotIndex);
                                }
                                if (set2.contains(name)) {
                                    continue;
                                }
                            }
                            String name2 = file2.getName();
                            int dotIndex2 = StringsKt.lastIndexOfChar(name2, '.', 0, 6);
                            if (dotIndex2 != -1) {
                                name2 = name2.substring(0, dotIndex2);
                            }
                            Item item = (Item) linkedHashMap.get(name2);
                            // A file is deleted in three cases: no kept item has its base name, it
                            // is a "part" file, or its item is terminal. The exception is a
                            // terminal item's image file with a cached preview, which is kept.
                            // Unmatched "incoming" files reach this check too.
                            if (item == null || FileUtils.kindOf(file2).equals("part") || (item.terminal && (!FileUtils.kindOf(file2).equals("image") || item.previewCachedAt == null))) {
                                file2.delete();
                            }
                        }
                    }
                    // Only items and inbox are replaced, with the filtered lists.
                    AppState copy$default = AppState.copy(load, null, null, null, keptItems, arrayList2, 7);
                    fileStore.save(copy$default);
                    Object value;
                    // compareAndSet retries when another writer changed the state between the read
                    // and the write, so neither update is lost.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ((SettingsState) value).withLoaded(copy$default, "\u4ece\u76f8\u518c\u6216\u622a\u56fe\u7684\u5206\u4eab\u83dc\u5355\u9009\u62e9 Deskward")));
                } catch (Exception unused) {
                    // Any exception from loading, timestamp parsing or saving ends here. Files
                    // deleted before the failure stay deleted.
                    Object value2;
                    do {
                        value2 = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value2, ((SettingsState) value2).withMessage("\u65e0\u6cd5\u89e3\u9501\u672c\u5730\u6570\u636e\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u6e05\u9664\u5e94\u7528\u6570\u636e\u540e\u91cd\u65b0\u914d\u5bf9\u3002")));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
