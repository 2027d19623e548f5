// Stand-in for Compose's Composer (runtime). It never skips: every pass runs the whole content from
// the root. Groups form a tree of positional slots (remember, changed); discarded groups forget their
// remembered values. Nodes are plain Android Views kept in the groups that emit them.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/**
 * Compose's Composer records changes in a slot table and sends node edits through an Applier. This
 * stub instead changes a tree of Group objects and real Views during the pass. It reorders a
 * container's children with syncChildren when a node or the root closes.
 */
public class Composer {
    /** Composer.Empty: what rememberedValue returns when nothing is stored yet. */
    public static final EmptyMarker EMPTY = new EmptyMarker();

    public static final long DEFAULT_CONTENT_COLOR = 0xFF1C1B1FL << 32;

    public boolean inserting;
    public long compoundKeyHash;
    public CompositionCoroutineContext applyCoroutineContext = new CompositionCoroutineContext(Dispatchers.getMain());

    /** The colour Text and Icon use when none is given (LocalContentColor). */
    public long contentColor = DEFAULT_CONTENT_COLOR;

    public final Context context;
    final Group rootGroup = new Group(0, null);
    Frame top;
    final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    final ArrayList<RememberObserver> toForget = new ArrayList<>();
    ArrayList<View> overlays = new ArrayList<>();

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        View view;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        Frame parent;
        Group group;
        int slot;
        int child;
        boolean inserting;
        boolean node;
        ViewGroup container;
        ArrayList<View> emitted;
    }

    public Composer(Context context) {
        this.context = context;
    }

    private void setInserting(boolean value) {
        inserting = value;
    }

    // ---- the pass -------------------------------------------------------------------------------

    /** Runs one pass of content into container, then brings the container's children in line. */
    void compose(kotlin.jvm.functions.Function2<Object, Object, Object> content, ViewGroup container) {
        Frame frame = new Frame();
        frame.group = rootGroup;
        frame.container = container;
        frame.emitted = new ArrayList<>();
        frame.inserting = rootGroup.children.isEmpty() && rootGroup.slots.isEmpty();
        top = frame;
        setInserting(frame.inserting);
        overlays = new ArrayList<>();
        if (content != null) {
            content.invoke(this, 0);
        }
        trim(frame);
        ArrayList<View> wanted = new ArrayList<>(frame.emitted);
        wanted.addAll(overlays);
        syncChildren(container, wanted);
        top = null;
        dispatchObservers();
    }

    /** Forgets everything remembered (the composition is disposed). */
    void dispose() {
        for (Object value : rootGroup.slots) {
            forgetValue(value);
        }
        for (Group child : rootGroup.children) {
            discard(child);
        }
        rootGroup.slots.clear();
        rootGroup.children.clear();
        toRemember.clear();
        dispatchObservers();
    }

    private void dispatchObservers() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        toForget.clear();
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver observer : forget) {
            if (!remember.remove(observer)) {
                observer.onForgotten();
            }
        }
        for (RememberObserver observer : remember) {
            observer.onRemembered();
        }
    }

    // ---- groups ---------------------------------------------------------------------------------

    public void startGroup(int key, Object dataKey) {
        Frame frame = top;
        ArrayList<Group> children = frame.group.children;
        Group group = null;
        boolean created = false;
        if (frame.child < children.size() && matches(children.get(frame.child), key, dataKey)) {
            group = children.get(frame.child);
        } else {
            for (int i = frame.child + 1; i < children.size(); i++) {
                if (matches(children.get(i), key, dataKey)) {
                    group = children.remove(i);
                    children.add(frame.child, group);
                    break;
                }
            }
            if (group == null) {
                group = new Group(key, dataKey);
                children.add(frame.child, group);
                created = true;
            }
        }
        frame.child++;
        Frame next = new Frame();
        next.parent = frame;
        next.group = group;
        next.inserting = frame.inserting || created;
        next.container = frame.container;
        next.emitted = frame.emitted;
        top = next;
        setInserting(next.inserting);
    }

    private static boolean matches(Group group, int key, Object dataKey) {
        return group.key == key && Objects.equals(group.dataKey, dataKey);
    }

    public void endGroup() {
        Frame frame = top;
        trim(frame);
        top = frame.parent;
        setInserting(top.inserting);
    }

    private void trim(Frame frame) {
        ArrayList<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) {
            forgetValue(slots.remove(slots.size() - 1));
        }
        ArrayList<Group> children = frame.group.children;
        while (children.size() > frame.child) {
            discard(children.remove(children.size() - 1));
        }
    }

    private void discard(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            discard(child);
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver) {
            toForget.add((RememberObserver) value);
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    /** end(false) closes a replace group, end(true) a node. */
    public void end(boolean node) {
        if (node) {
            endNode(false);
        } else {
            endGroup();
        }
    }

    /** Runs content in a group keyed by dataKey (Compose's key(){}). */
    public void key(Object dataKey, kotlin.jvm.functions.Function0<?> content) {
        startGroup(207, dataKey);
        content.invoke();
        endGroup();
    }

    // ---- slots ----------------------------------------------------------------------------------

    public Object rememberedValue() {
        Frame frame = top;
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot < slots.size()) {
            return slots.get(frame.slot++);
        }
        slots.add(EMPTY);
        frame.slot++;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = top;
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous != EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != EMPTY && previous == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    /**
     * Always true, whatever the arguments are, unlike Compose, where it returns false when a group
     * may skip its body.
     */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /**
     * Does nothing, unlike Compose's skipToGroupEnd, which moves past the rest of the current
     * group.
     */
    public void skipToGroupEnd() {
    }

    /**
     * Always the empty map, whereas Compose returns the locals provided at the current position.
     */
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return CompositionLocalMap.EMPTY;
    }

    /**
     * Gives the default even where a provider has set another value, unlike Compose, which returns
     * the nearest provided value.
     */
    public Object consume(CompositionLocal local) {
        return local.defaultValue;
    }

    // ---- nodes ----------------------------------------------------------------------------------

    /** Opens a node group (startReusableNode); createNode or useNode follows. */
    public void startReusableNode() {
        startGroup(125, null);
        top.node = true;
    }

    /** Creates the node of the open node group: a ComposeLayout, whatever the factory. */
    public void createNode(Object factory) {
        ComposeLayout layout = new ComposeLayout(context);
        layout.setLayoutParams(new ComposeLayout.NodeParams());
        top.group.view = layout;
        enterNode(layout);
    }

    public void createOrUseNode() {
        if (inserting) {
            createNode(null);
        } else {
            useNode();
        }
    }

    public void useNode() {
        if (!(top.group.view instanceof ComposeLayout)) {
            createNode(null);
            return;
        }
        enterNode(top.group.view);
    }

    private void enterNode(View view) {
        top.container = view instanceof ViewGroup ? (ViewGroup) view : null;
        top.emitted = new ArrayList<>();
    }

    /** The View of the innermost open node. */
    public View currentNode() {
        Frame frame = top;
        while (frame != null && !frame.node) {
            frame = frame.parent;
        }
        return frame == null ? null : frame.group.view;
    }

    /**
     * Opens a node group under key holding a View of the given type, made by factory when the group
     * is new or holds another kind of View. Close it with endNode.
     */
    public <V extends View> V startNode(int key, Class<V> type, java.util.function.Function<Context, V> factory) {
        startGroup(key, null);
        top.node = true;
        View view = top.group.view;
        if (!type.isInstance(view)) {
            view = factory.apply(context);
            if (!(view.getLayoutParams() instanceof ComposeLayout.NodeParams)) {
                view.setLayoutParams(new ComposeLayout.NodeParams());
            }
            top.group.view = view;
        }
        enterNode(view);
        return type.cast(view);
    }

    /** Sends the children of the open node into container (a ScrollView's inner column, a dialog card). */
    public void setChildContainer(ViewGroup container) {
        top.container = container;
    }

    /** Closes the open node; an overlay node is shown above the whole composition (dialogs). */
    public void endNode(boolean overlay) {
        Frame frame = top;
        if (frame.container != null) {
            syncChildren(frame.container, frame.emitted);
        }
        View view = frame.group.view;
        endGroup();
        if (overlay) {
            overlays.add(view);
        } else {
            top.emitted.add(view);
        }
    }

    static void syncChildren(ViewGroup parent, List<View> wanted) {
        for (int i = 0; i < wanted.size(); i++) {
            View view = wanted.get(i);
            if (i < parent.getChildCount() && parent.getChildAt(i) == view) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            parent.addView(view, i);
        }
        while (parent.getChildCount() > wanted.size()) {
            parent.removeViewAt(parent.getChildCount() - 1);
        }
    }

    /** Coroutine context for effects (applyCoroutineContext). */
    public CoroutineContext effectContext() {
        return applyCoroutineContext.context;
    }
}
