/*
 * Builds a fixed set of 24 by 24 line icons when the class initializes. Each static field calls
 * buildIcon with a name and one or more path-data strings. buildIcon parses each string into path
 * nodes and adds it as a path to a single-use vector builder, then builds the icon. The icons are
 * shared constants, and qrCodeIcon reuses the scanIcon object rather than building a copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class IconLibrary {
    public static VectorIcon buildIcon(String name, String... pathData) {
        // One builder per call, because the builder refuses to add paths once consumed; the width,
        // height and viewport dimensions are all 24.
        VectorBuilder builder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        for (String str : pathData) {
            int fillType = VectorPathDefaults.fillType;
            // A null string keeps this empty node list, so the path is still added with no
            // geometry.
            List pathNodes = EmptyNodeList.instance;
            if (str != null) {
                // A fresh parser for each string; its entry list is created when absent or cleared
                // when present, so nodes from earlier strings never carry over.
                StorageDirectory directory = new StorageDirectory(9);
                ArrayList entries = (ArrayList) directory.entries;
                if (entries == null) {
                    entries = new ArrayList();
                    directory.entries = entries;
                } else {
                    entries.clear();
                }
                directory.parseInto(str, entries);
                ArrayList parsed = (ArrayList) directory.entries;
                // Keeps the empty node list if parsing left no entry list.
                if (parsed != null) {
                    pathNodes = parsed;
                }
            }
            SolidBrush brush = new SolidBrush(ColorValues.BLACK);
            // Reports an illegal state if paths are added after build has consumed this builder.
            if (builder.isConsumed) {
                ErrorReporter.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            // Paths go into the innermost open group, which is the last element of the group
            // stack.
            ArrayList groups = builder.groupStack;
            ((VectorGroup) groups.get(groups.size() - 1)).children.add(new VectorPath("", pathNodes, 0, null, 1.0f, brush, 1.0f, 1.8f, 1, 1, 4.0f, 0.0f, 1.0f, 0.0f));
        }
        return builder.build();
    }

    /**
     * Static fields initialize in textual order, so each icon is built once when the class first
     * loads, and a failure there fails class initialization.
     */
    public static final VectorIcon backIcon = buildIcon("back", "M15 5l-7 7 7 7");

    public static final VectorIcon flashIcon = buildIcon("flash", "M13 3L5 13.5h6L10 21l8-10.5h-6z");

    public static final VectorIcon checkIcon = buildIcon("check", "M5 12.5l4.5 4.5L19 7.5");

    public static final VectorIcon sendIcon = buildIcon("send", "M4 11.5L20 4l-6.5 16-2.5-6.5z", "M11 13.5L20 4");

    public static final VectorIcon historyIcon = buildIcon("history", "M3 12a9 9 0 1 0 18 0a9 9 0 1 0 -18 0", "M12 7.5V12l3 2");

    public static final VectorIcon inboxIcon = buildIcon("inbox", "M4 13l2.4-7h11.2L20 13v6H4z", "M4 13h4.5l1 2h5l1-2H20");

    public static final VectorIcon settingsIcon = buildIcon("settings", "M4 7h9", "M19 7h1", "M4 17h2", "M12 17h8", "M13 7a3 3 0 1 0 6 0a3 3 0 1 0 -6 0", "M6 17a3 3 0 1 0 6 0a3 3 0 1 0 -6 0");

    public static final VectorIcon photoIcon = buildIcon("photo", "M4 7a3 3 0 0 1 3-3h10a3 3 0 0 1 3 3v10a3 3 0 0 1 -3 3H7a3 3 0 0 1 -3-3z", "M4 16l4.5-4.5 3.5 3.5 2.5-2.5L20 18", "M14.5 8.5a1 1 0 1 0 2 0a1 1 0 1 0 -2 0");

    public static final VectorIcon boltIcon = buildIcon("bolt", "M13 3L6 13h5l-1 8 7-10h-5z");

    public static final VectorIcon fileIcon = buildIcon("file", "M6 3h8l5 5v13H6z", "M14 3v5h5");

    public static final VectorIcon textIcon = buildIcon("text", "M5 7V5h14v2", "M12 5v14", "M9 19h6");

    public static final VectorIcon desktopIcon = buildIcon("desktop", "M3 5h18v11H3z", "M8 20h8", "M12 16v4");

    public static final VectorIcon scanIcon = buildIcon("scan", "M4 8V4h4", "M16 4h4v4", "M20 16v4h-4", "M8 20H4v-4", "M7 12h10");

    /** The pair button's icon is the scan icon. */
    public static final VectorIcon qrCodeIcon = scanIcon;

    public static final VectorIcon chevronIcon = buildIcon("chevron", "M9 6l6 6-6 6");

    public static final VectorIcon refreshIcon = buildIcon("refresh", "M19.5 12a7.5 7.5 0 1 1 -2.2-5.3", "M19.5 4.5v4.5H15");

    public static final VectorIcon saveIcon = buildIcon("save", "M12 4v11", "M7 10l5 5 5-5", "M5 20h14");

    public static final VectorIcon trashIcon = buildIcon("trash", "M5 7h14", "M10 4h4", "M7 7l1 13h8l1-13");

    public static final VectorIcon wifiIcon = buildIcon("wifi", "M2.5 9a14 14 0 0 1 19 0", "M5.5 12.5a9.5 9.5 0 0 1 13 0", "M8.5 16a5 5 0 0 1 7 0", "M12 19.5h0.01");

    public static final VectorIcon unlinkIcon = buildIcon("unlink", "M6 6l12 12", "M18 6L6 18");

    public static final VectorIcon ballIcon = buildIcon("ball", "M5 12a7 7 0 1 0 14 0a7 7 0 1 0 -14 0", "M9.5 12a2.5 2.5 0 1 0 5 0a2.5 2.5 0 1 0 -5 0");

    public static final VectorIcon infoIcon = buildIcon("info", "M3 12a9 9 0 1 0 18 0a9 9 0 1 0 -18 0", "M12 11v5", "M12 8h0.01");

    public static final VectorIcon shieldIcon = buildIcon("shield", "M12 3l7 3v6c0 4.5-3 7.5-7 9-4-1.5-7-4.5-7-9V6z");

    // Built during class initialization but not kept
    static {
        buildIcon("pause", "M9 6v12", "M15 6v12");
    }
}
