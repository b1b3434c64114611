/*
 * Builds the beauty, reshape and makeup menus as trees of EffectButtonItem and answers questions
 * about them. It picks the default items a screen starts with and turns a set of items into
 * composer node paths with tags. It also gives the default intensities per item id. build() makes
 * all three groups anew; the constructor and updateEffectType call it. Any item objects handed out
 * earlier then stop being the ones getItem returns.
 */
package com.bytedance.labcv.effect.manager;

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.model.EffectButtonItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The beauty menu: one group per panel tab (TYPE_BEAUTY_FACE, TYPE_BEAUTY_RESHAPE, TYPE_MAKEUP), each
 * item a composer node with keys and default intensities. Filters are tab TYPE_FILTER.
 */
public class EffectDataManager {

    /**
     * Tab types sit far apart so that an item id can be its tab type plus a small offset. For
     * example, BEAUTY_SMOOTH is 0x10001.
     */
    public static final int TYPE_BEAUTY_FACE = 0x10000;
    public static final int TYPE_BEAUTY_RESHAPE = 0x20000;
    public static final int TYPE_MAKEUP = 0x40000;
    public static final int TYPE_FILTER = 0x50000;

    /**
     * ORed with a tab type it gives that tab's "none" item id. For example, TYPE_BEAUTY_FACE |
     * TYPE_CLOSE is 0x100FF, which no other item id here uses.
     */
    public static final int TYPE_CLOSE = 0xFF;

    public static final int BEAUTY_SMOOTH = TYPE_BEAUTY_FACE + 1;
    public static final int BEAUTY_WHITEN = TYPE_BEAUTY_FACE + 2;
    public static final int BEAUTY_SHARP = TYPE_BEAUTY_FACE + 3;
    public static final int RESHAPE_FACE = TYPE_BEAUTY_RESHAPE + 1;
    public static final int RESHAPE_EYE = TYPE_BEAUTY_RESHAPE + 2;
    public static final int RESHAPE_CHIN = TYPE_BEAUTY_RESHAPE + 3;
    public static final int MAKEUP_LIP = TYPE_MAKEUP + 1;
    public static final int MAKEUP_BLUSH = TYPE_MAKEUP + 2;
    public static final int MAKEUP_EYEBROW = TYPE_MAKEUP + 3;

    /**
     * Items that share a path are separate keys of the same composer node.
     */
    private static final String NODE_BEAUTY = "beauty_live";
    private static final String NODE_RESHAPE = "reshape_live";

    private EffectType effectType = EffectType.LIVE_ASIA;
    private EffectButtonItem beautyFace;
    private EffectButtonItem beautyReshape;
    private EffectButtonItem makeup;

    /**
     * The groups exist from construction on, so getItem and getDefaultItems never read null
     * groups.
     */
    public EffectDataManager() {
        build();
    }

    /**
     * Switches the menu to another effect type; selections start again from the defaults.
     */
    public void updateEffectType(EffectType type) {
        // A null type or the same type leaves effectType as it is, but the menu is rebuilt either
        // way. Any selections or intensities set on the old items are lost.
        if (type != null && type != effectType) {
            effectType = type;
        }
        build();
    }

    private void build() {
        // Each group starts with a "none" item that has no node, followed by one item per composer
        // key.
        beautyFace = new EffectButtonItem(TYPE_BEAUTY_FACE, 0, 0, null)
                .addChild(new EffectButtonItem(TYPE_BEAUTY_FACE | TYPE_CLOSE, 0, R.string.labcv_effect_none, null))
                .addChild(item(BEAUTY_SMOOTH, R.string.labcv_beauty_smooth, NODE_BEAUTY, "smooth"))
                .addChild(item(BEAUTY_WHITEN, R.string.labcv_beauty_whiten, NODE_BEAUTY, "whiten"))
                .addChild(item(BEAUTY_SHARP, R.string.labcv_beauty_sharp, NODE_BEAUTY, "sharp"));
        beautyReshape = new EffectButtonItem(TYPE_BEAUTY_RESHAPE, 0, 0, null)
                .addChild(new EffectButtonItem(TYPE_BEAUTY_RESHAPE | TYPE_CLOSE, 0, R.string.labcv_effect_none, null))
                .addChild(item(RESHAPE_FACE, R.string.labcv_reshape_face, NODE_RESHAPE, "face_thin"))
                .addChild(item(RESHAPE_EYE, R.string.labcv_reshape_eye, NODE_RESHAPE, "eye_big"))
                .addChild(item(RESHAPE_CHIN, R.string.labcv_reshape_chin, NODE_RESHAPE, "chin"));
        makeup = new EffectButtonItem(TYPE_MAKEUP, 0, 0, null)
                .addChild(new EffectButtonItem(TYPE_MAKEUP | TYPE_CLOSE, 0, R.string.labcv_effect_none, null))
                .addChild(item(MAKEUP_LIP, R.string.labcv_makeup_lip, "makeup/lip", "lip"))
                .addChild(item(MAKEUP_BLUSH, R.string.labcv_makeup_blush, "makeup/blush", "blush"))
                .addChild(item(MAKEUP_EYEBROW, R.string.labcv_makeup_eyebrow, "makeup/eyebrow", "eyebrow"));
    }

    /**
     * Each item gets its own copy of the defaults from getDefaultIntensity. For example,
     * BEAUTY_SMOOTH gets {0.5f}, while the makeup ids fall to the default branch and get {0f}.
     */
    private EffectButtonItem item(int id, int title, String node, String key) {
        return new EffectButtonItem(id, 0, title, new EffectButtonItem.Node(node, key),
                getDefaultIntensity(id, effectType).clone());
    }

    /**
     * The group of a panel tab (TYPE_BEAUTY_FACE, TYPE_BEAUTY_RESHAPE or TYPE_MAKEUP), or null.
     */
    public EffectButtonItem getItem(int type) {
        // Returns the current objects, which are replaced whenever updateEffectType runs.
        switch (type) {
            case TYPE_BEAUTY_FACE:
                return beautyFace;
            case TYPE_BEAUTY_RESHAPE:
                return beautyReshape;
            case TYPE_MAKEUP:
                return makeup;
            default:
                return null;
        }
    }

    /**
     * What a camera screen turns on at start: smoothing, whitening, sharpening and a slimmer face.
     */
    public Set<EffectButtonItem> getDefaultItems(EffectType type) {
        // The set keeps insertion order: smooth, whiten, sharp, then slim face. The "none" item is
        // skipped because it has no node.
        Set<EffectButtonItem> set = new LinkedHashSet<>();
        for (EffectButtonItem child : beautyFace.getChildren()) {
            if (child.getNode() != null) {
                set.add(child);
            }
        }
        // find gives null when the id is absent. generateComposerNodesAndTags skips null entries.
        set.add(find(beautyReshape, RESHAPE_FACE));
        return set;
    }

    private static EffectButtonItem find(EffectButtonItem group, int id) {
        for (EffectButtonItem child : group.getChildren()) {
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    /**
     * [0] the distinct composer node paths of the items (in order), [1] a tag per node.
     */
    public String[][] generateComposerNodesAndTags(Set<EffectButtonItem> items) {
        // nodes and tags grow together, one tag per distinct path. For the default items, smooth,
        // whiten and sharp all share beauty_live and slim face uses reshape_live. That gives nodes
        // [beauty_live, reshape_live] and tags [beauty, beauty].
        List<String> nodes = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        for (EffectButtonItem item : items) {
            if (item == null || item.getNode() == null) {
                continue;
            }
            String path = item.getNode().getPath();
            if (!nodes.contains(path)) {
                nodes.add(path);
                // The tag comes from the first item seen with that path. Only children of the
                // makeup group are tagged makeup.
                tags.add(item.getParent() != null && item.getParent().getId() == TYPE_MAKEUP ? "makeup" : "beauty");
            }
        }
        return new String[][]{nodes.toArray(new String[0]), tags.toArray(new String[0])};
    }

    /**
     * Default intensity per key of an item, or of the filter (TYPE_FILTER); 0 for anything else.
     */
    public static float[] getDefaultIntensity(int type, EffectType effectType) {
        // Each call returns a new array, so callers may change it. RESHAPE_CHIN and the makeup ids
        // share the {0f} default.
        switch (type) {
            case BEAUTY_SMOOTH:
                return new float[]{0.5f};
            case BEAUTY_WHITEN:
                return new float[]{0.35f};
            case BEAUTY_SHARP:
                return new float[]{0.3f};
            case RESHAPE_FACE:
                return new float[]{0.35f};
            case RESHAPE_EYE:
                return new float[]{0.3f};
            case TYPE_FILTER:
                return new float[]{0.8f};
            default:
                return new float[]{0f};
        }
    }
}
