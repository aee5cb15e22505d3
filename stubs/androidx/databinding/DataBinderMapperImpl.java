// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler writes into the app: the root mapper, holding the app module's mapper (loaded by name, as a feature mapper, so that this stand-in compiles on its own).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("me.daltavia");
    }
}
