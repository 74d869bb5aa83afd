// Stands in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler generates
// into the app: the mapper DataBindingUtil asks, over the app's own mapper and the mappers it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welsabex.app_oversea.DataBinderMapperImpl());
    }
}
