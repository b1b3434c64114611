package com.bytedance.labcv.effect.model;

import com.bytedance.labcv.common.model.ButtonItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the beauty menu: a group (a panel tab) holds items; an item applies a composer node with
 * intensities for the node's keys. A group remembers its selected child.
 */
public class EffectButtonItem implements ButtonItem {

    /**
     * A composer node: its path relative to the composer bundle and the keys whose intensity can be set.
     */
    public static class Node {
        private final String path;
        private final String[] keyArray;

        public Node(String path, String... keyArray) {
            this.path = path;
            this.keyArray = keyArray;
        }

        public String getPath() {
            return path;
        }

        public String[] getKeyArray() {
            return keyArray;
        }
    }

    private final int id;
    private final int icon;
    private final int title;
    private final Node node;
    private float[] intensityArray;
    private EffectButtonItem parent;
    private EffectButtonItem selectChild;
    private final List<EffectButtonItem> children = new ArrayList<>();

    public EffectButtonItem(int id, int icon, int title, Node node, float... intensityArray) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.node = node;
        this.intensityArray = intensityArray;
    }

    public EffectButtonItem addChild(EffectButtonItem child) {
        child.parent = this;
        children.add(child);
        return this;
    }

    public int getId() {
        return id;
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public int getTitle() {
        return title;
    }

    public Node getNode() {
        return node;
    }

    public float[] getIntensityArray() {
        return intensityArray;
    }

    public EffectButtonItem getParent() {
        return parent;
    }

    public List<EffectButtonItem> getChildren() {
        return children;
    }

    public EffectButtonItem getSelectChild() {
        return selectChild;
    }

    public void setSelectChild(EffectButtonItem selectChild) {
        this.selectChild = selectChild;
    }

    /**
     * An item is selected while it is its group's selected child.
     */
    public boolean isSelected() {
        return parent != null && parent.selectChild == this;
    }

    /**
     * The item whose node is in effect: this one if it has a node, else none.
     */
    public EffectButtonItem getAvailableItem() {
        return node != null ? this : null;
    }
}
