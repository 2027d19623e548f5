package unnamed;

import android.content.Context;

import com.syterio.app.AppState;
import com.syterio.app.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Two classes the shrinker merged under one name.
 * The app's file store, built from a Context: root is filesDir/transfers and holds each item's plain
 * file (.image), its ciphertext (.cipher), received files (.incoming) and half-written files (.part).
 * The saved AppState is plain JSON in filesDir/state.json, outside root, because the clean-up deletes
 * every file in root whose base name it does not know.
 * Compose ui's LayoutNodeElement key, built with no argument: node and attachState only (compile-only).
 * Compose's PathParser, built with an int (IconLibrary passes 9): parseInto turns SVG path data into
 * PathNodes in entries.
 */
public class StorageDirectory extends FileStore {
    public Object node;
    public AttachState attachState;

    public Object entries;

    public final File root;
    private final File stateFile;

    public StorageDirectory() {
        this.root = null;
        this.stateFile = null;
    }

    public StorageDirectory(int capacity) {
        this.root = null;
        this.stateFile = null;
    }

    public StorageDirectory(Context context) {
        super(context);
        this.root = this.transfersDir;
        this.stateFile = new File(context.getFilesDir(), "state.json");
    }

    /** The saved state, or an empty one when nothing was saved yet. */
    public AppState load() throws IOException {
        if (!stateFile.isFile()) {
            return new AppState();
        }
        String text = new String(Files.readAllBytes(stateFile.toPath()), StandardCharsets.UTF_8);
        return IdGenerator.getJson().decodeFromString(AppState.serializer(), text);
    }

    /** Writes a temporary file, syncs it, then renames it over the old state in one step. */
    public void save(AppState state) throws IOException {
        File temp = new File(stateFile.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(IdGenerator.getJson().encodeToString(AppState.serializer(), state).getBytes(StandardCharsets.UTF_8));
            out.getFD().sync();
        }
        Files.move(temp.toPath(), stateFile.toPath(), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
    }

    public File previewFile(String id) {
        return imageFile(id);
    }

    public File itemFile(String id) {
        return new File(root, id + ".cipher");
    }

    public File incomingFile(String id) {
        return new File(root, id + ".incoming");
    }

    /** Deletes the item's plain, encrypted and half-written files. */
    public void removeItem(Item item) {
        previewFile(item.localId).delete();
        itemFile(item.localId).delete();
        new File(root, item.localId + ".part").delete();
    }

    private static final Pattern NUMBER = Pattern.compile("[-+]?(?:\\d+\\.?\\d*|\\.\\d+)(?:[eE][-+]?\\d+)?");

    /** Appends one PathNode per command letter of pathData, with the numbers that follow it. */
    public void parseInto(String pathData, ArrayList<Object> out) {
        int start = -1;
        for (int i = 0; i <= pathData.length(); i++) {
            boolean end = i == pathData.length();
            char c = end ? ' ' : pathData.charAt(i);
            if (end || (Character.isLetter(c) && c != 'e' && c != 'E')) {
                if (start >= 0) {
                    Matcher matcher = NUMBER.matcher(pathData.substring(start + 1, i));
                    ArrayList<Float> numbers = new ArrayList<>();
                    while (matcher.find()) {
                        numbers.add(Float.parseFloat(matcher.group()));
                    }
                    float[] args = new float[numbers.size()];
                    for (int k = 0; k < args.length; k++) {
                        args[k] = numbers.get(k);
                    }
                    out.add(new PathNode(pathData.charAt(start), args));
                }
                start = i;
            }
        }
    }
}
