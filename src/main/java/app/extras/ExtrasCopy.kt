package app.extras

/** 可拷贝 [Extras]：把输入的 extras 原样拷贝进底层 Map。 */
class ExtrasCopy : Extras {
    @JvmOverloads
    constructor(initialExtras: Extras = ExtrasDefaults.empty) : super() {
        map.putAll(initialExtras.map)
    }
}
