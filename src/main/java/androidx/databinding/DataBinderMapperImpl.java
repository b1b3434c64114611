package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil loads by this name: it merges the app
 * module's mapper, which brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new vn.cyveren.live.DataBinderMapperImpl());
    }
}
