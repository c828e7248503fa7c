package com.contrarywind.adapter;

/** Stand-in for Android-PickerView's wheelview (not served here): the items a wheel shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
