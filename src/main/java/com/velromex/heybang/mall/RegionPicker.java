package com.velromex.heybang.mall;

import androidx.fragment.app.FragmentManager;

/**
 * The province / city / district picker (AddressPickerFragment) under the name and fields the older
 * settle-in pages use: the picked address goes to addressSelectListener, or else to listener.
 */
public class RegionPicker extends AddressPickerFragment {
    public AddressSelectListener addressSelectListener;
    public AddressSelectListener listener;

    public void showPicker(FragmentManager fragmentManager) {
        show(fragmentManager);
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        callback = addressSelectListener != null ? addressSelectListener : listener;
        super.show(fragmentManager);
    }
}
