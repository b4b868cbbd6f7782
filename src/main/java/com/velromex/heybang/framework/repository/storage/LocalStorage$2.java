/*
 * Gson type token capturing List<MenuIconModel>, passed by LocalStorage.loadMallMenu when reading
 * the mallMenu key.
 */
package com.velromex.heybang.framework.repository.storage;

import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.repository.model.MenuIconModel;

import java.util.List;

class LocalStorage$2 extends TypeToken<List<MenuIconModel>> {

    public LocalStorage$2() {
        super();
    }

}
