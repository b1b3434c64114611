/*
 * Keeps the caller's list by reference, so later changes to it show in the picker's count and
 * items; indexOf gives -1 for a value not present.
 */
package vn.cyveren.live.dialog;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * The items of a wheel picker, straight from a list.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Indices outside 0 to size-1 give null.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
