/*
 * Integer key function for model objects: mode 0 reads CookbookOptionModel.getSort, and any other
 * mode reads CategoryModel.getSortOrder.
 */
package com.velromex.heybang.main;

import com.velromex.heybang.framework.repository.model.CategoryModel;
import com.velromex.heybang.framework.repository.model.CookbookOptionModel;

import java.util.function.ToIntFunction;

public final class SortKeyExtractor implements ToIntFunction
{
    public final int mode;

    public SortKeyExtractor(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final int applyAsInt(Object value)
    {
        // The raw Object is cast according to the mode, so passing the other model type throws
        // ClassCastException.
        switch (mode)
        {
            case 0:
                return ((CookbookOptionModel) value).getSort();
            default:
                return ((CategoryModel) value).getSortOrder();
        }
    }
}
